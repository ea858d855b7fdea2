/*
 * Holds the state for choosing a new start date for an order. getOrderById loads the order, and
 * the other calls read it: getAllToursForCurrentPackageId takes the order's package id, and
 * performStartDateUpdate takes its id and email. The view writes selectedStartDate directly.
 * performStartDateUpdate joins the loaded order and the selected day into one update call. It
 * reports progress through isLoading, and the result through errorMessage or the completion flag.
 * The order must finish loading first, or these calls do nothing.
 */
package com.sytebex.topview.features.startDateCalendar.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kizitonwose.calendar.core.CalendarDay
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.Resource

import java.util.Locale
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class StartDateCalendarViewModel @Inject constructor(
    private val toursUseCases: ToursUseCases,
    private val brcpUseCases: BrcpUseCases
) : ViewModel() {

    private val _order = MutableLiveData<Order?>()
    val order: LiveData<Order?> = _order

    val selectedStartDate: MutableLiveData<CalendarDay?> = MutableLiveData()

    private val _tours = MutableLiveData<List<Tour>>()
    val tours: LiveData<List<Tour>> = _tours

    private val _didCompleteStartDateUpdate = MutableLiveData(false)
    /**
     * Set to true only after a successful update in performStartDateUpdate.
     */
    val didCompleteEndDateUpdate: LiveData<Boolean> = _didCompleteStartDateUpdate

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    fun getAllToursForCurrentPackageId() {
        viewModelScope.launch {
            // Nothing is loaded while no order is set or its packageId is null, so tours stay
            // unchanged.
            _order.value?.packageId?.let { packageId ->
                _tours.value = toursUseCases.loadAllAvailableToursByPackageIdUseCase(packageId)
            }
        }
    }

    fun getOrderById(orderId: String) {
        viewModelScope.launch { _order.value = brcpUseCases.loadOrderBrcpUseCase(orderId) }
    }

    fun performStartDateUpdate() {
        viewModelScope.launch {
            // Returning here leaves isLoading untouched, so a missing order or date shows neither
            // a spinner nor an error.
            val currentOrder = _order.value ?: return@launch
            val selectedDate = selectedStartDate.value ?: return@launch

            // The %02d fields zero-pad month and day to two digits. Locale.US keeps the digits
            // ASCII whatever the device locale is.
            _isLoading.value = true

            // The selected day is sent as a timestamp with a fixed time and offset
            val formattedDate = String.format(
                Locale.US,
                "%d-%02d-%02dT04:00:12.000-05:00",
                selectedDate.date.year, selectedDate.date.month.value, selectedDate.date.dayOfMonth
            )

            val result = brcpUseCases.orderUpdateUseCase(
                currentOrder.orderId, currentOrder.email, formattedDate
            )

            if (result is Resource.Success) {
                _didCompleteStartDateUpdate.value = true
            } else {
                // A result that is not Success falls back to the generic text if it is not an
                // Error or has a null message.
                _errorMessage.value = (result as? Resource.Error)?.message ?: "Update error"
            }

            _isLoading.value = false
        }
    }

    /**
     * Sets an empty list instead of null, so observers of tours always receive a list.
     */
    fun clearTours() {
        _tours.value = emptyList()
    }
}
