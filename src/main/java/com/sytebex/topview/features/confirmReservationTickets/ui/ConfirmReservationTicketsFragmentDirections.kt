package com.sytebex.topview.features.confirmReservationTickets.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytebex.topview.R
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.ui.ConfirmReservationDatesAndTimeSlotsFragment

/**
 * Factories, one per navigation action leaving the ticket choice screen. Written in Kotlin, as the
 * screen calls them with named arguments; each value goes to the destination under the name its
 * arguments give it (tourPackageId as packageId, id as orderId, code as tourCode).
 */
class ConfirmReservationTicketsFragmentDirections private constructor() {

    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionConfirmReservationTicketsFragmentToConfirmReservationDatesAndTimeSlotsFragment(
            args: ConfirmReservationDatesAndTimeSlotsFragment.Arguments
        ): NavDirections = Action(
            R.id.action_confirmReservationTicketsFragment_to_confirmReservationDatesAndTimeSlotsFragment,
            Bundle().apply { putParcelable("args", args) }
        )

        fun actionConfirmReservationTicketsFragmentToToursFragment(orderId: String): NavDirections =
            Action(
                R.id.action_confirmReservationTicketsFragment_to_toursFragment,
                Bundle().apply { putString("orderId", orderId) }
            )

        fun actionConfirmReservationTicketsFragmentToReservationCalendarDetailsFragment2(
            tourPackageId: Int,
            orderId: String
        ): NavDirections = Action(
            R.id.action_confirmReservationTicketsFragment_to_reservationCalendarDetailsFragment2,
            Bundle().apply {
                putInt("packageId", tourPackageId)
                putString("orderId", orderId)
            }
        )

        fun actionConfirmReservationTicketsFragmentToTourDetailsFragment(id: String, code: String): NavDirections =
            Action(
                R.id.action_confirmReservationTicketsFragment_to_tourDetailsFragment,
                Bundle().apply {
                    putString("orderId", id)
                    putString("tourCode", code)
                }
            )
    }
}
