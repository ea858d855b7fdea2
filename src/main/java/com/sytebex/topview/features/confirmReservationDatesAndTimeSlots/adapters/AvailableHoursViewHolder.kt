/*
 * Renders one time slot with its start time, an optional seats-left note and a background that
 * marks selection, and decides whether the row can be tapped. The seat count comes from
 * per-passenger data when the slot has a passengers object, and from the slot's own seat field
 * otherwise. Past, full and oversubscribed slots are disabled and return early, so only rows that
 * reach the end of bind get the listener.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sytebex.topview.R
import com.sytebex.topview.databinding.ItemAvailableHourBinding
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.Utils

class AvailableHoursViewHolder(
    private val binding: ItemAvailableHourBinding,
    private val availableHoursListener: AvailableHoursListener
) :
    RecyclerView.ViewHolder(binding.root) {

    private val blackNewColor =
        ContextCompat.getColor(
            binding.root.context,
            R.color.black_new_design
        )

    private val grey93Color =
        ContextCompat.getColor(
            binding.root.context,
            R.color.grey_93
        )

    private val grayD1Color =
        ContextCompat.getColor(
            binding.root.context,
            R.color.gray_d1
        )

    private val borderRoundedDrawable =
        ContextCompat.getDrawable(binding.root.context, R.drawable.border_rounded_10dp_grey_f9)

    private val backgroundRoundedDrawable =
        ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.background_rounded_10dp_solid_stroke_color
        )

    fun bind(
        availableHour: Availability,
        isSelected: Boolean,
        numberOfSelectedTickets: Int,
        isPast: Boolean
    ) {
        // A non-null passengers object marks a multiple-departure slot; such a slot never shows
        // the note and is checked only for zero seats.
        val isMultipleDepartures = availableHour.passengers != null
        // Reformats start-time text that carries milliseconds and an offset into the app's time
        // format; a missing start time is passed on as an empty string.
        binding.availableHour.text = Utils.formatServerDate(
            availableHour.startTime ?: "",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            Const.TIME_FORMAT_STRING
        )
        val availableSeats = if (isMultipleDepartures) {
            // Kid seats take priority; adult seats are used only when the kid count is null, and 0
            // when both are null.
            availableHour.passengers?.kid?.availableSeats ?: availableHour.passengers?.adult?.availableSeats
            ?: 0
        } else {
            availableHour.availableSeats ?: 0
        }

        // A past slot gets the plain border and a greyed time whatever its selection, and skips
        // the rest of bind.
        if (isPast) {
            binding.root.apply {
                isEnabled = false
                background = borderRoundedDrawable
            }
            binding.availableHour.setTextColor(grayD1Color)
            binding.additionalInfo.visibility = View.GONE
            return
        }

        // Visibility is reset on every non-past bind because a recycled holder may still carry
        // GONE from an earlier row.
        binding.additionalInfo.visibility = if (isMultipleDepartures) View.GONE else View.VISIBLE

        if (isSelected) {
            binding.root.background = backgroundRoundedDrawable
        } else {
            binding.root.background = borderRoundedDrawable
        }

        if (isMultipleDepartures) {
            if (availableSeats == 0) {
                binding.additionalInfo.setTextColor(grey93Color)
                binding.availableHour.setTextColor(grayD1Color)
                binding.root.isEnabled = false
                return
            } else {
                binding.additionalInfo.setTextColor(grey93Color)
                binding.availableHour.setTextColor(blackNewColor)
                binding.root.isEnabled = true
            }
        } else {
            // Each branch sets isEnabled so that a recycled row never keeps an earlier row's
            // state. Example with 3 tickets: 0 seats shows the full message; 2 seats is disabled
            // with the note; 6 seats is enabled with the note, since 3 + 5 >= 6; 9 seats is
            // enabled with the note hidden.
            when {
                availableSeats == 0 -> {
                    binding.additionalInfo.setTextColor(grey93Color)
                    binding.availableHour.setTextColor(grayD1Color)
                    binding.additionalInfo.text =
                        binding.root.context.getString(R.string.trip_full)
                    binding.root.isEnabled = false
                    return
                }

                numberOfSelectedTickets > availableSeats -> {
                    binding.additionalInfo.setTextColor(grey93Color)
                    binding.availableHour.setTextColor(grayD1Color)
                    binding.additionalInfo.text =
                        binding.root.context.getString(R.string.things_left, availableHour.availableSeats)
                    binding.root.isEnabled = false
                    return
                }

                numberOfSelectedTickets == availableSeats || numberOfSelectedTickets + 5 >= availableSeats -> {
                    binding.additionalInfo.setTextColor(grey93Color)
                    binding.availableHour.setTextColor(blackNewColor)
                    binding.additionalInfo.text =
                        binding.root.context.getString(R.string.things_left, availableHour.availableSeats)
                    binding.root.isEnabled = true
                }

                numberOfSelectedTickets + 5 < availableSeats -> {
                    binding.additionalInfo.setTextColor(grey93Color)
                    binding.availableHour.setTextColor(blackNewColor)
                    binding.additionalInfo.visibility = View.GONE
                    binding.root.isEnabled = true
                }
            }
        }

        // Reached only by enabled rows, and a disabled view does not fire clicks.
        binding.root.setOnClickListener {
            availableHoursListener.onAvailableHourSelected(availableHour)
        }
    }
}
