package com.sytebex.topview.features.myOrders.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The "Past orders" title above the past orders; it has nothing to bind. */
class PastOrdersHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
