/*
 * Shows a list of available tickets in a RecyclerView. Each row is drawn as checked when its
 * ticket is in checkedItems, and checkbox taps go to the listener given to the constructor.
 * Replacing either list redraws every row, so the checked state is worked out from the lists on
 * each bind and is never stored in the holders.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.databinding.DownloadTicketsDetailsAdapterBinding
import com.sytebex.topview.model.AvailableTicket

class DownloadTicketsToAppDetailsAdapter(private val onSelectTicketToDownloadListener: OnSelectTicketToDownloadListener) :
    RecyclerView.Adapter<DownloadTicketsToAppDetailsAdapter.DownloadTicketsViewHolder>() {

    var items: List<AvailableTicket> = emptyList()
        get() = field
        set(value) {
            field = value
            // Redraws every row because no diff is computed between the old and new list.
            notifyDataSetChanged()
        }

    var checkedItems: List<AvailableTicket> = mutableListOf()
        get() = field
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadTicketsViewHolder {
        val binding = DownloadTicketsDetailsAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DownloadTicketsViewHolder(binding)
    }


    override fun onBindViewHolder(holder: DownloadTicketsViewHolder, position: Int) {
        val ticket = items[position]
        holder.binding.ticket = ticket
        // Checked state comes from list membership by equals, so a row counts as checked when an
        // equal AvailableTicket is in checkedItems.
        holder.binding.isChecked = checkedItems.contains(ticket)
        holder.onBind(ticket)

    }

    override fun getItemCount() = items.size


    inner class DownloadTicketsViewHolder(val binding: DownloadTicketsDetailsAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(ticket: AvailableTicket) {
            // The listener is set again on each bind, so a recycled holder reports the ticket it
            // shows now, not one it held before.
            binding.ivCheckbox.setOnClickListener {
                onSelectTicketToDownloadListener.onClick(ticket)
            }
        }
    }

}
