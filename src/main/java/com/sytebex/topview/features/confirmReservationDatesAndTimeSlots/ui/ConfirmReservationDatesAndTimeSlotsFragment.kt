/*
 * Lets the user pick a reservation date and departure time for the tickets passed in through
 * navigation arguments, then asks the view model to create the reservation. When the requested
 * order arrives, its package validity chooses between a calendar (single tour, single entry) and a
 * grid of consecutive dates, and either path requests time slots for a date range. Slots return
 * through availableHours and go to one of two adapters, chosen by whether the first slot carries a
 * trip. Date and hour choices are copied into the view model's selectedDate and selectedHour, and
 * one-shot flags from the view model drive navigation to the email, reschedule-fees or thank-you
 * screen, each flag being reset after use.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.ui

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ConfirmReservationDateAndTimeslotsLayoutBinding
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters.AvailableDatesAdapter
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters.AvailableDatesListener
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters.AvailableHoursListener
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters.MultipleDeparturesHoursAdapter
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters.MultipleDeparturesHoursListener
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.adapters.SingleDepartureHoursAdapter
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.viewModel.ConfirmReservationDatesAndTimeslotsViewModel
import com.sytebex.topview.features.rescheduleFees.ui.RescheduleFeesFragment
import com.sytebex.topview.features.reservationEmail.ReservationEmailFragment
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Implements the three adapter listener interfaces, so each adapter built with this reports taps
 * back here, where the selection is stored on the adapter and copied into the view model.
 */
