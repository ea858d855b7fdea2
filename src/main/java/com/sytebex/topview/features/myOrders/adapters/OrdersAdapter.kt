/*
 * Turns a flat list of OrderRow values into RecyclerView rows. Each row's type ordinal becomes its
 * view type, onCreateViewHolder maps that back to a layout and holder, and onBindViewHolder fills
 * only order rows and empty-state rows. The listener is handed to every order holder.
 */
package com.sytebex.topview.features.myOrders.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ItemNoActiveOrdersBinding
import com.sytebex.topview.databinding.ItemOrderBinding

class OrdersAdapter(private val orderListener: OrderListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback reads this list by position. It has a plain setter, so assigning it does not
     * by itself notify the view.
     */
    var data = emptyList<OrderRow>()


    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type, so an ORDER row yields 3. onCreateViewHolder indexes
        // values() with the same number, so the two stay matched however the enum is ordered.
        return data[position].rowType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(OrdersRowType.values()[viewType]){
            OrdersRowType.ORDER -> {
                val binding = ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OrderViewHolder(binding,orderListener)
            }
            OrdersRowType.MY_ORDERS_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.item_header_my_orders, parent, false)
                MyOrdersHeaderViewHolder(view)
            }
            OrdersRowType.PAST_ORDERS_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.item_header_past_orders, parent, false)
                PastOrdersHeaderViewHolder(view)
            }
            OrdersRowType.EMPTY_ACTIVE_ORDERS -> {
                val binding =  ItemNoActiveOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyActiveOrdersViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders keep their layout as inflated. Each cast holds because the holder was
        // created from this same row's type.
        val item = data[position]
        if(item is OrderRow.OrderItem)
        (holder as  OrderViewHolder).bind(item)
        else if(item is OrderRow.EmptyActiveOrders)
            (holder as  EmptyActiveOrdersViewHolder).bind()
    }

}
