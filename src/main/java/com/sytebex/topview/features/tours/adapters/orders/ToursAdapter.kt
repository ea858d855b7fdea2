/*
 * Feeds a list of tours into rows built by TourViewHolder and hands every bind the shared ticket
 * lists, the connectivity flag and a per-tour conflict flag. Setting tours, toursWithConflicts or
 * a changed noInternetConnection triggers a full rebind. Assigning either ticket list triggers
 * nothing, so rows show new tickets only at their next bind.
 */
package com.sytebex.topview.features.tours.adapters.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.databinding.ItemTourBinding
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Ticket

class ToursAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val tourListener: TourListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var noInternetConnection: Boolean = false
        set(value) {
            // Assigning the same value again is ignored, so repeated connectivity reports cause no
            // redraw.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    var tours: List<Tour> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var internalTickets: List<Ticket> = arrayListOf()
    var externalTickets: List<ExternalTicket> = arrayListOf()
    var toursWithConflicts: HashMap<Tour, Set<String>> = hashMapOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTourBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TourViewHolder(viewLifecycleOwner, binding, tourListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns a TourViewHolder, so this branch handles every row.
        when (holder) {
            is TourViewHolder -> {
                val item = tours[position]
                // Only the map's keys are consulted, and they are matched by tourCode rather than
                // by Tour equality. A Tour instance with the same code therefore still counts as
                // conflicting. Each bind scans every key.
                val hasConflict = toursWithConflicts.keys.any { it.tourCode == item.tourCode }
                holder.onBind(item, internalTickets, externalTickets, noInternetConnection, hasConflict, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return tours.size
    }
}