@AndroidEntryPoint(BaseFragment::class)
class ConfirmReservationDatesAndTimeSlotsFragment :
    Hilt_ConfirmReservationDatesAndTimeSlotsFragment<ConfirmReservationDateAndTimeslotsLayoutBinding>(),
    AvailableDatesListener, AvailableHoursListener, MultipleDeparturesHoursListener {

    /**
     * Scoped to this fragment, so its LiveData values and selections outlive view recreation while
     * the fragment stays on the back stack.
     */
    private val viewModel by viewModels<ConfirmReservationDatesAndTimeslotsViewModel>()
    /**
     * The generated args wrap a single Arguments value, read everywhere below as args.args.
     */
    private val args by navArgs<ConfirmReservationDatesAndTimeSlotsFragmentArgs>()
    /**
     * The adapters are fields created with the fragment, not the view, so their selected date and
     * hour survive view recreation; the ON_DESTROY observer in onViewCreated detaches them from
     * the RecyclerViews.
     */
    private val availableDatesAdapter = AvailableDatesAdapter(this)
    private val singleDepartureHoursAdapter = SingleDepartureHoursAdapter(this)
    private val multipleDeparturesHoursAdapter = MultipleDeparturesHoursAdapter(this)
    /**
     * Enabled from construction; it is added in onResume and removed in onPause, so back is
     * redirected to package details only while this screen is in the foreground.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBackToTourDetails()
        }
    }

    /**
     * isSingleTourSingleEntry defaults to false, which selects the grid-of-dates path in the order
     * observer.
     */
    @Parcelize
    data class Arguments(
        val tickets: List<AvailableTicket>,
        val orderId: String,
        val tourCode: String,
        val startDate: LocalDate,
        val admissionType: String,
        val isSingleTourSingleEntry: Boolean = false
    ) : Parcelable

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ConfirmReservationDateAndTimeslotsLayoutBinding {
        return ConfirmReservationDateAndTimeslotsLayoutBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
    }

    override fun onViewCreated(
        binding: ConfirmReservationDateAndTimeslotsLayoutBinding,
        savedInstanceState: Bundle?
    ) {
        // Runs before the selections are seeded and the observers attached, so everything below
        // starts from the view model's cleared reservation data.
        viewModel.clearCreateReservationData()
        // A ticket with no number becomes an empty string instead of being dropped, so this list's
        // size equals the ticket count and is what the hour adapters receive as
        // numberOfTicketsSelected.
        viewModel.selectedTicketNumbers = args.args.tickets.map { ticket -> ticket.ticketNumber ?: "" }.toMutableList()
        viewModel.isSingleTourSingleEntry.value = args.args.isSingleTourSingleEntry
        setupClickListeners(binding)
        setupObservers(binding)
        setupItemDecoratorForAvailableHoursList()
        // The adapters outlive the view; clearing them when the view is destroyed drops the old
        // RecyclerViews' hold on them before new views attach the same adapters.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                binding.availableDatesList.adapter = null
                binding.availableHoursList.adapter = null
            }
        })
        with(binding) {
            this.viewModel = this@ConfirmReservationDatesAndTimeSlotsFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
            // Computed once here from the argument tickets; it does not change while the screen is
            // shown.
            this.adultsAndKidsText =
                this@ConfirmReservationDatesAndTimeSlotsFragment.viewModel.getKidsAndAdultsText(
                    tickets = args.args.tickets,
                    resources = resources
                )
        }
        // The order reply arrives through the order observer, which builds the date choices and
        // triggers the first time-slot request.
        viewModel.getOrderById(args.args.orderId)
        viewModel.getTourByTourCode(args.args.tourCode)
        CrashlyticsLogger.logScreenStarted(ConfirmReservationDatesAndTimeSlotsFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Added without a lifecycle owner, so the explicit remove in onPause is what keeps
        // callbacks from piling up across resumes.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    /**
     * Re-tapping the current date does nothing. Otherwise the date goes to the dates adapter and
     * to whichever hours adapter matches isMultiDeparture (a null value counts as single
     * departure), the hour is cleared so a slot from the previous date cannot stay selected, and
     * both values are copied into the view model.
     */
    override fun onAvailableDateSelected(date: CalendarDay) {
        if (date != availableDatesAdapter.selectedDate) {
            if (viewModel.isMultiDeparture.value == true) {
                availableDatesAdapter.selectedDate = date
                multipleDeparturesHoursAdapter.selectedDate = date
                multipleDeparturesHoursAdapter.selectedHour = null
                viewModel.selectedDate.value = availableDatesAdapter.selectedDate
                viewModel.selectedHour.value = multipleDeparturesHoursAdapter.selectedHour
            } else {
                availableDatesAdapter.selectedDate = date
                singleDepartureHoursAdapter.selectedDate = date
                singleDepartureHoursAdapter.selectedHour = null
                viewModel.selectedDate.value = availableDatesAdapter.selectedDate
                viewModel.selectedHour.value = singleDepartureHoursAdapter.selectedHour
            }
        }
    }

    /**
     * Ignores re-selection of the current slot; otherwise stores it on the adapter and mirrors it
     * into the view model, which feeds canConfirmReservation.
     */
    override fun onAvailableHourSelected(availableHour: Availability) {
        if (availableHour != singleDepartureHoursAdapter.selectedHour) {
            singleDepartureHoursAdapter.selectedHour = availableHour
            viewModel.selectedHour.value = singleDepartureHoursAdapter.selectedHour
        }
    }

    override fun onMultipleDeparturesHourSelected(availableHour: Availability) {
        if (availableHour != multipleDeparturesHoursAdapter.selectedHour) {
            multipleDeparturesHoursAdapter.selectedHour = availableHour
            viewModel.selectedHour.value = multipleDeparturesHoursAdapter.selectedHour
        }
    }

    /**
     * Confirming only starts creation in the view model; navigation happens later when one of the
     * canNavigate flags observed below turns true.
     */
    private fun setupClickListeners(binding: ConfirmReservationDateAndTimeslotsLayoutBinding) {
        binding.confirmReservation.setOnClickListener {
            viewModel.createReservation(args.args.tourCode)
        }
        binding.ivClose.setOnClickListener {
            navigateBackToTourDetails()
        }
        binding.bUp.setOnClickListener {
            navigateBackToTourDetails()
        }
    }

    /**
     * Shared by the back callback, the close button and the up button, so all three leave for
     * package details with the same order id and tour code.
     */
    private fun navigateBackToTourDetails() {
        navigateSafeWithDirections(
            R.id.confirmReservationDatesAndTimeSlotsFragment,
            ConfirmReservationDatesAndTimeSlotsFragmentDirections
                .actionConfirmReservationDatesAndTimeSlotsFragmentToPackageDetailsFragment(
                    args.args.orderId, args.args.tourCode
                )
        )
    }

    private fun setupObservers(binding: ConfirmReservationDateAndTimeslotsLayoutBinding) {
        viewModel.order.observe(viewLifecycleOwner) { order ->
            order?.packageValidity?.let { packageValidity ->
                if (args.args.isSingleTourSingleEntry) {
                    // Converts the validity, given in hours, to extra days after the start: for
                    // example "72" gives 2, so the range covers three days including the start.
                    binding.startDateCalendarView.packageDurationDays = Utils.packageDurationDays(packageValidity)
                    // Starts the calendar with today selected rather than the argument start date.
                    val todayDate = LocalDate.now()
                    binding.startDateCalendarView.onDayViewSelected(
                        CalendarDay(
                            date = todayDate,
                            position = DayPosition.MonthDate
                        )
                    )
                } else {
                    // The emptiness check matters because isDigitsOnly accepts an empty string, on
                    // which toInt would throw. For "72" the range is 72 / 24 = 3 dates; validity
                    // values that are neither digits nor "Same Day" build no dates and load no
                    // slots.
                    val packageValidityIsNumericDays = packageValidity.isNotEmpty() && TextUtils.isDigitsOnly(packageValidity)
                    if (packageValidityIsNumericDays) {
                        // Integer division truncates: "36" gives 1 date, and "12" gives 0, which
                        // setupAvailableDatesList still turns into the start date alone.
                        setupAvailableDatesList(
                            startDate = args.args.startDate,
                            dateRange = (packageValidity.toInt()) / 24
                        )
                        // The request spans the first to the last date in the grid; a missing
                        // bound is sent as an empty string.
                        loadTimeSlots(
                            binding,
                            availableDatesAdapter.getFirstAvailableDate() ?: "",
                            availableDatesAdapter.getLastAvailableDate() ?: ""
                        )
                    } else if (packageValidity == "Same Day") {
                        // A same-day package offers only the start date.
                        setupAvailableDatesList(
                            startDate = args.args.startDate,
                            dateRange = 1
                        )
                        loadTimeSlots(
                            binding,
                            availableDatesAdapter.getFirstAvailableDate() ?: "",
                            availableDatesAdapter.getLastAvailableDate() ?: ""
                        )
                    }
                }
            }
            // Runs on every order emission, whichever validity branch ran, so the calendar's end
            // date follows the order's expiration date whenever it parses.
            val endDate = Utils.convertStringToLocalDate(order?.expirationDate)
            endDate?.let {
                binding.startDateCalendarView.endDate = endDate
            }
        }
        // Any reply ends the loading state; a null or empty reply shows the no-slots state. Only
        // the first slot's trip is checked, so one reply is never split between the two adapters.
        viewModel.availableHours.observe(viewLifecycleOwner) { availableHours ->
            binding.loadingTimeslots = false
            binding.noTimeSlots = availableHours.isNullOrEmpty()
            if (availableHours.isNotEmpty()) {
                if (availableHours[0].trip != null) {
                    setupMultipleDepartureHoursList(availableHours)
                } else {
                    setupSingleDepartureHoursList(availableHours)
                }
            }
        }
        viewModel.canConfirmReservation.observe(viewLifecycleOwner) { canConfirmReservation ->
            binding.canConfirmReservation = canConfirmReservation
        }
        // The flag is set back to false after navigating because LiveData redelivers its last
        // value to a new observer, so returning to this screen would otherwise navigate again at
        // once.
        viewModel.canNavigateToEmailFragment.observe(viewLifecycleOwner) { canNavigateToEmailFragment ->
            if (canNavigateToEmailFragment) {
                viewModel.createReservationResponse?.let { createReservationResponse ->
                    navigateSafeWithDirections(
                        R.id.confirmReservationDatesAndTimeSlotsFragment,
                        ConfirmReservationDatesAndTimeSlotsFragmentDirections
                            .actionConfirmReservationDatesAndTimeSlotsFragmentToReservationEmailFragment(
                                ReservationEmailFragment.Arguments(
                                    orderId = args.args.orderId,
                                    ticketIds = viewModel.selectedTicketNumbers,
                                    dateAndTime = viewModel.selectedHour.value?.startTime ?: "",
                                    createReservationResponse = createReservationResponse,
                                    tourCode = args.args.tourCode,
                                    startDate = args.args.startDate
                                )
                            )
                    )
                }
                // Reset whether or not a response was present, so a true flag without a response
                // is consumed without navigating.
                viewModel.canNavigateToEmailFragment.value = false
            }
        }
        // Unlike the other destinations, this one receives the full ticket objects and the
        // admission type.
        viewModel.canNavigateToRescheduleFees.observe(viewLifecycleOwner) { canNavigateToRescheduleFees ->
            if (canNavigateToRescheduleFees) {
                viewModel.createReservationResponse?.let { createReservationResponse ->
                    navigateSafeWithDirections(
                        R.id.confirmReservationDatesAndTimeSlotsFragment,
                        ConfirmReservationDatesAndTimeSlotsFragmentDirections
                            .actionConfirmReservationDatesAndTimeSlotsFragmentToRescheduleFeesFragment(
                                RescheduleFeesFragment.Arguments(
                                    orderId = args.args.orderId,
                                    createReservationResponse = createReservationResponse,
                                    tickets = args.args.tickets,
                                    dateAndTime = viewModel.selectedHour.value?.startTime ?: "",
                                    tourCode = args.args.tourCode,
                                    startDate = args.args.startDate,
                                    admissionType = args.args.admissionType
                                )
                            )
                    )
                }
                viewModel.canNavigateToRescheduleFees.value = false
            }
        }
        // Fires when the calendar selection changes. Picking day D with packageDurationDays of 2
        // requests slots from D to D + 2, and day D also becomes the view model's selected date.
        binding.startDateCalendarView.selectedCalendarDay.observe(viewLifecycleOwner) { selectedCalendarDay ->
            if (selectedCalendarDay != null) {
                // LocalDate.toString gives ISO yyyy-MM-dd, the same form used for the range bounds
                // sent to the view model.
                val startDate = selectedCalendarDay.date.toString()
                val endDate = selectedCalendarDay.date.plusDays(binding.startDateCalendarView.packageDurationDays.toLong()).toString()
                val selectedLocalDate = Utils.convertStringToLocalDate(startDate)
                selectedLocalDate?.let { date ->
                    viewModel.selectedDate.value = CalendarDay(date = date, position = DayPosition.MonthDate)
                }
                loadTimeSlots(binding, startDate, endDate)
            }
        }
        // Here the ticket ids drop null ticket numbers, unlike selectedTicketNumbers, where they
        // become empty strings.
        viewModel.canNavigateToThankYouFragment.observe(viewLifecycleOwner) { canNavigateToThankYouFragment ->
            if (canNavigateToThankYouFragment) {
                viewModel.createReservationResponse?.let { createReservationResponse ->
                    navigateSafeWithDirections(
                        R.id.confirmReservationDatesAndTimeSlotsFragment,
                        ConfirmReservationDatesAndTimeSlotsFragmentDirections
                            .actionConfirmReservationDatesAndTimeSlotsFragmentToThankYouForBookingFragment(
                                ThankYouBookingFragment.Arguments(
                                    orderId = args.args.orderId,
                                    ticketIds = args.args.tickets.mapNotNull { availableTicket -> availableTicket.ticketNumber },
                                    dateAndTime = viewModel.selectedHour.value?.startTime ?: "",
                                    createReservationResponse = createReservationResponse,
                                    tourCode = args.args.tourCode,
                                    startDate = args.args.startDate
                                )
                            )
                    )
                    // This reset sits inside the let, so it runs only when a reservation response
                    // was present.
                    viewModel.canNavigateToThankYouFragment.value = false
                }
            }
        }
        // The dialog cannot be cancelled. Pressing OK sets the error to an empty string, which
        // this check ignores, so the same message is not shown again when the value is
        // redelivered.
        viewModel.networkError.observe(viewLifecycleOwner) { networkError ->
            if (networkError.isNullOrEmpty().not()) {
                AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .setMessage(networkError)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        viewModel.networkError.value = ""
                    }
                    .show()
            }
        }
    }

    /**
     * Shows loading and hides the no-slots state before the request; the availableHours observer
     * sets both flags again when the reply arrives.
     */
    private fun loadTimeSlots(
        binding: ConfirmReservationDateAndTimeslotsLayoutBinding,
        startDate: String,
        endDate: String
    ) {
        binding.loadingTimeslots = true
        binding.noTimeSlots = false
        viewModel.getAvailableHoursForDateRange(
            startDate, endDate, args.args.tourCode, args.args.admissionType
        )
    }

    /**
     * Builds dateRange consecutive days starting at startDate: a range of 3 gives start, start + 1
     * and start + 2. The start date is always added, so a range of 0 or 1 still gives one day.
     */
    private fun setupAvailableDatesList(startDate: LocalDate, dateRange: Int) {
        val datesList = mutableListOf<CalendarDay>()
        datesList.add(CalendarDay(startDate, DayPosition.InDate))
        for (x in 1 until dateRange) {
            datesList.add(CalendarDay(startDate.plusDays(x.toLong()), DayPosition.InDate))
        }
        availableDatesAdapter.availableDates = datesList
        // The first day is preselected and mirrored into the view model, so a date is set before
        // any time slot arrives.
        availableDatesAdapter.selectedDate = datesList[0]
        viewModel.selectedDate.value = availableDatesAdapter.selectedDate
        // Four dates per row.
        val layoutManager = GridLayoutManager(context, 4)
        binding?.availableDatesList?.layoutManager = layoutManager
        binding?.availableDatesList?.adapter = availableDatesAdapter
        val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
        context?.let { context ->
            ContextCompat.getDrawable(
                context,
                R.drawable.item_separator_transparent_6dp
            )
        }
            ?.let {
                dividerItemDecoration.setDrawable(
                    it
                )
            }
        // The order observer can call this more than once, and this check keeps the list from
        // getting stacked spacing decorations.
        if (binding?.availableDatesList?.itemDecorationCount == 0) {
            binding?.availableDatesList?.addItemDecoration(dividerItemDecoration)
        }
    }

    /**
     * Slots are sorted by their startTime strings, and a null list becomes empty. The adapter's
     * current hour is kept rather than cleared, then copied into the view model.
     */
    private fun setupSingleDepartureHoursList(hoursList: List<Availability>?) {
        singleDepartureHoursAdapter.availableHours = hoursList?.sortedBy { availability -> availability.startTime } ?: listOf()
        singleDepartureHoursAdapter.selectedDate = availableDatesAdapter.selectedDate
        viewModel.selectedHour.value = singleDepartureHoursAdapter.selectedHour
        singleDepartureHoursAdapter.numberOfTicketsSelected = viewModel.selectedTicketNumbers.size
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        binding?.availableHoursList?.layoutManager = layoutManager
        binding?.availableHoursList?.adapter = singleDepartureHoursAdapter
    }

    /**
     * Takes the date from the view model, which both the date grid and the calendar update,
     * whereas the single-departure list reads the dates adapter's selection.
     */
    private fun setupMultipleDepartureHoursList(hoursList: List<Availability>?) {
        multipleDeparturesHoursAdapter.availableHours = hoursList?.sortedBy { availability -> availability.startTime } ?: listOf()
        multipleDeparturesHoursAdapter.selectedDate = viewModel.selectedDate.value
        viewModel.selectedHour.value = multipleDeparturesHoursAdapter.selectedHour
        multipleDeparturesHoursAdapter.numberOfTicketsSelected = viewModel.selectedTicketNumbers.size
        val layoutManager = LinearLayoutManager(context)
        binding?.availableHoursList?.layoutManager = layoutManager
        binding?.availableHoursList?.adapter = multipleDeparturesHoursAdapter
    }

    /**
     * Called once per view creation from onViewCreated, so each new view gets one spacing
     * decoration on its hours list.
     */
    private fun setupItemDecoratorForAvailableHoursList() {
        val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
        context?.let { context ->
            ContextCompat.getDrawable(
                context,
                R.drawable.item_separator_transparent_6dp
            )
        }
            ?.let {
                dividerItemDecoration.setDrawable(it)
            }
        // The decoration is only added once the spacing drawable is available
        context?.let { context ->
            ContextCompat.getDrawable(
                context,
                R.drawable.empty_drawable_7dp
            )
        }?.let {
            dividerItemDecoration.setDrawable(
                it
            )
            binding?.availableHoursList?.addItemDecoration(dividerItemDecoration)
        }
    }
}
