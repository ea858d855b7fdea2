package com.sytebex.topview.features.myOrders.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The "My orders" title above the active orders; it has nothing to bind. */
class MyOrdersHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
