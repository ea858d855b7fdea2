/*
 * Renders one stop as a card that holds its time slots. On every bind the card clears its
 * container and inflates a fresh item_available_hour view for each Availability. Each slot gets
 * the seat and threshold rules used for single hour rows, but the enabled flag and the past-slot
 * background are written to the whole card, so the last slot that sets them decides the card's
 * final state. Only slots that are not past, full or short of seats get a listener that reports
 * that slot.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sytebex.topview.R
import com.sytebex.topview.databinding.ItemMultipleDeparturesBinding
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.Utils

class MultipleDepartureHoursViewHolder(
    private val binding: ItemMultipleDeparturesBinding,
    private val multipleDeparturesHoursListener: MultipleDeparturesHoursListener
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

    /**
     * A getter, so each use fetches a separate drawable instance instead of sharing one across
     * slot views.
     */
    private val borderRoundedDrawable
        get() = ContextCompat.getDrawable(binding.root.context, R.drawable.border_rounded_10dp_grey_f9)

    /**
     * Captured once from the inflated layout so that each bind can restore the card's background
     * after a past slot has replaced it.
     */
    private val rootBackground = binding.root.background

    private val backgroundRoundedDrawable =
        ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.background_rounded_10dp_solid_stroke_color
        )

    fun bind(
        stopName: String,
        availableHours: List<Availability>,
        numberOfSelectedTickets: Int,
        selectedHour: Availability?
    ) {
        binding.stopName.text = stopName
        binding.root.background = rootBackground
        // Reset before the loop, because slots below may disable the card and a recycled holder
        // would otherwise keep that state.
        binding.root.isEnabled = true

        // Drops the slot views from the previous bind; every slot view is rebuilt on each bind.
        binding.slotsContainer.removeAllViews()

        for (availability in availableHours) {

            // Inflated without a parent, so the view has no layout params until addView gives it
            // the container's defaults.
            val slotView: View =
                LayoutInflater.from(binding.root.context).inflate(R.layout.item_available_hour, null)
            val availableHourTextview: TextView = slotView.findViewById(R.id.availableHour)
            availableHourTextview.text = Utils.formatServerDate(
                availability.startTime ?: "",
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                Const.TIME_FORMAT_STRING
            )

            binding.slotsContainer.addView(slotView)

            // Must follow addView. The cast expects the container to supply margin-capable params,
            // and these margins are in pixels.
            val params = slotView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(15, 10, 15, 10)
            slotView.layoutParams = params

            val isMultipleDepartures = availability.passengers != null
            val availableSeats = if (isMultipleDepartures) {
                availability.passengers?.kid?.availableSeats ?: availability.passengers?.adult?.availableSeats
                ?: 0
            } else {
                availability.availableSeats ?: 0
            }


            // A past slot keeps its inflated default look and gets no listener, while the whole
            // card is disabled and given the plain border.
            if (availability.isPast()) {
                binding.root.apply {
                    isEnabled = false
                    background = borderRoundedDrawable
                }
                continue
            }

            val additionalInfo = slotView.findViewById<TextView>(R.id.additionalInfo)
            additionalInfo.visibility = if (isMultipleDepartures) View.GONE else View.VISIBLE

            // Matches through Availability's equals, and a null selectedHour matches no slot.
            if (selectedHour == availability) {
                slotView.background = backgroundRoundedDrawable
            } else {
                slotView.background = borderRoundedDrawable
            }

            if (isMultipleDepartures) {
                if (availableSeats == 0) {
                    additionalInfo.setTextColor(grey93Color)
                    availableHourTextview.setTextColor(grayD1Color)
                    binding.root.isEnabled = false
                    continue
                } else {
                    additionalInfo.setTextColor(grey93Color)
                    availableHourTextview.setTextColor(blackNewColor)
                    binding.root.isEnabled = true
                }
            } else {
                // The cut-offs match single hour rows. With 2 tickets, 1 seat disables the slot; 7
                // seats shows the note, since 2 + 5 >= 7; 8 seats hides it.
                when {
                    availableSeats == 0 -> {
                        additionalInfo.setTextColor(grey93Color)
                        availableHourTextview.setTextColor(grayD1Color)
                        additionalInfo.text = binding.root.context.getString(R.string.trip_full)
                        binding.root.isEnabled = false
                        continue
                    }

                    numberOfSelectedTickets > availableSeats -> {
                        additionalInfo.setTextColor(grey93Color)
                        availableHourTextview.setTextColor(grayD1Color)
                        additionalInfo.text =
                            binding.root.context.getString(R.string.things_left, availability.availableSeats)
                        binding.root.isEnabled = false
                        continue
                    }

                    numberOfSelectedTickets == availableSeats || numberOfSelectedTickets + 5 >= availableSeats -> {
                        additionalInfo.setTextColor(grey93Color)
                        availableHourTextview.setTextColor(blackNewColor)
                        additionalInfo.text =
                            binding.root.context.getString(R.string.things_left, availability.availableSeats)
                        binding.root.isEnabled = true
                    }

                    numberOfSelectedTickets + 5 < availableSeats -> {
                        additionalInfo.setTextColor(grey93Color)
                        availableHourTextview.setTextColor(blackNewColor)
                        additionalInfo.visibility = View.GONE
                        binding.root.isEnabled = true
                    }
                }
            }

            // Attached only to slots that passed every check above; skipped slots stay without a
            // listener.
            slotView.setOnClickListener {
                multipleDeparturesHoursListener.onMultipleDeparturesHourSelected(availability)
            }
        }
    }
}
