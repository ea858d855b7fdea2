/*
 * Shows a list of tickets as rows of a label and a fee. setItems swaps the whole list and redraws
 * the rows. onBindViewHolder hands the ticket at a position to its holder, whose bind fills both
 * text views from string resources, with defaults for fields that are missing.
 */
package com.sytebex.topview.features.rescheduleFees.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import com.sytebex.topview.databinding.RescheduleFeesItemBinding
import com.sytebex.topview.model.AvailableTicket

/** One row per ticket: "Adult 1" or "Kid 2", and its rescheduling fee with the currency sign. */
class RescheduleFeesAdapter : RecyclerView.Adapter<RescheduleFeesAdapter.RescheduleFeeViewHolder>() {

    /**
     * Starts empty, so the list has no rows until setItems is first called.
     */
    private var items: List<AvailableTicket> = emptyList()

    fun setItems(items: List<AvailableTicket>) {
        this.items = items
        // The list is replaced rather than compared, so every visible row is rebound; passing the
        // same list object again still redraws everything.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RescheduleFeeViewHolder =
        RescheduleFeeViewHolder(
            RescheduleFeesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RescheduleFeeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    class RescheduleFeeViewHolder(private val binding: RescheduleFeesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /** A ticket not marked as a kid counts as adult, as in the fee request. */
        fun bind(ticket: AvailableTicket) {
            val resources = binding.root.resources
            // A missing sequence number falls back to 1, so two tickets that both lack one show
            // the same number.
            val sequenceNumber = ticket.sequenceNumber ?: 1
            binding.tvTicket.text = if (ticket.isAdult != false) {
                resources.getString(R.string.adult_sequence_number, sequenceNumber)
            } else {
                resources.getString(R.string.kid_sequence_number, sequenceNumber)
            }
            // A missing currency sign becomes an empty string and a missing fee becomes 0.0; for
            // example, a null fee with sign "$" formats the resource with ("$", 0.0).
            binding.tvFee.text = resources.getString(
                R.string.sum_with_currency_format, ticket.currencySign.orEmpty(), ticket.fee ?: 0.0
            )
        }
    }
}
