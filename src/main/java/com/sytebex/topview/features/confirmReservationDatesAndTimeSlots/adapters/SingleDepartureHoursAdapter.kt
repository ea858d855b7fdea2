/*
 * Shows a flat list of departure hours for the selected calendar day. availableHours holds every
 * entry. availableHoursForSelectedDate holds the subset whose startTime, converted by Utils, falls
 * on selectedDate, and it is the list the RecyclerView counts and binds. Each setter redraws the
 * whole list. Each row gets its past and selected flags from Availability.isPast() and
 * selectedHour before reaching AvailableHoursViewHolder, which reports taps to
 * availableHoursListener.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.CalendarDay
import com.sytebex.topview.databinding.ItemAvailableHourBinding
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.util.Utils

class SingleDepartureHoursAdapter(
    private val availableHoursListener: AvailableHoursListener
) :
    RecyclerView.Adapter<AvailableHoursViewHolder>() {

    /**
     * This list is public and writable, but the availableHours and selectedDate setters replace
     * it; itemCount and binding read only this list.
     */
    var availableHoursForSelectedDate: List<Availability> = listOf()

    var availableHours: List<Availability> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(availableHours) {
            field = availableHours
            // The current selectedDate, if any, is reapplied; otherwise the full list is shown.
            this.availableHoursForSelectedDate = selectedDate?.let { date ->
                availableHours.filter { availability: Availability ->
                    Utils.convertStringToLocalDate(availability.startTime) == date.date
                }
            } ?: availableHours
            notifyDataSetChanged()
        }

    var selectedDate: CalendarDay? = null
        @SuppressLint("NotifyDataSetChanged")
        set(selectedDate) {
            // Repeating the current day returns early without redrawing. The filter runs against
            // the new value before the field is updated.
            if (field == selectedDate) return
            availableHoursForSelectedDate =
                availableHours.filter { availability: Availability ->
                    Utils.convertStringToLocalDate(availability.startTime) == selectedDate?.date
                }

            field = selectedDate
            notifyDataSetChanged()
        }

    /**
     * It is only read during binding, so changing it does not redraw anything by itself.
     */
    var numberOfTicketsSelected: Int = 0

    var selectedHour: Availability? = null
        @SuppressLint("NotifyDataSetChanged")
        set(selectedHour) {
            // Assigning the hour that is already selected deselects it, so the same call both
            // selects and unselects.
            field = if (this.selectedHour == selectedHour) null
            else selectedHour
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableHoursViewHolder {

        val binding = ItemAvailableHourBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AvailableHoursViewHolder(binding, availableHoursListener)

    }

    override fun onBindViewHolder(holder: AvailableHoursViewHolder, position: Int) {
        val availableHour = availableHoursForSelectedDate[position]
        val isPast = availableHour.isPast()
        // When isPast() returns true, the row is not shown as selected, even if it equals
        // selectedHour.
        val isSelected = selectedHour == availableHour && isPast.not()
        holder.bind(availableHour, isSelected, numberOfTicketsSelected, isPast)
    }

    override fun getItemCount(): Int {
        return availableHoursForSelectedDate.size
    }
}
