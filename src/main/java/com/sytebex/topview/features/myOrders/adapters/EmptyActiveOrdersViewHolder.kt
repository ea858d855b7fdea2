package com.sytebex.topview.features.myOrders.adapters

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.MainActivity
import com.sytebex.topview.databinding.ItemNoActiveOrdersBinding
import com.sytebex.topview.features.myOrders.ui.MyOrdersFragmentDirections

/**
 * The "no active orders" row shown above past orders. Its buttons do what the screen's own empty
 * state does: open the Explore tab, or the download screen.
 */
class EmptyActiveOrdersViewHolder(private val binding: ItemNoActiveOrdersBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.exploreProducts.setOnClickListener {
            (it.context as? MainActivity)?.onExploreProductsClicked()
        }
        binding.downloadTickets.setOnClickListener {
            it.findNavController()
                .navigate(MyOrdersFragmentDirections.actionMyOrdersFragmentToDownloadTicketsToAppFragment())
        }
    }
}
