/*
 * Shows the departure hours for one calendar day, with one row per stop. Setting availableHours or
 * selectedDate rebuilds availableHoursForSelectedDate. It keeps the entries whose startTime,
 * converted to a local date by Utils, equals the selected day, and groups them by trip?.stopName.
 * Each map key becomes a row, and onBindViewHolder passes that stop's list to
 * MultipleDepartureHoursViewHolder along with the ticket count and selectedHour. Each setter
 * redraws the whole list, and the view holder passes clicks on to multipleDeparturesHoursListener.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.CalendarDay
import com.sytebex.topview.databinding.ItemMultipleDeparturesBinding
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.util.Utils

class MultipleDeparturesHoursAdapter(
    val multipleDeparturesHoursListener: MultipleDeparturesHoursListener
) :
    RecyclerView.Adapter<MultipleDepartureHoursViewHolder>() {

    /**
     * Keys can include null for entries without a trip or stop name. For example, on the selected
     * day, hours of 09:00 and 11:00 at stop A and 10:00 at stop B give two entries: A with two
     * hours and B with one.
     */
    private var availableHoursForSelectedDate: Map<String?, List<Availability>> = mapOf()

    /**
     * Changing this regroups the rows for the current selectedDate, if any.
     */
    var availableHours: List<Availability> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(availableHours) {
            field = availableHours
            availableHoursForSelectedDate =
                availableHours.filter { availability: Availability ->
                    Utils.convertStringToLocalDate(availability.startTime) == selectedDate?.date
                }
                    .groupBy { availability: Availability -> availability.trip?.stopName }
            notifyDataSetChanged()
        }

    /**
     * Setting the same day again returns early without redrawing. The filter uses the incoming
     * value because the field is assigned only afterwards.
     */
    var selectedDate: CalendarDay? = null
        @SuppressLint("NotifyDataSetChanged")
        set(selectedDate) {
            if (field == selectedDate) return
            availableHoursForSelectedDate =
                availableHours.filter { availability: Availability ->
                    Utils.convertStringToLocalDate(availability.startTime) == selectedDate?.date
                }
                    .groupBy { availability: Availability -> availability.trip?.stopName }
            field = selectedDate
            notifyDataSetChanged()
        }

    /**
     * It is read only at bind time, so changing it does not redraw anything by itself.
     */
    var numberOfTicketsSelected: Int = 0

    /**
     * It works as a toggle: assigning the hour that is already selected clears it to null.
     */
    var selectedHour: Availability? = null
        @SuppressLint("NotifyDataSetChanged")
        set(selectedHour: Availability?) {
            field = if (this.selectedHour == selectedHour) null
            else selectedHour
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            MultipleDepartureHoursViewHolder {
        val binding = ItemMultipleDeparturesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MultipleDepartureHoursViewHolder(binding,multipleDeparturesHoursListener)
    }

    override fun onBindViewHolder(holder: MultipleDepartureHoursViewHolder, position: Int) {
        Log.d("MultipleDeparturesAdapter","hit")
        // groupBy keeps keys in first-appearance order, so row positions follow the order of
        // availableHours.
        val stopName = availableHoursForSelectedDate.keys.toList()[position]
        val availableHourList = availableHoursForSelectedDate[stopName] ?: return
        // A null stop name is shown as an empty string.
        holder.bind(stopName?: "", availableHourList,numberOfTicketsSelected,selectedHour)
    }

    override fun getItemCount(): Int {
        return availableHoursForSelectedDate.size
    }
}
