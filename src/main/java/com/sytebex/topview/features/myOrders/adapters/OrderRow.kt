/*
 * Models each row of the orders list as a sealed subtype, and each subtype fixes its row type so
 * that the adapter can pick a layout from it.
 */
package com.sytebex.topview.features.myOrders.adapters

sealed class OrderRow(val rowType: OrdersRowType){
    data class OrderItem(val title: String,
                    val orderId: String,
                    val validUntil: String,
                    val passed: Boolean,
                    val packageImagePath: String?=null,
                    val packageId: Int,
                    val canChangeActivation: Boolean,
                    val server: String
        ) : OrderRow(OrdersRowType.ORDER)

    /**
     * Header rows carry no data, so only their row type tells them apart.
     */
    class MyOrdersHeader : OrderRow(OrdersRowType.MY_ORDERS_HEADER)
    class PastOrdersHeader : OrderRow(OrdersRowType.PAST_ORDERS_HEADER)


    class EmptyActiveOrders : OrderRow(OrdersRowType.EMPTY_ACTIVE_ORDERS)
}
