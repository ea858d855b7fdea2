/*
 * Backs a screen where an order's activation start date is chosen against its tours and existing
 * reservations. The order, tickets and tours are fetched through the use cases into LiveData.
 * Loading the order also derives three mutually exclusive mode flags from its activation fields.
 * The screen feeds the chosen start and end dates back in. hasConflicts then checks every ticket
 * reservation against that range, so tickets, tours and an end date must already be set.
 * confirmStartDate sends the start date to the server, refreshes and saves the order status, and
 * reloads the order, which recomputes the modes.
 */
package com.sytebex.topview.features.reservationCalendarDetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.connectivity.ConnectivityObserver
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver
import java.time.LocalDate
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Exposes read-only LiveData over private mutable holders. Every setter assigns value directly, so
 * it must be called on the main thread.
 */
@HiltViewModel
class ReservationCalendarDetailsViewModel @Inject constructor(
    private val toursUseCases: ToursUseCases,
    private val brcpUseCases: BrcpUseCases,
    private val appUtils: AppUtils,
    networkConnectivityObserver: NetworkConnectivityObserver
) : ViewModel() {

    /**
     * Set by activateDateMode and deactivateDateMode, and overwritten by setupModes each time an
     * order loads.
     */
    val isDateMode: LiveData<Boolean> get() = _isDateMode
    private val _isDateMode = MutableLiveData(false)

    val isPreferredActivationMode: LiveData<Boolean> get() = _isPreferredActivationMode
    private val _isPreferredActivationMode = MutableLiveData(false)

    val isOrderActivatedMode: LiveData<Boolean> get() = _isOrderActivatedMode
    private val _isOrderActivatedMode = MutableLiveData(false)

    /**
     * Changed only through setIsActionRequired; nothing here derives it from the order.
     */
    val isActionRequired: LiveData<Boolean> get() = _isActionRequired
    private val _isActionRequired = MutableLiveData(false)

    /**
     * True for every connectivity status other than AVAILABLE. The observer's flow is collected
     * only while this LiveData has active observers.
     */
    val noInternetConnection: LiveData<Boolean> = networkConnectivityObserver.observe()
        .asLiveData().map { it != ConnectivityObserver.Status.AVAILABLE }

    val selectedStartDate: LiveData<LocalDate?> get() = _selectedStartDate
    private val _selectedStartDate = MutableLiveData<LocalDate?>(null)

    fun activateDateMode() {
        _isDateMode.value = true
    }

    fun deactivateDateMode() {
        _isDateMode.value = false
    }

    fun setSelectedStartDate(date: LocalDate?) {
        _selectedStartDate.value = date
    }

    fun setSelectedEndDate(date: LocalDate?) {
        _selectedEndDate.value = date
    }

    fun setConflictWarning(isActive: Boolean) {
        _conflictWarningActive.value = isActive
    }

    fun setIsActionRequired(isActionRequired: Boolean) {
        _isActionRequired.value = isActionRequired
    }

    /**
     * Tracks only the start date. Property initializers run in declaration order, so this must
     * stay below _selectedStartDate.
     */
    val hasSelectedDate: LiveData<Boolean> =
        _selectedStartDate.map {
            it != null
        }

    private val _selectedEndDate = MutableLiveData<LocalDate?>(null)

    val conflictWarningActive: LiveData<Boolean> get() = _conflictWarningActive
    private val _conflictWarningActive = MutableLiveData(false)

    // Collects, per tour, the non-cancelled reservations that fall outside the selected days, start to end.
    fun hasConflicts(): Boolean {
        // Built fresh on each call, so each tour's entry holds only the conflicts of the current
        // range.
        val toursWithConflicts = HashMap<Tour, MutableSet<String>>()

        // A reservation without a tourId is skipped.
        for (ticket in _tickets.value ?: emptyList()) {
            ticket.reservations?.forEach { reservation ->
                if (reservation.tourId == null) return@forEach

                // Without an end date nothing is collected and the method returns false. Without a
                // start date, the start bound falls back to the end date, so the range covers that
                // single day.
                _selectedEndDate.value?.let { endDate ->
                    _tours.value?.forEach { tour ->
                        val existingReservationStartDate = DateTime(reservation.startDate)
                        // Joda parses the ISO date string, such as 2024-05-10, as midnight in the
                        // default time zone. Together with the 23:59:59 bound on the end day
                        // below, this marks the edges of the selected days.
                        val startDate = DateTime((_selectedStartDate.value ?: endDate).toString())
                        val endDateTime =
                            DateTime(_selectedEndDate.value.toString()).withHourOfDay(23)
                                .withMinuteOfHour(59).withSecondOfMinute(59)

                        // A reservation conflicts when it belongs to this tour, has no
                        // cancellation date, and starts before midnight of the first day or after
                        // 23:59:59 of the last day. One starting exactly on a bound is not a
                        // conflict.
                        if (reservation.tourId == tour.tourCode
                            && reservation.cancellationDate.isNullOrEmpty()
                            && (existingReservationStartDate.isBefore(startDate)
                                    || existingReservationStartDate.isAfter(endDateTime))
                        ) {
                            val formattedDateAndTime =
                                Utils.formatDate(
                                    existingReservationStartDate.toString(),
                                    Const.DATE_AND_TIME_FORMAT_STRING
                                ) ?: ""

                            // Times are grouped per tour in a set. Two reservations of one tour at
                            // different times give one entry with two strings, while equal times
                            // collapse into one.
                            toursWithConflicts[tour]?.add(formattedDateAndTime)
                                ?: run { toursWithConflicts[tour] = mutableSetOf(formattedDateAndTime) }
                        }
                    }
                }
            }
        }

        // Published even when empty, so observers see earlier conflicts cleared.
        _toursWithConflicts.value = toursWithConflicts

        return toursWithConflicts.isNotEmpty()
    }

    val tours: LiveData<List<Tour>> get() = _tours
    private val _tours = MutableLiveData<List<Tour>>()

    val order: LiveData<Order> get() = _order
    private val _order = MutableLiveData<Order>()

    val tickets: LiveData<List<Ticket>> get() = _tickets
    private val _tickets = MutableLiveData<List<Ticket>>()

    val activeTickets: LiveData<List<Ticket>> get() = _activeTickets
    private val _activeTickets = MutableLiveData<List<Ticket>>()

    /**
     * Maps each tour to the formatted start times of its conflicting reservations; replaced by
     * every hasConflicts call.
     */
    val toursWithConflicts: LiveData<HashMap<Tour, MutableSet<String>>> get() = _toursWithConflicts
    private val _toursWithConflicts = MutableLiveData<HashMap<Tour, MutableSet<String>>>()

    var selectedTourCode = ""

    /**
     * Replaces the tour list with the package's tours that need a reservation. The result is
     * assigned on the main thread after the suspending call returns.
     */
    fun loadTours(packageId: Int) {
        viewModelScope.launch {
            _tours.value = toursUseCases.loadToursWithReservationRequiredForPackageId(packageId)
        }
    }

    /**
     * setupModes runs only after the order is assigned, so the mode flags reflect the freshly
     * loaded order.
     */
    fun loadOrderById(orderId: String) {
        viewModelScope.launch {
            _order.value = brcpUseCases.loadOrderBrcpUseCase(orderId)
            setupModes()
        }
    }

    /**
     * These tickets feed hasConflicts, which reads their reservations.
     */
    fun loadAllTicketsForOrder(orderId: String) {
        viewModelScope.launch {
            _tickets.value = brcpUseCases.loadInternalTicketsForOrderIdUseCase.all(orderId)
        }
    }

    /**
     * Returns an empty string when no order is loaded, or it has no preferred activation date or
     * no package validity.
     */
    fun getPreferredActivationDateRangeFormatted(): String {
        order.value?.let { order ->
            val activationDateStr = order.preferredActivationDate ?: return ""
            val packageValidity = order.packageValidity ?: return ""

            // Package validity is given in hours; the range spans whole days.
            val daysBetween = Utils.packageDurationDays(packageValidity)

            val startDate = Utils.convertToDate(activationDateStr)

            // With a validity of "72", daysBetween is 72 / 24 - 1 = 2, so a Monday start gives a
            // Wednesday end. Any value that is not digits, or is under 24, gives a same-day range.
            val endDate = DateTime(startDate).plusDays(daysBetween)

            val startDateFormatted = Utils.formatServerDate(
                activationDateStr,
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "E, MMM dd"
            )
            // The start is formatted without a year and the end with one, so the year appears
            // once, at the end of the range.
            val endDateFormatted = endDate.toString("E, MMM dd, yyyy")

            return "$startDateFormatted - $endDateFormatted"
        }

        return ""
    }

    /**
     * Formats the same server timestamp twice, once as a date and once as a time, joined with
     * "at". Returns an empty string without an order or expiration date.
     */
    fun getExpirationDateAndTimeFormatted(): String {
        order.value?.let { order ->
            order.expirationDate?.let {
                val expDate =
                    Utils.formatServerDate(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                        Const.DATE_FORMAT_STRING
                    )
                val expTime =
                    Utils.formatServerDate(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                        Const.TIME_FORMAT_STRING
                    )

                return "$expDate at $expTime"
            }
        }

        return ""
    }

    fun confirmStartDate() {
        viewModelScope.launch {
            // Without a loaded order or a selected start date, nothing is sent.
            val order = _order.value ?: return@launch
            val startDate = _selectedStartDate.value ?: return@launch

            // The server expects a full timestamp; the time part is fixed.
            val startDateDate = "%d-%02d-%02dT04:00:12.000-05:00".format(
                Locale.US,
                startDate.year,
                startDate.monthValue,
                startDate.dayOfMonth
            )
            // Month and day are zero-padded, so month 5 and day 3 become 05 and 03. Locale.US
            // keeps the digits Western whatever the device locale.
            val result =
                brcpUseCases.orderUpdateUseCase(order.orderId, order.email, startDateDate)

            // A failed update ends the flow with no status refresh and no reload.
            if (result !is Resource.Success) return@launch
            // The status is re-checked for this single order, keyed by the device identifier.
            val orderCheckStatusResponse = brcpUseCases.checkOrderStatusBrcpUseCase.invoke(
                appUtils.deviceUniqueIdentifier,
                listOf(order)
            )

            // Only a successful response with an orders list is saved. The order is then reloaded
            // so that setupModes recomputes the flags from the updated data.
            if (orderCheckStatusResponse is Resource.Success
                && orderCheckStatusResponse.data?.orders != null
            ) {
                brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(orderCheckStatusResponse.data.orders.orEmpty())
                loadOrderById(order.orderId)
            }
        }
    }

    /**
     * True when the preferred activation date is present and non-empty; false when no order is
     * loaded.
     */
    fun hasPreferredActivationDate() =
        !_order.value?.preferredActivationDate.isNullOrEmpty()

    fun hasActivationDate() = !_order.value?.activationDate.isNullOrEmpty()

    /**
     * An order counts as activated once its activation date is present and non-empty.
     */
    private fun isOrderActivated() = !_order.value?.activationDate.isNullOrEmpty()

    /**
     * Exactly one flag ends up true. An activated order gives order-activated mode; otherwise a
     * preferred date gives preferred activation mode; otherwise date mode.
     */
    private fun setupModes() {
        _isDateMode.value = !isOrderActivated() && !hasPreferredActivationDate()
        _isPreferredActivationMode.value = !isOrderActivated() && hasPreferredActivationDate()
        _isOrderActivatedMode.value = isOrderActivated()
    }
}
