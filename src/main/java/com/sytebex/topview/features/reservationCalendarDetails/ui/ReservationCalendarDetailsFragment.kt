/*
 * Shows an order's tours next to a start-date calendar, so the user can pick and confirm the
 * package start date, see tours that conflict with it, and move on to tickets, reservation
 * confirmation, package details or back to the tours list. onViewCreated binds the view model,
 * wires click listeners and LiveData observers, attaches both lists, then starts three loads keyed
 * by the navigation arguments. Results come back through the observers, which push tours, tickets,
 * conflicts and order dates into the adapters and the calendar view. Back presses are intercepted
 * only between onResume and onPause, and send the user to the tours list instead of the previous
 * screen.
 */
package com.sytebex.topview.features.reservationCalendarDetails.ui

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationsCalendarDetailsFragmentBinding
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.features.tours.adapters.orders.TourListener
import com.sytebex.topview.features.tours.adapters.orders.ToursAdapter
import com.sytebex.topview.model.Tour
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint(BaseFragment::class)
class ReservationCalendarDetailsFragment :
    Hilt_ReservationCalendarDetailsFragment<ReservationsCalendarDetailsFragmentBinding>(), TourListener {
    val viewModel: ReservationCalendarDetailsViewModel by viewModels()
    val args: ReservationCalendarDetailsFragmentArgs by navArgs()
    /**
     * Built lazily on first access, which happens in setupConflictsList, so the view lifecycle
     * owner already exists when it is passed in.
     */
    private val conflictsAdapter: ConflictsAdapter by lazy { ConflictsAdapter(viewLifecycleOwner) }

    /**
     * Created enabled; while registered it replaces the default back behaviour with the explicit
     * navigation to the tours list.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBackToToursList()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ReservationsCalendarDetailsFragmentBinding.inflate(inflater, container, false)

    /**
     * Assigned in setupTicketOrdersList; the observers in setupObservers write to it, which works
     * only because LiveData delivers nothing until the view lifecycle is started, after all setup
     * calls have run.
     */
    private lateinit var toursAdapter: ToursAdapter
    override fun onViewCreated(
        binding: ReservationsCalendarDetailsFragmentBinding,
        savedInstanceState: Bundle?
    ) {

        // Required for the layout's data-binding expressions on viewModel to react to LiveData
        // changes.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel

        setupClickListeners(binding)
        // Registered before the adapters exist; the first values reach these observers only once
        // the view is started, by which time both lists are set up.
        setupObservers(binding)
        setupTicketOrdersList(binding)
        setupConflictsList(binding)

        // Package tours, the order and its tickets load independently; each arrives through its
        // own observer, so the order they finish in does not matter.
        viewModel.loadTours(args.packageId)
        viewModel.loadOrderById(args.orderId)
        viewModel.loadAllTicketsForOrder(args.orderId)
        CrashlyticsLogger.logScreenStarted(
            ReservationCalendarDetailsFragment::class.simpleName
        )
    }

    override fun onResume() {
        super.onResume()
        // Hide supportActionBar
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        // Hide bottom navigation view
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
        
        // Register back press callback
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        // Stop intercepting back while another screen is shown; onResume registers it again
        onBackPressedCallback.remove()
        super.onPause()
    }

    /**
     * Action bar and bottom navigation come back only when the fragment itself is destroyed, so
     * they stay hidden while screens opened from here are on top of it.
     */
    override fun onDestroy() {
        // Show supportActionBar
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        // Show bottom navigation view
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.VISIBLE
        
        // Remove back press callback
        onBackPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * The package details screen gets both the order id from this screen's arguments and the
     * clicked tour's code.
     */
    override fun onTourItemClick(tour: Tour) {
        val action =
            ReservationCalendarDetailsFragmentDirections.actionReservationCalendarDetailsFragment2ToPackageDetailsFragment(
                args.orderId, tour.tourCode
            )
        navigateSafeWithDirections(
            R.id.reservationCalendarDetailsFragment2,
            action
        )
    }

    /**
     * A null reservationRequired makes the click do nothing; the tour code is stored first because
     * navigateToTicketsScreen reads it from the view model.
     */
    override fun onTicketsClick(tour: Tour) {
        tour.reservationRequired?.let { reservationRequired ->
            // Set the selected tour code in the viewModel
            viewModel.selectedTourCode = tour.tourCode
            navigateToTicketsScreen(reservationRequired)
        }
    }

    /**
     * The tour code is always stored, but navigation happens only when a start date is selected in
     * the calendar; otherwise the click has no further effect.
     */
    override fun onReserveClick(tour: Tour) {
        viewModel.selectedTourCode = tour.tourCode

        // Get the selected date and navigate to ConfirmReservationTicketsFragment
        viewModel.selectedStartDate.value?.let { selectedDate ->
            val action = ReservationCalendarDetailsFragmentDirections
                .actionReservationCalendarDetailsFragment2ToConfirmReservationTicketsFragment(
                    ConfirmReservationTicketsFragment.Arguments(
                        args.orderId,
                        tour.tourCode,
                        selectedDate,
                        ConfirmReservationTicketsFragment.StartingPoint.CONFLICTS
                    )
                )
            navigateSafeWithDirections(
                R.id.reservationCalendarDetailsFragment2,
                action
            )
        }
    }

    private fun setupClickListeners(binding: ReservationsCalendarDetailsFragmentBinding) {
        // Start date can only be changed while the order is not activated
        binding.tvDate.setOnClickListener {
            // A null activation date means the order is not activated yet; entering date mode also
            // clears any earlier conflict warning and action-required flag, so the calendar is
            // shown again.
            if (viewModel.order.value?.activationDate == null) {
                viewModel.activateDateMode()
                viewModel.setConflictWarning(false)
                viewModel.setIsActionRequired(false)
            } else {
                // Order already activated, the start date is locked
                AlertDialog.Builder(
                    requireContext(),
                    R.style.AlertDialogCustom
                )
                    .setMessage("This order has already been activated, and the start date can not be changed.")
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        }
        // Two-step confirmation: with conflicts, the first tap turns on the warning, whose
        // observer hides the calendar, and the next tap takes the else branch and confirms despite
        // the conflicts.
        binding.confirmStartDate.setOnClickListener {
            // Calendar visible: confirm only when there are no conflicts, otherwise show the conflict warning
            if (binding.startDateCalendarView.visibility == View.VISIBLE) {
                if (!viewModel.hasConflicts()) {
                    viewModel.confirmStartDate()
                } else {
                    viewModel.setConflictWarning(true)
                    viewModel.setIsActionRequired(true)
                }
            } else { // Conflict warning is shown, confirm the start date anyway
                viewModel.confirmStartDate()
            }

        }
        binding.ivClose.setOnClickListener {
            navigateBackToToursList()
        }
        // Tapping the reservations area leaves date mode, but only when preferred-activation mode
        // is on.
        binding.clReservations.setOnClickListener {
            if (viewModel.isPreferredActivationMode.value == true) {
                viewModel.deactivateDateMode()
            }
        }
    }

    private fun setupObservers(binding: ReservationsCalendarDetailsFragmentBinding) {
        // Observe calendar selection changes
        binding.startDateCalendarView.selectedCalendarDay.observe(viewLifecycleOwner) { selectionState ->
            viewModel.setSelectedStartDate(binding.startDateCalendarView.selectedStartDate)
            viewModel.setSelectedEndDate(binding.startDateCalendarView.selectedEndDate)
        }

        // Observe tours with conflicts
        viewModel.toursWithConflicts.observe(viewLifecycleOwner) { conflictsMap ->
            conflictsAdapter.items = HashMap(conflictsMap)
            // Update tours adapter with conflicts information
            toursAdapter.toursWithConflicts = HashMap(conflictsMap)
        }

        // Observe tours
        viewModel.tours.observe(viewLifecycleOwner) { tours ->
            toursAdapter.tours = tours
        }

        // Observes conflictWarningActive
        viewModel.conflictWarningActive.observe(viewLifecycleOwner) { conflictWarningActive ->
            binding.startDateCalendarView.visibility =
                if (conflictWarningActive) View.GONE else View.VISIBLE
        }

        viewModel.noInternetConnection.observe(viewLifecycleOwner) { isNoInternet ->
            toursAdapter.noInternetConnection = isNoInternet
        }

        // Null tickets leave the adapter untouched; otherwise the whole list is redrawn, because
        // every tour row may depend on the ticket list.
        viewModel.tickets.observe(viewLifecycleOwner) { tickets ->
            viewModel.hasConflicts()

            tickets?.let {
                toursAdapter.internalTickets = it
                toursAdapter.notifyDataSetChanged()
            }
        }
        // Without packageValidity the calendar keeps its current duration and end date; the
        // expiration date is applied only when it parses, and reinit runs after both so the
        // calendar uses the new limits.
        viewModel.order.observe(viewLifecycleOwner) { order ->
            order.packageValidity?.let {
                // Validity comes in hours and becomes a zero-based day count.
                binding.startDateCalendarView.packageDurationDays = Utils.packageDurationDays(it)
                Utils.convertStringToLocalDate(order.expirationDate)?.let {
                    binding.startDateCalendarView.endDate = it
                }

                // Reinitialize the calendar so the updated ranges are applied
                binding.startDateCalendarView.reinit()
            }

            // Has activation date: show it as the selected day
            if (viewModel.hasActivationDate()) {
                // An actual activation date takes precedence over a preferred one; a date string
                // that does not parse falls back to today before it is selected in the calendar.
                val startDate =
                    Utils.convertStringToLocalDate(order.activationDate)
                        ?: // By default it should today's date
                        LocalDate.now()
                binding.startDateCalendarView.onDayViewSelected(
                    CalendarDay(
                        startDate,
                        DayPosition.MonthDate
                    )
                )
            } else if (viewModel.hasPreferredActivationDate()) {
                val preferredActivationDate =
                    Utils.convertStringToLocalDate(order.preferredActivationDate)
                        ?: // By default it should take today's date
                        LocalDate.now()

                binding.startDateCalendarView.onDayViewSelected(
                    CalendarDay(
                        preferredActivationDate,
                        DayPosition.MonthDate
                    )
                )
            }
        }
    }

    /**
     * If the order has not loaded yet, the id and redemption time fall back to a fixed placeholder
     * string; the date is taken from activationDate, then preferredActivationDate, then today.
     */
    private fun navigateToTicketsScreen(loadTicketsWithReservation: Boolean) {
        val order = viewModel.order.value
        val action =
            ReservationCalendarDetailsFragmentDirections.actionReservationCalendarDetailsFragment2ToTicketsFragment(
                TicketsFragment.Arguments(
                    order?.orderId ?: "unfound-in-tours-fragment",
                    order?.redemptionTime ?: "unfound-in-tours-fragment",
                    viewModel.selectedTourCode,
                    loadTicketsWithReservation,
                    Utils.convertStringToLocalDate(
                        order?.activationDate ?: order?.preferredActivationDate
                    ) ?: LocalDate.now(),
                    TicketsFragment.StartingPoint.TOURS_LIST
                )
            )
        navigateSafeWithDirections(R.id.reservationCalendarDetailsFragment2, action)
    }


    private fun setupTicketOrdersList(binding: ReservationsCalendarDetailsFragmentBinding) = binding.run {
        // The fragment itself is passed as the TourListener, so row clicks come back to
        // onTourItemClick, onTicketsClick and onReserveClick.
        toursAdapter = ToursAdapter(viewLifecycleOwner, this@ReservationCalendarDetailsFragment)
        binding.rvTicketsOrders.layoutManager = LinearLayoutManager(context)
        binding.rvTicketsOrders.adapter = toursAdapter
    }
    private fun setupConflictsList(binding: ReservationsCalendarDetailsFragmentBinding) = binding.run {
        rvConflicts.adapter = conflictsAdapter
    }

    /**
     * Shared by the close button and the back callback; it navigates to the tours list for the
     * same order rather than popping the back stack.
     */
    private fun navigateBackToToursList() {
        val action = ReservationCalendarDetailsFragmentDirections.actionReservationCalendarDetailsFragment2ToToursFragment(
            args.orderId
        )
        navigateSafeWithDirections(R.id.reservationCalendarDetailsFragment2, action)
    }

}
