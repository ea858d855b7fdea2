package com.sytebex.topview.features.myOrders.adapters

/** Told when an active order row is tapped. */
interface OrderListener {
    fun onOrderSelected(orderItem: OrderRow.OrderItem)
}
