/*
 * Lists the given available days and highlights at most one of them. Replacing either the list or
 * the selection rebinds every row. Taps go from each holder straight to the listener passed in, so
 * the caller decides what to assign to selectedDate.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.kizitonwose.calendar.core.CalendarDay
import com.sytebex.topview.databinding.ItemAvailableDateBinding

class AvailableDatesAdapter(private val availableDatesListener: AvailableDatesListener) :
    RecyclerView.Adapter<AvailableDateViewHolder>() {

    var selectedDate: CalendarDay? = null
        set(value) {
            // Assigning the current value again clears the selection, so setting day D twice
            // leaves null.
            field = if (field == value) null else value
            notifyDataSetChanged()
        }

    var availableDates: List<CalendarDay> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableDateViewHolder {
        val binding =
            ItemAvailableDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvailableDateViewHolder(binding, availableDatesListener)
    }

    override fun onBindViewHolder(holder: AvailableDateViewHolder, position: Int) {
        val day = availableDates[position]
        holder.bind(day, selectedDate == day)
    }

    override fun getItemCount(): Int {
        return availableDates.size
    }

    /**
     * Gives the ISO text of the first day in the order the caller supplied, or null when the list
     * is empty.
     */
    fun getFirstAvailableDate(): String? {
        return if (availableDates.isNotEmpty()) availableDates.first().date.toString() else null
    }

    fun getLastAvailableDate(): String? {
        return if (availableDates.isNotEmpty()) availableDates.last().date.toString() else null
    }
}
