/*
 * Data binding adapters that turn layout attributes into view changes such as layout params,
 * visibility, fonts, margins and text, plus child views built from model objects. Generated
 * binding code calls each adapter when its attribute value changes. Several adapters cast or
 * reassign the view's existing layout params, so they depend on the parent's layout type.
 * setReservationStatusItems clears its LinearLayout and rebuilds the rows on every call, while
 * setCanceledReservations appends views each time it runs.
 */
package com.sytebex.topview.util

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationStatusItemBinding
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel
import com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView
import com.sytebex.topview.model.Ticket
import com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase
import com.sytebex.topview.widget.FlashingBackgroundView
import com.sytebex.topview.widget.ReservationView
import java.util.Date
import kotlin.math.roundToInt

@BindingAdapter("android:layout_weight")
fun setLayoutWeight(view: View, weight: Int) =
  view.updateLayoutParams<LinearLayout.LayoutParams> {
      // updateLayoutParams casts the current params to LinearLayout.LayoutParams, so the view must
      // sit directly inside a LinearLayout.
      this.weight = weight.toFloat()
  }

@BindingAdapter("validUntilText")
fun setValidUntilText(textView: TextView, ticket: Ticket) {
  // A missing end date becomes an empty string before formatting and parsing. convertedDate is
  // nullable, and every later use handles null.
  val endDate = ticket.endDate ?: ""
  val formattedDate = Utils.formatDateToMMddYYYYAMPM(endDate)
  val convertedDate = Utils.convertToDate(endDate)
  val hasAStartDate = !ticket.startDate.isNullOrEmpty()

  val validUntilString =
    when {
      // The first matching case wins: QR display, cancelled (either spelling), used, external
      // validity text, then expiry.
      ticket.shouldDisplayQrCode -> ""
      ticket.activeStatus == "Canceled" || ticket.activeStatus == "Cancelled" -> "Ticket Cancelled"
      ticket.activeStatus == "Used" -> "Ticket Used"
      ticket.shouldDisplayQrCodeForExternalTicket -> "${ticket.validUntilForExternalTicket}"
      // Expiry needs a parsed date that is not after now. A null convertedDate gives null ==
      // false, which is false, so the ticket is not treated as expired.
      convertedDate?.after(Date()) == false
          && !ticket.shouldDisplayQrCodeForExternalTicket -> "Ticket Expired"
      else -> ""
    }

  // An empty result, which includes the QR-code case and unexpired tickets, is replaced by a
  // sentence built from the formatted end date.
  if (validUntilString.isEmpty()) {
    val string =
      if (convertedDate != null) {
        // Tickets without a start date get the scan-to-activate wording. The second format
        // argument is always passed as an empty string.
        val stringRes = if (hasAStartDate) R.string.valid_until_s_at_s else R.string.scan_to_activate_by_s_at_s
        textView.resources.getString(stringRes, formattedDate, "")
      } else {
        // An unparsed end date still uses the valid-until wording, filled with whatever the
        // formatter returned.
        textView.resources.getString(R.string.valid_until_s_at_s, formattedDate, "")
      }
    textView.text = string
  } else {
    textView.text = validUntilString
  }
}

@BindingAdapter("android:visibility")
fun setVisibility(view: View, value: Boolean) {
  // False maps to GONE, not INVISIBLE, so the view gives up its layout space.
  view.visibility = if (value) View.VISIBLE else View.GONE
}

@BindingAdapter("android:alpha")
fun setAlpha(view: View, value: Boolean) {
  // False makes the view fully transparent while it keeps its place in the layout.
  view.alpha = if (value) 1f else 0f
}

@BindingAdapter("shouldFlash")
fun setShouldFlash(view: FlashingBackgroundView, shouldFlash: Boolean) {
  view.shouldFlash = shouldFlash
}

@BindingAdapter("useMediumFont")
fun setUseMediumFont(textView: TextView, isMedium: Boolean) {
  val font = if (isMedium) R.font.roboto_medium else R.font.roboto_regular
  // The font is resolved from resources again on each binding.
  textView.typeface = ResourcesCompat.getFont(textView.context, font)
}

