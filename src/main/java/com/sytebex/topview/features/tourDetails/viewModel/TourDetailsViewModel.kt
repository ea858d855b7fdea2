/*
 * Loads one order and one tour by their identifiers and exposes them, plus the order's reservation
 * status and single-tour-single-entry flag, as LiveData for a tour details screen. Each load runs
 * in its own viewModelScope coroutine and sets its own backing MutableLiveData, so results arrive
 * independently and in no fixed order. A formatted order status string is derived from the order
 * whenever it changes. The list of tours for a package is loaded by a separate call, and
 * isSingleTour reads that list.
 */
package com.sytebex.topview.features.tourDetails.viewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.R
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase.ReservationStatus
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.connectivity.ConnectivityObserver
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver
import io.paperdb.Paper
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TourDetailsViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val toursUseCases: ToursUseCases,
    networkConnectivityObserver: NetworkConnectivityObserver,
    application: Application
) : AndroidViewModel(application) {

    val htmlFileExists = MutableLiveData(true)
    val imageFileExists = MutableLiveData(false)

    private val _order: MutableLiveData<Order> = MutableLiveData()
    private val _tour: MutableLiveData<Tour> = MutableLiveData()
    private val _isSingleTourSingleEntry: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _reservationStatus = MutableLiveData<ReservationStatus>()
    val reservationStatus: LiveData<ReservationStatus> get() = _reservationStatus
    /**
     * Any status other than AVAILABLE counts as offline, so every non-available state maps to
     * true.
     */
    val isOffline = networkConnectivityObserver.observe().asLiveData().map { it != ConnectivityObserver.Status.AVAILABLE }

    val order: LiveData<Order> get() = _order
    val tour: LiveData<Tour> get() = _tour
    val isSingleTourSingleEntry: LiveData<Boolean> get() = _isSingleTourSingleEntry

    private val _tours = MutableLiveData<List<Tour>>()
    val tours: LiveData<List<Tour>> get() = _tours

    /**
     * The four loads start together and are not awaited, so observers may see, for example, the
     * tour before the order.
     */
    fun initWith(orderId: String, tourCode: String) {
        findOrderById(orderId)
        checkIsSingleTourSingleEntry(orderId = orderId)
        findTourByTourCode(tourCode)
        findReservationStatus(orderId, tourCode)
    }

    /**
     * Returns false while the tour list is still unloaded, because a null count is not 1. It also
     * returns false for an empty list or a list of two or more tours.
     */
    fun isSingleTour(): Boolean {
        val tours = _tours.value
        return tours?.count() == 1
    }

    /**
     * Recomputed on every order emission and picks one of four strings. An order with no
     * activation date and a parsable expiration gives the scan-to-activate-by text with that date.
     * An activated order whose expiration does not parse gives the valid-until-expired text.
     */
    val orderStatusIfReservationNotRequired: LiveData<String> =
        _order.map { order ->
            val dateFormatter = SimpleDateFormat(Const.UI_DATE_FORMAT_MID, Locale.US).apply {
                // Dates are shown in Const.TIME_ZONE with US formatting, not in the device's zone
                // and locale.
                timeZone = Const.TIME_ZONE
            }

            var orderStatus = ""
            val expirationDate = Utils.convertToDate(order?.expirationDate)
            // A null order or a null or empty activation date is treated as not yet activated.
            if (order?.activationDate.isNullOrEmpty()) {
                orderStatus = if (expirationDate != null) {
                    application.resources.getString(
                        R.string.scan_to_activate_your_pass_by_,
                        dateFormatter.format(expirationDate)
                    )
                } else {
                    application.resources.getString(R.string.scan_to_activate_your_pass)
                }
            } else {
                orderStatus = if (expirationDate != null) {
                    application.resources.getString(
                        R.string.expires_format,
                        dateFormatter.format(expirationDate)
                    )
                } else {
                    application.resources.getString(R.string.valid_until_expired)
                }
            }

            orderStatus
        }

    /**
     * This is separate from initWith and must finish before isSingleTour can return true.
     */
    fun loadAllToursForPackageId(packageId: Int) {
        viewModelScope.launch {
            val tours = toursUseCases.loadAllAvailableToursByPackageIdUseCase(packageId)
            _tours.value = tours
        }
    }

    private fun checkIsSingleTourSingleEntry(orderId: String) {
        viewModelScope.launch {
            val isSingle = brcpUseCases.checkIsSingleTourSingleEntryUseCase(orderId)
            _isSingleTourSingleEntry.value = isSingle
        }
    }

    private fun findOrderById(orderId: String) {
        viewModelScope.launch {
            val order = brcpUseCases.loadOrderBrcpUseCase(orderId)
            _order.value = order
            // Stores the loaded order's server under the "server" key, or an empty string when the
            // order or its server is null.
            Paper.book().write("server", _order.value?.server ?: "")
        }
    }

    private fun findTourByTourCode(tourCode: String) {
        viewModelScope.launch {
            val tour = toursUseCases.loadTourByTourCodeUseCase(tourCode)
            _tour.value = tour
        }
    }

    private fun findReservationStatus(orderId: String, tourCode: String) {
        viewModelScope.launch {
            // The tour code is passed as the tourId argument.
            val reservationStatus = brcpUseCases.checkReservationStatusUseCase(
                orderId = orderId,
                tourId = tourCode
            )
            _reservationStatus.value = reservationStatus
        }
    }
}
