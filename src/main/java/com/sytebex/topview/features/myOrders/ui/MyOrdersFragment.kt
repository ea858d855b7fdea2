/*
 * Shows the user's orders in a list that the view model builds from the packages folder under the
 * app's files directory, and rebuilds that list whenever a zip download reports a change. On view
 * creation the fragment sets up observers, the list and the click handlers. Picking an order runs
 * view model work that fills tours. The tours observer then navigates onward and clears tours so
 * the move is not repeated. Empty-state buttons lead to product exploration or to the ticket
 * download screen.
 */
package com.sytebex.topview.features.myOrders.ui

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.databinding.MyOrdersFragmentBinding
import com.sytebex.topview.features.myOrders.adapters.OrderListener
import com.sytebex.topview.features.myOrders.adapters.OrderRow
import com.sytebex.topview.features.myOrders.adapters.OrdersAdapter
import com.sytebex.topview.features.myOrders.viewModel.MyOrdersViewModel
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class MyOrdersFragment :
    Hilt_MyOrdersFragment<MyOrdersFragmentBinding>(), OrderListener {

    private val viewModel by viewModels<MyOrdersViewModel>()

    /**
     * Held by the fragment, so it outlives each view and is reused when the view is recreated.
     */
    private val ordersAdapter = OrdersAdapter(this)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): MyOrdersFragmentBinding {
        return MyOrdersFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
    }

    override fun onViewCreated(binding: MyOrdersFragmentBinding, savedInstanceState: Bundle?) {
        setupObservers( binding)
        setupOrdersList(binding)
        setupClickListeners(binding)

        if("attractionPass".contains("redeem"))
        {
            binding.emptyStateContainer.exploreProducts.visibility=View.GONE
        }
        CrashlyticsLogger.logScreenStarted(MyOrdersFragment::class.simpleName)
    }

    /**
     * Runs on every resume and makes the bottom navigation visible. It does nothing if the
     * activity or that view is absent.
     */
    override fun onResume() {
        super.onResume()
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.VISIBLE
    }

    override fun onOrderSelected(orderItem: OrderRow.OrderItem) {
        // Uses the fragment's lifecycleScope, so the selection work is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            viewModel.runOrderSelected(orderItem, this@MyOrdersFragment)
        }
    }

    private fun setupOrdersList(binding: MyOrdersFragmentBinding) {
        binding.ordersRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.ordersRecyclerView.adapter = ordersAdapter
        // Because the adapter outlives the view, detaching it on view destroy stops the old
        // RecyclerView from staying linked to it.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding.ordersRecyclerView.adapter = null
        })
        viewModel.constructOrdersList(context?.filesDir?.absolutePath + "/packages/")
    }

    private fun setupClickListeners(binding: MyOrdersFragmentBinding) {
        binding.emptyStateContainer.exploreProducts.setOnClickListener {
            (activity as? MainActivity)?.onExploreProductsClicked()
        }
        binding.emptyStateContainer.downloadTickets.setOnClickListener {
            val action = MyOrdersFragmentDirections.actionMyOrdersFragmentToDownloadTicketsToAppFragment()
            navigateSafeWithDirections(R.id.myOrdersFragment, action)
        }
        binding.downloadTickets.setOnClickListener {
            val action = MyOrdersFragmentDirections.actionMyOrdersFragmentToDownloadTicketsToAppFragment()
            navigateSafeWithDirections(R.id.myOrdersFragment, action)
        }
    }

    private fun setupObservers(binding: MyOrdersFragmentBinding) {

        // Any new timestamp means the package files may have changed, so the list is rebuilt from
        // disk.
        DownloadAndSaveZipUseCase.lastZipChangeMillis.observe(viewLifecycleOwner) {
            viewModel.constructOrdersList(context?.filesDir?.absolutePath + "/packages/")
        }

        viewModel.orderList.observe(viewLifecycleOwner) { orders ->
            binding.hasOrders = orders.isNotEmpty()
            // An empty list only sets hasOrders. The adapter keeps its previous rows rather than
            // being cleared.
            if (orders.isNotEmpty()) {
                ordersAdapter.data = orders
                ordersAdapter.notifyDataSetChanged()
            }
        }

        // Several tours open the tour list; a single tour goes straight to its package details
        viewModel.tours.observe(viewLifecycleOwner) { tours ->
            if (tours.isNotEmpty()) {
                // Tours without a selected order are ignored and nothing navigates.
                val selectedOrderItem = viewModel.selectedOrderItem ?: return@observe

                when {
                    tours.size > 1 -> {
                        val action = MyOrdersFragmentDirections.actionMyOrdersFragmentToToursFragment(
                            selectedOrderItem.canChangeActivation,
                            selectedOrderItem.orderId)
                        navigateSafeWithDirections( R.id.myOrdersFragment, action)
                        // Clearing after navigating matters because LiveData hands its last value
                        // to a new observer. Without it, returning here would navigate again.
                        viewModel.clearTours()
                    }
                    else -> {
                        // This falls back to an empty id if the selection was cleared in the
                        // meantime. For example, a single tour leads to package details with
                        // tours[0].tourCode.
                        val orderId = viewModel.selectedOrderItem?.orderId ?: ""
                        val action = MyOrdersFragmentDirections.actionMyOrdersFragmentToPackageDetailsFragment(
                            orderId, tours[0].tourCode)
                        navigateSafeWithDirections(R.id.myOrdersFragment, action)
                        viewModel.clearTours()
                    }
                }
            }
        }
    }
}
