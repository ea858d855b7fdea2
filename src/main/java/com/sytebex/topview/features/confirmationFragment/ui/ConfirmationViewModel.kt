/*
 * Runs two server workflows for a confirmation screen, ticket cancellation and external order
 * activation, and reports their progress to observers through three LiveData fields. Each workflow
 * sets isLoading, calls its own use case, then loads the active orders, checks their status
 * against the device identifier and saves the returned orders with an order update. A failure at
 * any step puts a message into errorMessage and ends the workflow, and only a completed save sets
 * didCompleteWorkflow. Both entry points return at once while isLoading is true.
 */
package com.sytebex.topview.features.confirmationFragment.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.R
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmationViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val appUtils: AppUtils,
    application: Application
) : AndroidViewModel(application) {

    /**
     * True from the start of a workflow coroutine until that coroutine ends on any path.
     */
    val isLoading = MutableLiveData(false)

    /**
     * Set to true after the orders are saved; nothing in this class sets it back to false.
     */
    val didCompleteWorkflow = MutableLiveData(false)

    val errorMessage = MutableLiveData<String>()

    fun performReservationCancellation(args: ReservationCancelationConfirmedFragment.Arguments) {
        if (isLoading.value == true) return

        // Flattens the tickets of every reservation into one list, so reservations holding tickets
        // [a, b] and [c] give [a, b, c].
        val ticketIds = args.reservations.flatMap { it.tickets.map(ReservationTicketSelectionViewModel.ReservationTicket::ticketId) }
        val tourCode = args.tourCode

        viewModelScope.launch {
            isLoading.value = true

            /* Cancel the reserved tickets */
            val reservationCancelResource = brcpUseCases.reservationCancelUseCase(
                ticketIds,
                tourCode
            )
            // Any non-null message counts as a failure, whatever the resource type, and the
            // coroutine ends before the orders are refreshed.
            if (reservationCancelResource.message != null) {
                errorMessage.value = reservationCancelResource.message ?: getApplication<Application>().getString(R.string.cancellation_error)
                isLoading.value = false
                return@launch
            }

            brcpUseCases.loadAllActiveOrdersUseCase().let { activeOrders ->

                // Checking deviceId with API to fetch the orders
                val checkOrderStatusResource =
                    brcpUseCases.checkOrderStatusBrcpUseCase(appUtils.deviceUniqueIdentifier, activeOrders)

                // Unlike the cancellation step, this step judges failure by the resource type and
                // shows a fixed text instead of the resource message.
                if (checkOrderStatusResource !is Resource.Success) {
                    errorMessage.value = "Order update error."
                } else {
                    // A missing body or order list becomes an empty list, so the save still runs
                    // and the workflow still counts as complete.
                    checkOrderStatusResource.data?.orders.orEmpty().let { orders ->
                        brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(orders)
                        didCompleteWorkflow.value = true
                    }
                }
            }

            // Reached after a success and after a failed status check, so loading is cleared for
            // either outcome.
            isLoading.value = false
        }
    }

    fun performActivateExternalOrder(orderId: String) {
        if (isLoading.value == true) return

        viewModelScope.launch {
            isLoading.value = true

            val activateOrderResource = brcpUseCases.orderActivateUseCase.invoke(orderId)
            // Any result other than Success stops the workflow before the active orders are
            // loaded.
            if (activateOrderResource !is Resource.Success) {
                errorMessage.value = activateOrderResource.message ?: "Order could not be activated"
                isLoading.value = false
                return@launch
            }

            // Checking deviceId with API to fetch the orders
            val activeOrders = brcpUseCases.loadAllActiveOrdersUseCase()

            val checkOrderStatusResource =
                brcpUseCases.checkOrderStatusBrcpUseCase(appUtils.deviceUniqueIdentifier, activeOrders)
            if (checkOrderStatusResource !is Resource.Success) {
                errorMessage.value = checkOrderStatusResource.message ?: "Order could not be activated"
            } else {
                checkOrderStatusResource.data?.orders.orEmpty().let { orders ->
                    brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(orders)
                    didCompleteWorkflow.value = true
                }
            }

            isLoading.value = false
        }
    }

}
