/*
 * Shows one ticket's QR code and its reservation or validity line, for either an internal Ticket
 * or an ExternalTicket. A parent hands over the order, tour and ticket through one of the two init
 * methods, which must run before onViewCreated. onViewCreated then seeds TicketViewModel, asks it
 * to generate the QR bitmaps, and fills the date text from the view model's checks. The view
 * model's LiveData drive the main and blink QR images. A true startBlinkMode schedules a task on
 * the shared Timer that toggles the blink image every 1.5 seconds; that task is cancelled with the
 * view, and the Timer itself when the fragment is destroyed.
 */
package com.sytebex.topview.features.ticketQrCodes.ui

import com.sytebex.topview.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.sytebex.topview.R
import com.sytebex.topview.databinding.TicketFragmentBinding
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timerTask

@AndroidEntryPoint(BaseFragment::class)
class TicketFragment : Hilt_TicketFragment<TicketFragmentBinding>() {
    /**
     * Scoped to this fragment; onViewCreated seeds it, and later steps read the order, tour and
     * tickets back from it.
     */
    private val viewModel: TicketViewModel by viewModels()
    /**
     * Plain fields set by an init method and read once in onViewCreated; nothing here saves them,
     * so a recreated fragment sees null unless an init method runs again.
     */
    private var order: Order? = null
    private var tour: Tour? = null
    /**
     * onViewCreated picks one of the two ticket fields by tour.isExternalTour, not by which field
     * is non-null.
     */
    private var internalTicket: Ticket? = null
    private var externalTicket: ExternalTicket? = null
    /**
     * Forwarded to ConfirmationFragment when the unlock overlay is tapped.
     */
    private var ticketsFragmentArgs: TicketsFragment.Arguments? = null
    /**
     * One Timer thread for the fragment's whole life, reused by each blink task; once cancelled in
     * onDestroy it cannot schedule again.
     */
    private val timer = java.util.Timer()
    /**
     * The currently scheduled blink task, kept so a new start or onDestroyView can cancel it
     * without stopping the Timer.
     */
    private var blinkTask: TimerTask? = null

    /**
     * Must be called before the view is created, since onViewCreated reads these fields only once.
     */
    fun initWithInternalTicket(order: Order?, tour: Tour?, internalTicket: Ticket, ticketsFragmentArgs: TicketsFragment.Arguments?) {
        this.order = order
        this.tour = tour
        this.internalTicket = internalTicket
        this.ticketsFragmentArgs = ticketsFragmentArgs
    }

