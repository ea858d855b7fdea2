/*
 * Loads the user's active and past orders through the order use cases, turns each into an OrderRow
 * and publishes the rows through orderList. When a row is tapped, the item is kept in
 * selectedOrderItem and the payment SDK's application id is set from the order's server. The
 * package's tours are then loaded into tours. Both loads run in viewModelScope on the main
 * dispatcher and are cancelled with the ViewModel.
 */
package com.sytebex.topview.features.myOrders.viewModel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.features.myOrders.adapters.OrderRow
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.FlavorAndBuildTypeMapper
import com.sytebex.topview.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import sqip.InAppPaymentsSdk

@HiltViewModel
class MyOrdersViewModel @Inject constructor(
    private val toursUseCases: ToursUseCases,
    private val brcpUseCases: BrcpUseCases,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Set only by runOrderSelected and never cleared here, so it keeps the last tapped order.
     */
    var selectedOrderItem: OrderRow.OrderItem? = null

    /**
     * Starts as an empty list, so observers get a value before the first load finishes.
     */
    private val _orderList = MutableLiveData(emptyList<OrderRow>())

    val orderList: LiveData<List<OrderRow>> = _orderList

    /**
     * Holds no value until the first tour load or clearTours.
     */
    private val _tours = MutableLiveData<List<Tour>>()

    val tours: LiveData<List<Tour>> = _tours

    // Builds the rows: active orders (or an empty placeholder) followed by past orders.
    fun constructOrdersList(path: String) {
        viewModelScope.launch {
            val myOrderList = mutableListOf<OrderRow>()
            // Both loads run one after the other in this coroutine, and rows are published only
            // after both return.
            val activeOrders = brcpUseCases.loadAllActiveOrdersUseCase.invoke()
            val pastOrders = brcpUseCases.loadAllPastOrdersUseCase.invoke()
            var orderItem: OrderRow.OrderItem

            // With no orders at all, the list is empty, with no headers and no empty-active
            // placeholder.
            if (activeOrders.isEmpty() && pastOrders.isEmpty()) {
                _orderList.value = emptyList()
            } else {
                // Example: no active orders and two past ones give EmptyActiveOrders,
                // PastOrdersHeader, then the two past items. Two active orders and no past ones
                // give MyOrdersHeader and two items, with no past header.
                if (activeOrders.isEmpty()) myOrderList.add(OrderRow.EmptyActiveOrders())
                else {
                    myOrderList.add(OrderRow.MyOrdersHeader())
                    for (order in activeOrders) {
                        orderItem = constructOrderItem(order, path, false)
                        myOrderList.add(orderItem)
                    }
                }
                if (pastOrders.isNotEmpty()) {
                    myOrderList.add(OrderRow.PastOrdersHeader())
                    for (order in pastOrders) {
                        // Past orders are marked expired; active ones are not.
                        orderItem = constructOrderItem(order, path, true)
                        myOrderList.add(orderItem)
                    }
                }

                _orderList.value = myOrderList
            }

        }
    }

    /** Remembers the tapped order and loads its package's tours; the screen navigates once they arrive. */
    fun runOrderSelected(orderItem: OrderRow.OrderItem, fragment: Fragment) {
        selectedOrderItem = orderItem
        setupSquareApplicationId(orderItem.server)
        // The load runs asynchronously, so observers of tours see the result later.
        getAllToursForPackageId(orderItem.packageId)
    }

    fun getAllToursForPackageId(packageId: Int) {
        viewModelScope.launch {
            _tours.value =
                toursUseCases.loadAllAvailableToursByPackageIdUseCase.invoke(packageId)

        }
    }

    fun setupSquareApplicationId(server: String) {
        // This sets a process-wide SDK property, so it applies to every later payment, not only
        // this order.
        InAppPaymentsSdk.squareApplicationId =
            FlavorAndBuildTypeMapper.mapSquareApplicationId(server)
    }

    /**
     * path is used as a raw prefix, so it must end with a separator: path /files/ and package 7
     * give /files/package7/packageImage.jpeg.
     */
    private fun constructOrderItem(
        order: Order,
        path: String,
        isExpired: Boolean
    ) =
        OrderRow.OrderItem(
            order.packageName.orEmpty(),
            order.orderId,
            Utils.formatDate(
                order.expirationDate.orEmpty(), "MMM dd, yyyy 'at' hh:mm a"
            ).orEmpty(),
            isExpired,
            // Use the cached package image only if it was downloaded before
            File("${path}package${order.packageId}/packageImage.jpeg").let {
                // Null means there is no cached image. A missing packageId becomes 0 in the row.
                if (it.exists()) it.absolutePath else null
            },
            order.packageId ?: 0,
            false,
            order.server.orEmpty(),
        )

    /**
     * Emits an empty list, which observers receive like any other tours update.
     */
    fun clearTours() {
        _tours.value = emptyList()
    }
}
