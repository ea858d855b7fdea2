/*
 * Shows a read-only summary of one reservation: its formatted start date, the package title and a
 * count of adult and kid tickets. initWith stores both values and fills the views at once, and
 * nothing is observed, so later changes show only after another initWith call.
 */
package com.sytebex.topview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationViewBinding
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.Utils

class ReservationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val binding = ReservationViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var reservation: ReservationTicketSelectionViewModel.Reservation? = null
    private var packageTitle: String? = null

    fun initWith(reservation: ReservationTicketSelectionViewModel.Reservation, packageTitle: String) {
        this.reservation = reservation
        this.packageTitle = packageTitle

        repopulate()
    }

    private fun repopulate() {
        val reservation = reservation ?: return

        // A missing start date shows the not-reserved string in place of a date.
        val dateAndTime = reservation.startDate?.let {
            Utils.formatDate(it, Const.UI_DATE_FORMAT_MID)
        } ?: binding.root.context.getString(R.string.not_reserved)

        val adultCount = reservation.tickets.count { it.isAdult }
        // Every ticket not marked adult counts as a kid, so the two counts always add up to the
        // ticket total; for example, three adult tickets and one other give 3 and 1.
        val kidCount = reservation.tickets.count { !it.isAdult }
        val adultsAndKidsText = Utils.getKidsAdultsText(resources, adultCount, kidCount)

        binding.tvReservationDateAndTime.text = dateAndTime
        binding.tvTitle.text = packageTitle
        binding.tvAdultsAndKids.text = adultsAndKidsText
    }
}