    /**
     * Leaves internalTicket untouched, so a ticket set by an earlier internal call stays in that
     * field.
     */
    fun initWithExternalTicket(order: Order?, tour: Tour?, externalTicket: ExternalTicket, ticketsFragmentArgs: TicketsFragment.Arguments?) {
        this.order = order
        this.tour = tour
        this.externalTicket = externalTicket
        this.ticketsFragmentArgs = ticketsFragmentArgs
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root view itself.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): TicketFragmentBinding {
        return TicketFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(binding: TicketFragmentBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A null tour counts as internal, so the view model then gets the internal ticket field,
        // which may itself be null.
        if (tour?.isExternalTour == true) {
            viewModel.initWithExternalTicket(order, tour, externalTicket)
        } else {
            viewModel.initWithInternalTicket(order, tour, internalTicket)
        }

        setOnClickListeners(binding)
        setupObservers(binding)

        // Values are read back from the view model rather than the fields, so no code is generated
        // unless it holds both an order and a tour.
        viewModel.order.value?.let { order ->
            viewModel.tour.value?.let { tour ->
                if (viewModel.isExternalTour(tour)) {
                    // With no external ticket yet, the fetching panel replaces the QR container
                    // instead of a code being generated.
                    viewModel.externalTicket.value?.let { ticket ->
                        viewModel.generateExternalQrCode(tour, ticket)
                    } ?: run {
                        binding.fetchingExternalTicketsContainer.visibility = View.VISIBLE
                        binding.qrCodeContainer.visibility = View.GONE
                    }
                } else {
                    // A null LiveData value counts as not scannable.
                    val canBeScanned = viewModel.canTicketBeScanned.value == true
                    // Internal codes also need refresh rate data; without it no bitmap is
                    // requested.
                    viewModel.internalTicket.value?.let { ticket ->
                        viewModel.refreshRateData?.let { refreshRate ->
                            viewModel.generateInternalQrCode(order, tour, ticket, refreshRate, canBeScanned)
                        }
                    }
                }
            }
        }

        // The date line needs a Context for strings, colours and drawables; without one it keeps
        // its layout defaults.
        context?.let { ctx ->
            viewModel.order.value?.let { order ->
                viewModel.tour.value?.let { tour ->
                    if (viewModel.isExternalTour(tour)) {
                        viewModel.externalTicket.value?.let { externalTicket ->
                            setupExternalTicketView(ctx, binding, order, tour, externalTicket)
                        }
                    } else {
                        viewModel.internalTicket.value?.let { internalTicket ->
                            setupInternalTicketView(ctx, binding, order, tour, internalTicket)
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels only the task, keeping the Timer alive so a recreated view can start blinking again.
     */
    override fun onDestroyView() {
        blinkTask?.cancel()
        blinkTask = null
        super.onDestroyView()
    }

    /**
     * Ends the Timer thread; this instance cannot blink again after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopHideAndShowBlinkQrTimer()
    }

    private fun setupExternalTicketView(
        context: Context,
        binding: TicketFragmentBinding,
        order: Order,
        tour: Tour,
        ticket: ExternalTicket
    ) {
        // An expired ticket that was never used hides the line with INVISIBLE, which keeps its
        // space, and every branch below is skipped because each checks VISIBLE. For example,
        // expired and used gives VISIBLE and then the scanned text.
        binding.reservationDate.visibility = if (
            viewModel.isExternalTicketExpired(tour.tourCode, ticket) &&
            !viewModel.wasExternalTicketUsed(tour, ticket)
        ) View.INVISIBLE else View.VISIBLE

        // Reads reservationRequired from the view model's tour, not the tour parameter; a null
        // tour there falls to the validity-date branch.
        if (viewModel.tour.value?.reservationRequired == true) {
            if (binding.reservationDate.visibility == View.VISIBLE) {
                // Order matters: a used ticket shows the scanned text even when its reservation
                // lies outside the validity days.
                if (viewModel.wasExternalTicketUsed(tour, ticket)) {
                    binding.reservationDate.text = context.getString(R.string.ticket_scanned)
                } else if (viewModel.isExternalTicketStartReservationOutOfValidityDays(order, tour.tourCode, ticket)) {
                    binding.reservationDate.setTextColor(ContextCompat.getColor(context, R.color.red))
                    binding.reservationDate.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_warning_red_14dp),
                        null, null, null
                    )
                    binding.reservationDate.text = context.getString(R.string.reservation_outside_validity_pass)
                } else if (viewModel.isMultipleDeparture.value == true) {
                    binding.dateAndTimeLabel.visibility = View.VISIBLE
                    // With multiple departures the separate label names the field, so the text is
                    // just the date after two spaces.
                    binding.reservationDate.text = "  " + viewModel.getExternalStartReservationDate(tour.tourCode, ticket)
                } else {
                    binding.dateAndTimeLabel.visibility = View.GONE
                    binding.reservationDate.text = context.getString(
                        R.string.format_reserved_for_,
                        viewModel.getExternalStartReservationDate(tour.tourCode, ticket)
                    )
                }
            }
        } else {
            if (binding.reservationDate.visibility == View.VISIBLE) {
                // A null or empty startDate gives the scan-to-activate text with the expiration
                // date; a set one gives the scanned text or the expiry.
                binding.reservationDate.text = if (ticket.startDate.isNullOrEmpty()) {
                    context.getString(R.string.scan_to_activate_by, viewModel.getExternalTicketExpirationDateFormatted(ticket))
                } else {
                    if (viewModel.wasExternalTicketUsed(tour, ticket)) {
                        context.getString(R.string.ticket_scanned)
                    } else {
                        context.getString(R.string.expires_at, viewModel.getExternalTicketExpirationDateFormatted(ticket))
                    }
                }
            }
        }
    }

    private fun setupInternalTicketView(
        context: Context,
        binding: TicketFragmentBinding,
        order: Order,
        tour: Tour,
        ticket: Ticket
    ) {
        // Mirrors the external version, using activationDate instead of startDate and the internal
        // view model checks.
        binding.reservationDate.visibility = if (
            viewModel.isInternalTicketExpired(tour.tourCode, ticket) &&
            !viewModel.wasInternalTicketUsed(tour, ticket)
        ) View.INVISIBLE else View.VISIBLE

        if (viewModel.tour.value?.reservationRequired == true) {
            if (binding.reservationDate.visibility == View.VISIBLE) {
                if (viewModel.wasInternalTicketUsed(tour, ticket)) {
                    binding.reservationDate.text = context.getString(R.string.ticket_scanned)
                } else if (viewModel.isInternalTicketStartReservationOutOfValidityDays(order, tour.tourCode, ticket)) {
                    binding.reservationDate.setTextColor(ContextCompat.getColor(context, R.color.red))
                    binding.reservationDate.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_warning_red_14dp),
                        null, null, null
                    )
                    binding.reservationDate.text = context.getString(R.string.reservation_outside_validity_pass)
                } else if (viewModel.isMultipleDeparture.value == true) {
                    binding.dateAndTimeLabel.visibility = View.VISIBLE
                    binding.reservationDate.text = "  " + viewModel.getInternalStartReservationDate(tour.tourCode, ticket)
                } else {
                    binding.dateAndTimeLabel.visibility = View.GONE
                    binding.reservationDate.text = context.getString(
                        R.string.format_reserved_for_,
                        viewModel.getInternalStartReservationDate(tour.tourCode, ticket)
                    )
                }
            }
        } else {
            if (binding.reservationDate.visibility == View.VISIBLE) {
                binding.reservationDate.text = if (ticket.activationDate.isNullOrEmpty()) {
                    context.getString(R.string.scan_to_activate_by, viewModel.getInternalTicketExpirationDateFormatted(ticket))
                } else {
                    if (viewModel.wasInternalTicketUsed(tour, ticket)) {
                        context.getString(R.string.ticket_scanned)
                    } else {
                        context.getString(R.string.expires_at, viewModel.getInternalTicketExpirationDateFormatted(ticket))
                    }
                }
            }
        }
    }

    private fun setOnClickListeners(binding: TicketFragmentBinding) {
        binding.bOverlay.setOnClickListener {
            // The overlay acts only while its label equals the unlock string, so whatever sets
            // that text decides whether a tap does anything.
            if (binding.bOverlay.text.toString() == getString(R.string.click_to_unlock)) {
                // The confirmation carries the order id, the activation target and the tickets
                // arguments into ConfirmationFragment.
                val arguments = ConfirmationFragment.Arguments(
                    title = getString(R.string.are_you_sure),
                    message = getString(R.string.this_action_activates),
                    confirmButton = getString(R.string.confirmTxt),
                    orderId = viewModel.order.value?.orderId,
                    target = ConfirmationFragment.ConfirmationTarget.ACTIVATE_EXTERNAL_ORDER,
                    ticketsFragmentArgs = ticketsFragmentArgs
                )
                // Uses the action defined from ticketsFragment, whose id is handed to the helper
                // with the directions.
                navigateSafeWithDirections(
                    R.id.ticketsFragment,
                    TicketsFragmentDirections.actionTicketsFragmentToConfirmationFragment(arguments)
                )
            }
        }
    }

    private fun setupObservers(binding: TicketFragmentBinding) {
        // Null bitmaps are ignored, leaving the previous image in place.
        viewModel.qrBitmap.observe(viewLifecycleOwner) { bitmap ->
            bitmap?.let { binding.qrImageView.setImageBitmap(it) }
        }

        viewModel.qrBitmapBlink.observe(viewLifecycleOwner) { bitmap ->
            bitmap?.let { binding.qrBlinkImageView.setImageBitmap(it) }
        }

        // A false value does not stop the blink task; it is cancelled when the view is destroyed.
        viewModel.startBlinkMode.observe(viewLifecycleOwner) { startBlinkMode ->
            if (startBlinkMode) {
                // Each true value restarts the blinking from its first phase.
                startHideAndShowBlinkQrTimer(binding)
            }
        }
    }

    private fun startHideAndShowBlinkQrTimer(binding: TicketFragmentBinding) {
        // Captured by the task and touched only on the Timer thread; each tick copies it into show
        // before posting, so the UI applies that tick's phase.
        var showBlinkQr = true
        // Cancelling the old task first keeps two tasks from toggling the same view out of phase.
        blinkTask?.cancel()
        val task = timerTask {
            // Toggle the blink QR on the UI thread, alternating every tick
            val show = showBlinkQr
            showBlinkQr = !showBlinkQr
            // Views may only be changed on the main thread, so the change is posted there from the
            // Timer thread.
            binding.qrBlinkImageView.post {
                binding.qrBlinkImageView.visibility = if (show) View.VISIBLE else View.INVISIBLE
            }
        }
        blinkTask = task
        // The first tick at 1500 ms shows the blink image, the tick at 3000 ms hides it and 4500
        // ms shows it again, so each state lasts 1.5 seconds.
        timer.scheduleAtFixedRate(
            task,
            1500L,
            1500L
        )
    }

    /**
     * Cancels the Timer and with it every task it still holds, including any blink task.
     */
    private fun stopHideAndShowBlinkQrTimer() {
        timer.cancel()
    }
}
