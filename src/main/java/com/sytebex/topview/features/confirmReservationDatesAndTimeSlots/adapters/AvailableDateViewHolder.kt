/*
 * Shows one calendar day as a short weekday name and a short month name with the day number, both
 * in the device's configured locale, and marks it with a filled rounded background when selected
 * or a bordered one otherwise. The holder keeps the last bound day so that its one click listener,
 * set once at construction, reports whichever day the row currently shows.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.kizitonwose.calendar.core.CalendarDay
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ItemAvailableDateBinding

import java.time.format.TextStyle

class AvailableDateViewHolder(
    val binding: ItemAvailableDateBinding,
    private val availableDatesListener: AvailableDatesListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must be set by bind before the root is clicked, because the click listener reads it.
     */
    private lateinit var date: CalendarDay
    private val borderRoundedDrawable =
        ContextCompat.getDrawable(binding.root.context, R.drawable.border_rounded_10dp_grey_f9)

    private val backgroundRoundedDrawable =
        ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.background_rounded_10dp_solid_stroke_color
        )

    init {
        binding.root.setOnClickListener {
            availableDatesListener.onAvailableDateSelected(date)
        }
    }

    fun bind(date: CalendarDay, isSelected: Boolean) {
        this.date = date
        val dayOfWeek: String =
            date.date.dayOfWeek.getDisplayName(
                TextStyle.SHORT,
                binding.root.context.resources.configuration.locale
            )
        // Example: the fifth of March in an English locale gives "Mar 5".
        val dayOfMonth: String =
            date.date.month.getDisplayName(
                TextStyle.SHORT,
                binding.root.context.resources.configuration.locale
            ).plus(" ").plus(date.date.dayOfMonth)
        binding.dayOfWeek.text = dayOfWeek
        binding.dayOfMonth.text = dayOfMonth
        if (isSelected) {
            binding.root.background = backgroundRoundedDrawable
        } else {
            binding.root.background = borderRoundedDrawable
        }
    }
}
