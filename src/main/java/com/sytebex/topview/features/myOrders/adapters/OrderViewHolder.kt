/*
 * Shows one order row in the list. bind stores the order, passes it to the data-binding layout,
 * and loads the package image from disk when the file exists. A click on the row reports the
 * stored order to the listener.
 */
package com.sytebex.topview.features.myOrders.adapters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.databinding.ItemOrderBinding
import java.io.File

class OrderViewHolder(private val binding: ItemOrderBinding,private val orderListener: OrderListener) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var order: OrderRow.OrderItem
    private var packageBitmap:Bitmap?=null
    init {
        binding.root.setOnClickListener {
            // Passed orders ignore clicks. bind must have set order before a click arrives, or the
            // lateinit read throws.
            if (!order.passed)
                orderListener.onOrderSelected(order)
        }
    }
    fun bind(order: OrderRow.OrderItem){
        this.order=order
        binding.orderItem=order
        if(order.packageImagePath!=null&& File(order.packageImagePath).exists()) {
            val packageBitmapExtra = BitmapFactory.decodeFile(order.packageImagePath!!.toString())
            packageBitmap=packageBitmapExtra
            // If the file exists but fails to decode, imageFileExists is false and the image view
            // keeps whatever it showed before.
            binding.imageFileExists=packageBitmap!=null
            packageBitmap?.let { binding.imageView.setImageBitmap(it) }
        }else {
            binding.imageFileExists=false
        }
    }
}
