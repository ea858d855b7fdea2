/*
 * Backs a screen where the user picks a date and time slot and then confirms a reservation. The
 * selected date and hour feed a mediator that allows confirmation only when both are set and the
 * hour has not passed. The loaders fill availability, order and tour through use cases inside
 * viewModelScope. createReservation creates the reservation and then raises one of several flags
 * the UI observes: go to fees, go to email entry, or check out a zero-fee reservation, refresh
 * order statuses and go to the thank-you screen. selectedTicketNumbers must be set before loading
 * availability or reserving, because both read tickets from it.
 */
package com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.viewModel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendar.core.CalendarDay
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Availability
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmReservationDatesAndTimeslotsViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val toursUseCases: ToursUseCases,
    private val appUtils: AppUtils
) :
    ViewModel() {

    // Live data properties
    private val _availableHours = MutableLiveData<List<Availability>>()
    val availableHours: LiveData<List<Availability>> = _availableHours

    /**
     * Public and mutable so the UI can write selections directly, and each write re-evaluates
     * canConfirmReservation.
     */
    val selectedDate = MutableLiveData<CalendarDay?>()
    val selectedHour = MutableLiveData<Availability?>()
    /**
     * Holds no value until selectedDate or selectedHour is first set, because sources that have
     * never been set do not emit.
     */
    val canConfirmReservation = MediatorLiveData<Boolean>()
    /**
     * These navigation flags start false, and this class only ever sets them to true.
     */
    val canNavigateToRescheduleFees = MutableLiveData<Boolean>(false)
    val canNavigateToEmailFragment = MutableLiveData<Boolean>(false)
    val isSingleTourSingleEntry = MutableLiveData<Boolean>(false)
    val canNavigateToThankYouFragment = MutableLiveData<Boolean>(false)
    /**
     * Starts empty and receives the message of whichever reservation step fails.
     */
    val networkError = MutableLiveData("")

    val isLoading = MutableLiveData<Boolean>(false)

    private val _isMultiDeparture = MutableLiveData<Boolean>()
    val isMultiDeparture: LiveData<Boolean> = _isMultiDeparture

    /**
     * Keeps the payload of the last successful creation until clearCreateReservationData is
     * called.
     */
    var createReservationResponse: CreateReservationResponse? = null

    private val _order = MutableLiveData<Order?>()
    val order: LiveData<Order?> = _order

    private val _tour = MutableLiveData<Tour?>()
    val tour: LiveData<Tour?> = _tour

    /**
     * Ticket numbers read by both the availability query and reservation creation.
     */
    var selectedTicketNumbers: List<String> = ArrayList()

    init {
        // Add sources to the MediatorLiveData
        canConfirmReservation.addSource(selectedDate) { updateCanConfirmReservation() }
        canConfirmReservation.addSource(selectedHour) { updateCanConfirmReservation() }
    }

    private fun updateCanConfirmReservation() {
        val hourDate = Utils.convertToDate(selectedHour.value?.startTime)
        // A missing or unparsable start time gives 0, which always counts as past, so confirmation
        // stays disabled.
        val timestampMillis = hourDate?.time ?: 0L  // Milliseconds of the selected hour, 0 if missing
        val currentTimeMillis = System.currentTimeMillis()  // Current time in milliseconds

        // The check runs only when a source changes, not as time passes; a 10:00 slot selected at
        // 10:05 gives false.
        val isHourInPast = timestampMillis < currentTimeMillis  // Check if selected hour is in past

        canConfirmReservation.value =
            selectedDate.value != null && selectedHour.value != null && !isHourInPast
    }

    // Function to fetch order by ID and update LiveData
    fun getOrderById(orderId: String) {
        // viewModelScope runs on the main thread, so assigning value directly is allowed here.
        viewModelScope.launch {
            val fetchedOrder =
                brcpUseCases.loadOrderBrcpUseCase.invoke(orderId)
            _order.value = fetchedOrder
        }
    }

    // Function to fetch tour by tour code and update LiveData
    fun getTourByTourCode(tourCode: String) {
        viewModelScope.launch {
            val fetchedTour =
                toursUseCases.loadTourByTourCodeUseCase.invoke(tourCode)
            _tour.value = fetchedTour
        }
    }

    // Function to fetch available hours for selected date or new date range
    fun getAvailableHoursForDateRange(
        startDate: String,
        endDate: String,
        tourCode: String,
        admissionType: String
    ) {
        // Tickets are reloaded from selectedTicketNumbers on every call.
        viewModelScope.launch {
            // Fetch tickets for the ticket numbers
            val tickets = brcpUseCases.loadListOfTicketsForTicketNumbersUseCase.invoke(
                selectedTicketNumbers
            )
            // Fetch availability based on start and end date, tickets, tour code and admission type
            val deviceId = appUtils.deviceUniqueIdentifier
            val availableHoursData =
                brcpUseCases.getAvailabilityForDateRangeUseCase.invoke(
                    deviceId,
                    startDate,
                    endDate,
                    tickets,
                    tourCode,
                    admissionType
                )

            // When data is null, the previous hours and multi-departure value stay as they were,
            // and no error is published.
            if (availableHoursData.data != null) {
                _availableHours.value = availableHoursData.data
                // Only the first slot's trip decides this; an empty list gives false.
                _isMultiDeparture.value =
                    availableHoursData.data.isNotEmpty() && availableHoursData.data[0].trip != null
            }
        }
    }


    fun createReservation(tourCode: String) {
        viewModelScope.launch {
            // With no hour selected, nothing runs and isLoading is left untouched.
            selectedHour.value?.let { selectedHour ->
                isLoading.value = true
                processReservation(tourCode, selectedHour)
                isLoading.value = false
            }
        }
    }

    /**
     * Reloads the tickets and the tour itself rather than reading the tour LiveData.
     */
    private suspend fun processReservation(
        tourCode: String,
        selectedHour: Availability
    ) {
        //Get all tickets using list of ticket numbers
        val listOfAvailableTickets =
            brcpUseCases.loadListOfTicketsForTicketNumbersUseCase.invoke(selectedTicketNumbers)

        //Fetch Tour
        val tour = toursUseCases.loadTourByTourCodeUseCase.invoke(tourCode)

        val createReservationSuccess =
            brcpUseCases.createReservationUseCase.invoke(
                appUtils.deviceUniqueIdentifier,
                listOfAvailableTickets,
                tour,
                selectedHour
            )

        if (createReservationSuccess is Resource.Success) {
            createReservationResponse = createReservationSuccess.data

            // A null total counts as 0.0, so a total of 12.5 leads to the fees screen, while 0.0
            // or null takes the zero-fee path.
            val hasFees = (createReservationSuccess.data?.paymentInfo?.total ?: 0.00) > 0.0

            if (hasFees) {
                canNavigateToRescheduleFees.value = true
            } else {
                //As fees are zero so check if email is not gathered before gather it
                if (order.value?.email.isNullOrEmpty()) {
                    canNavigateToEmailFragment.value = true
                } else {
                    //checkout reservation
                    val checkoutReservationWithZeroFeesSuccess =
                        brcpUseCases.checkoutReservationUseCase.invoke(
                            appUtils.deviceUniqueIdentifier,
                            transactionId = createReservationSuccess.data?.transactionId ?: "",
                            total = createReservationSuccess.data?.paymentInfo?.total,
                            verificationToken = null
                        )
                    if (checkoutReservationWithZeroFeesSuccess is Resource.Success) {
                        //Getting all the active orders
                        val orderIds = brcpUseCases.loadAllActiveOrdersUseCase.invoke()

                        //Checking the status of the active orders
                        val successUpdateOrderStatuses =
                            brcpUseCases.checkOrderStatusBrcpUseCase.invoke(
                                appUtils.deviceUniqueIdentifier,
                                orderIds
                            )

                        if (successUpdateOrderStatuses is Resource.Success) {
                            //Saving updated orders
                            brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(
                                successUpdateOrderStatuses.data?.orders ?: listOf()
                            )
                            canNavigateToThankYouFragment.value = true
                        } else {
                            networkError.value = successUpdateOrderStatuses.message
                        }
                    } else {
                        networkError.value = checkoutReservationWithZeroFeesSuccess.message
                    }
                }
            }
        } else {
            // Falls back to "Reservation Failed" when the result carries no message.
            networkError.value = createReservationSuccess?.message ?: "Reservation Failed"
        }
    }


    /**
     * Discards the stored creation payload.
     */
    fun clearCreateReservationData() {
        createReservationResponse = null
    }

    fun getKidsAndAdultsText(
        tickets: List<AvailableTicket>,
        resources: Resources
    ): String {

        // A null isAdult counts as a kid; three tickets with isAdult true, null and false give 1
        // adult and 2 kids.
        val adultsCount = tickets.count { it.isAdult == true }
        val kidsCount = tickets.size - adultsCount

        return Utils.getKidsAdultsText(
            resources, adultsCount, kidsCount
        )
    }
}
