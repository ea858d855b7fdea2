/*
 * Checks the rule that decides whether one row of the time-slot grid accepts a tap. It inflates a
 * real row layout, binds one generated slot into AvailableHoursViewHolder, and reads whether the
 * row ended up enabled and clickable.
 */
package com.sytebex.topview.features.reservation

import android.app.Application
import android.view.LayoutInflater
import com.sytebex.topview.databinding.ItemAvailableHourBinding
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters.AvailableHoursListener
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters.AvailableHoursViewHolder
import com.sytebex.topview.model.brcp.Availability
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The slot-enabling rule of the time-slot grid: past (New York time, as the app reads slots), full and too-small slots can't be picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlotRulesTest {
    /**
     * Builds a slot that starts the given number of hours from the current New York wall-clock
     * time, with seats free, and binds it for a party of tickets. The past flag comes from the
     * slot's own isPast, so the bound state matches how the slot reads itself. A slot counts as
     * pickable only if the row is both enabled and has a click listener.
     */
    private fun canPick(startsInHours: Long, seats: Int, tickets: Int): Boolean {
        val binding = ItemAvailableHourBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // withNano(0) drops fractional seconds from the local date-time text, so the appended .000
        // forms the millisecond part before the fixed offset.
        val slot = Availability(startTime = "${LocalDateTime.now(ZoneId.of("America/New_York")).plusHours(startsInHours).withNano(0)}.000-05:00", availableSeats = seats)
        val listener = object : AvailableHoursListener { override fun onAvailableHourSelected(availableHour: Availability) = Unit }
        AvailableHoursViewHolder(binding, listener).bind(slot, false, tickets, slot.isPast())
        return binding.root.isEnabled && binding.root.hasOnClickListeners()
    }

    @Test
    fun onlyAFutureSlotWithSeatsForEveryTicketCanBePicked() {
        // In order: an hour ago with plenty of seats fails, and tomorrow with no seats fails. Two
        // seats for three tickets fails, while exactly three for three passes, so the rule is
        // seats at least tickets. More seats than tickets passes.
        assertEquals(false, canPick(startsInHours = -1, seats = 40, tickets = 1))
        assertEquals(false, canPick(startsInHours = 24, seats = 0, tickets = 1))
        assertEquals(false, canPick(startsInHours = 24, seats = 2, tickets = 3))
        assertEquals(true, canPick(startsInHours = 24, seats = 3, tickets = 3))
        assertEquals(true, canPick(startsInHours = 24, seats = 40, tickets = 3))
    }
}