@BindingAdapter("conditionalMarginStart")
fun setConditionalMarginStart(view: View, value: Boolean) {
  // getDimension returns pixels as a float, which is rounded to the nearest int. False sets the
  // margin to 0 instead of leaving the old value.
  val margin = view.context.resources.getDimension(R.dimen.conditional_margin)
  val params = view.layoutParams as? ViewGroup.MarginLayoutParams
  params?.marginStart = if (value) margin.roundToInt() else 0
  // Assigning the params back makes the view request a new layout pass.
  view.layoutParams = params
}

@BindingAdapter("conditionalMarginEnd")
fun setConditionalMarginEnd(view: View, value: Boolean) {
  // Mirrors the start-margin adapter for the end margin.
  val margin = view.context.resources.getDimension(R.dimen.conditional_margin)
  val params = view.layoutParams as? ViewGroup.MarginLayoutParams
  params?.marginEnd = if (value) margin.roundToInt() else 0
  view.layoutParams = params
}

@BindingAdapter("android:layout_marginTop")
fun setConditionalMargin(view: View, margin: Float) {
  (view.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
    // The pixel float is rounded, so 7.5 becomes 8. Views without margin params are left
    // untouched.
    it.topMargin = margin.roundToInt()
    view.layoutParams = it
  }
}

@BindingAdapter("canceledReservations")
fun setCanceledReservations(
    linearLayout: LinearLayout,
    args: ReservationCancelationConfirmedFragment.Arguments
) {
  // Reservations without a start date or with an empty ticket list are skipped.
  val reservations = args.reservations
      .filter { it.startDate != null && it.tickets.isNotEmpty() }
  for (reservation in reservations) {
    val reservationView = ReservationView(linearLayout.context)
    // Each ReservationView is attached to the layout before initWith receives the reservation and
    // package title.
    linearLayout.addView(reservationView)
    reservationView.initWith(reservation, args.packageTitle)
  }
}

@BindingAdapter("layoutResId")
fun setLayoutResId(view: StartDateCalendarView, layoutResId: Int) {
  // Forwards the attribute straight to StartDateCalendarView, and the next two adapters do the
  // same for their flags.
  view.layoutResId = layoutResId
}

@BindingAdapter("hideHeaders")
fun hideHeaders(view: StartDateCalendarView, hideHeaders: Boolean) {
  view.hideHeaders = hideHeaders
}

@BindingAdapter("canDeselectDates")
fun canDeselectDates(view: StartDateCalendarView, canDeselectDates: Boolean) {
  view.canDeselectDates = canDeselectDates
}

@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, heightPx: Float) = view.updateLayoutParams<ViewGroup.LayoutParams> {
    // Height arrives in pixels as a float and is rounded. updateLayoutParams needs the view to
    // already have params.
    height = heightPx.roundToInt()
}

@BindingAdapter("dividerItemDecoration")
fun setDividerItemDecoration(recyclerView: RecyclerView, enabled: Int) {
  val dividerDrawable = DividerItemDecoration(recyclerView.context, LinearLayoutManager.VERTICAL)
  // Falls back to an empty ColorDrawable when the separator drawable cannot be loaded.
  dividerDrawable.setDrawable(
    ResourcesCompat.getDrawable(recyclerView.resources, R.drawable.item_separator, null)
        ?: ColorDrawable())
  recyclerView.addItemDecoration(dividerDrawable)
}

@BindingAdapter("error")
fun setError(til: TextInputLayout, error: String?) {
  til.error = error
  // The error area is enabled only for non-empty text, so null or "" hides it.
  til.isErrorEnabled = !error.isNullOrEmpty()
}

@BindingAdapter("htmlContent")
fun setHtmlContent(webView: WebView, content: String) {
  // With no base or history URL, the string is rendered as UTF-8 HTML.
  webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
}

