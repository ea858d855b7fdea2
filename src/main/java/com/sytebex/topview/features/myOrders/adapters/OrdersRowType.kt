/*
 * The adapter uses its ordinals as RecyclerView view type ids.
 */
package com.sytebex.topview.features.myOrders.adapters

enum class OrdersRowType {
    EMPTY_ACTIVE_ORDERS, MY_ORDERS_HEADER,
    PAST_ORDERS_HEADER,
    ORDER,

}