@BindingAdapter("negativeOffset")
fun setNegativeOffset(view: View, offset: Int) {
  (view.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
    // The offset is negated, so 24 gives a top margin of -24 and pulls the view up by that many
    // pixels.
    it.topMargin = -offset
    view.layoutParams = it
  }
}

@BindingAdapter("reservationStatusItems")
fun setReservationStatusItems(linearLayout: LinearLayout, reservationStatus: CheckReservationStatusUseCase.ReservationStatus?) {
  // Clearing first means repeated bindings rebuild the rows rather than append them. A null status
  // leaves the layout empty.
  linearLayout.removeAllViews()

  if(reservationStatus == null) return

  // Inflates one row attached to linearLayout and fills its adult/kid text, subtitle and conflict
  // flag. Rows appear in call order: time slots, conflicts, left-over, then scanned.
  fun createReservationStatusItem(
      totalNumberOfAdults: Int,
      totalNumberOfKids: Int,
      subtitle: String,
      hasConflicts : Boolean = false
  ) {
    ReservationStatusItemBinding.inflate(LayoutInflater.from(linearLayout.context), linearLayout, true).apply {
      adultsAndKidsText = Utils.getKidsAdultsText(linearLayout.resources, totalNumberOfAdults, totalNumberOfKids)
      this.subtitle = subtitle
      this.hasConflicts = hasConflicts
    }
  }

  // More than two time slots collapse into one "multiple dates" row with summed counts. For
  // example, slots of 2/1, 1/0 and 3/2 adults/kids give 6 adults and 3 kids. Two or fewer slots
  // get one row each.
  if (reservationStatus.timeSlots.size > 2) {
    var totalNumberOfAdults = 0
    var totalNumberOfKids = 0

    for (reservation in reservationStatus.timeSlots ) {
      totalNumberOfAdults += reservation.numOfAdults
      totalNumberOfKids += reservation.numOfKids
    }
    val text = linearLayout.context.getString(R.string.multiple_dates)
    createReservationStatusItem(totalNumberOfAdults, totalNumberOfKids, text)
  } else {
    for (reservation in reservationStatus.timeSlots) {
      // A date that cannot be formatted leaves the subtitle empty.
      val text = Utils.formatDate(reservation.date, Const.DATE_TIME_AND_WEEK_DAY_FORMAT_STRING)  ?: ""
      createReservationStatusItem(
          reservation.numOfAdults,
          reservation.numOfKids,
          text
      )
    }
  }

  // Conflicting tickets form a single highlighted row. A ticket whose isAdult is false or null
  // counts as a kid.
  if (reservationStatus.ticketsWithConflicts.isNotEmpty()) {
    var totalNumberOfAdults = 0
    var totalNumberOfKids = 0

    for (ticket in reservationStatus.ticketsWithConflicts) {
      if(ticket.isAdult == true) totalNumberOfAdults++ else totalNumberOfKids++
    }

    val subtitle = linearLayout.context.getString(R.string.action_required)

    createReservationStatusItem(totalNumberOfAdults, totalNumberOfKids, subtitle, true)
  }

  // This row appears only when at least one left-over count is positive.
  if (reservationStatus.leftOverAdults > 0 || reservationStatus.leftOverKids > 0) {
    val subtitle = linearLayout.context.getString(R.string.not_reserved_yet)
    createReservationStatusItem(reservationStatus.leftOverAdults, reservationStatus.leftOverKids, subtitle)
  }

  if (reservationStatus.scannedTickets.isNotEmpty()) {
    var adultsScanned = 0
    var kidsScanned = 0
    for (ticket in reservationStatus.scannedTickets) {
      if (ticket.isAdult == true) {
        adultsScanned++
      } else {
        kidsScanned++
      }
    }

    // The total scanned, adults plus kids, selects the plural form, and no format arguments are
    // passed.
    val subtitle = linearLayout.context.resources.getQuantityString(R.plurals.tickets_scanned, adultsScanned + kidsScanned)
    createReservationStatusItem(adultsScanned, kidsScanned, subtitle)
  }
}
