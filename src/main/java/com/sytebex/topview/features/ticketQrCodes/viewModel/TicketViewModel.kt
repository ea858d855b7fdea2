/*
 * Drives the screen for one ticket's QR code, for either an internal Ticket or an ExternalTicket.
 * An init method stores the order, tour and ticket. It then works out whether the reservation can
 * be scanned yet and which departure stop it names. MediatorLiveData sources chain from the tour
 * and canTicketBeScanned: first shouldDisplayOverlay (an overlay that hides the code), then
 * overlayText and startBlinkMode. QR generation runs in viewModelScope and builds a normal and a
 * blink bitmap with ZXing on Dispatchers.IO. For internal tickets an extension code, from the
 * redemption time and the server's refresh rate, is added to the ticket number, and the code can
 * be rebuilt in a loop. Expiry and validity checks compare reservation and order dates with
 * Joda-Time.
 */
package com.sytebex.topview.features.ticketQrCodes.viewModel

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.sytebex.topview.R
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Reservation
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.model.brcp.responses.QRCodesRefreshResponse
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.QRUtil
import com.sytebex.topview.util.ResourceManager
import com.sytebex.topview.util.Utils

import java.util.Date

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * brcpUseCases supplies the QR refresh rates and resourceManager supplies strings and colours. One
 * instance holds the state of a single ticket: call one of the init methods before generating
 * codes or reading the overlay values.
 */
@HiltViewModel
class TicketViewModel @Inject constructor(val brcpUseCases: BrcpUseCases,
                                           val resourceManager: ResourceManager): ViewModel() {
    private val _internalTicket: MutableLiveData<Ticket> = MutableLiveData<Ticket>()
    val internalTicket: LiveData<Ticket> get() = _internalTicket

    private val _externalTicket: MutableLiveData<ExternalTicket> = MutableLiveData<ExternalTicket>()
    val externalTicket: LiveData<ExternalTicket> get() = _externalTicket

    private val _tour = MutableLiveData<Tour>()
    val tour: LiveData<Tour> = _tour

    private val _order = MutableLiveData<Order>()
    val order: LiveData<Order> = _order

    private  val _qrBitmap = MutableLiveData<Bitmap?>()
    val qrBitmap: LiveData<Bitmap?> get() = _qrBitmap

    private  val _qrBitmapBlink = MutableLiveData<Bitmap?>()
    val qrBitmapBlink: LiveData<Bitmap?> get() = _qrBitmapBlink

    /**
     * True when the ticket can't be scanned yet, was already used, has expired, or its reservation
     * starts outside the order's validity window. Only the sources added in init write it.
     */
    val shouldDisplayOverlay = MediatorLiveData<Boolean>()
    /**
     * Set only to true, after an overlay check comes out false. Nothing here sets it back to
     * false.
     */
    val startBlinkMode = MediatorLiveData<Boolean>()
    val overlayText = MediatorLiveData<String>()
    /**
     * Stays null until an init method gets a non-null ticket and tour. The overlay checks test for
     * == false, so null counts as scannable.
     */
    private val _canTicketBeScanned = MutableLiveData<Boolean>()
    val canTicketBeScanned: LiveData<Boolean> get() = _canTicketBeScanned

    private val _isMultipleDeparture = MutableLiveData<Boolean>()
    val isMultipleDeparture: LiveData<Boolean> get() = _isMultipleDeparture

    /**
     * Starts as an empty string, not null, so isMultipleDeparture reads only what the init methods
     * set.
     */
    private val _stopName = MutableLiveData("")
    val stopName: LiveData<String> get() = _stopName

    /**
     * Loaded once, when the ViewModel is built. Callers of generateInternalQrCode pass the rates
     * in themselves.
     */
    var refreshRateData = brcpUseCases.qrCodeRefreshRatesUseCase.loadQRRefreshRates()



    init {
        // The callback ignores the emitted value and reads the current order, tour and ticket. It
        // chooses the internal or external overload from the tour's flag. Nothing is emitted until
        // the order, the tour and the matching kind of ticket are all set. Like any
        // MediatorLiveData source, it runs only while shouldDisplayOverlay has an active observer.
        shouldDisplayOverlay.addSource(this.tour) {
            if (this.order.value != null && this.tour.value != null) {
                if (isExternalTour(this.tour.value)) {
                    if (this.externalTicket.value != null) {
                        updateShouldDisplayOverlay(this.order.value!!, this.tour.value!!, this.externalTicket.value!!)
                    }
                } else {
                    if (this.internalTicket.value != null) {
                        updateShouldDisplayOverlay(this.order.value!!, this.tour.value!!, this.internalTicket.value!!)
                    }
                }
            }
        }

        // Needed because canTicketBeScanned is set after _tour in the init methods. The first
        // check, made when the tour arrives, still sees the old scan state, and this source redoes
        // it with the new one.
        shouldDisplayOverlay.addSource(this.canTicketBeScanned) {
            if (this.order.value != null && this.tour.value != null) {
                if (isExternalTour(this.tour.value)) {
                    if (this.externalTicket.value != null) {
                        updateShouldDisplayOverlay(this.order.value!!, this.tour.value!!, this.externalTicket.value!!)
                    }
                } else {
                    if (this.internalTicket.value != null) {
                        updateShouldDisplayOverlay(this.order.value!!, this.tour.value!!, this.internalTicket.value!!)
                    }
                }
            }
        }

        // Chained to shouldDisplayOverlay, so the text is rebuilt every time the overlay decision
        // is, including when it is false. In that case the fall-through gives an empty string.
        overlayText.addSource(this.shouldDisplayOverlay) {
            if (this.order.value != null && this.tour.value != null) {
                if (isExternalTour(this.tour.value)) {
                    if (this.externalTicket.value != null) {
                        updateOverlayText(this.order.value!!, this.tour.value!!, this.externalTicket.value!!)
                    }
                } else {
                    if (this.internalTicket.value != null) {
                        updateOverlayText(this.order.value!!, this.tour.value!!, this.internalTicket.value!!)
                    }
                }
            }
        }

        startBlinkMode.addSource(this.shouldDisplayOverlay) {
            updateStartBlinkMode()
        }
    }

    /**
     * The ticket and the order are set before the tour, so the tour source finds them when it
     * fires. The tour must also be set before setCanTicketBeScanned, because
     * calculateIfTicketCanBeScanned falls back to tour.value.reservationRequired.
     */
    fun initWithInternalTicket(order: Order?, tour: Tour?, internalTicket: Ticket?) {
        _internalTicket.value = internalTicket
        this._order.value = order
        this._tour.value = tour

        // With a null ticket or tour, canTicketBeScanned and the stop name keep their earlier
        // values.
        if(internalTicket != null && tour != null) {
            setIsInternalTicketWithMultipleDeparture(internalTicket, tour.tourCode)
            setCanTicketBeScanned(tour.tourCode, internalTicket)
        }
    }

    fun initWithExternalTicket(order: Order?, tour: Tour?, externalTicket: ExternalTicket?) {
        _externalTicket.value = externalTicket
        this._order.value = order
        this._tour.value = tour

        if(externalTicket != null && tour != null) {
            setIsExternalTicketWithMultipleDeparture(externalTicket, tour.tourCode)
            setCanTicketBeScanned(tour.tourCode, externalTicket)
        }
    }

    /**
     * Returns an empty string when no uncancelled reservation for this tour exists or it has no
     * start date.
     */
    fun getInternalStartReservationDate(tourId: String, internalTicket: Ticket): String {
        val startReservationDate = findInternalTicketReservationForTour(tourId, internalTicket)

        return startReservationDate?.startDate?.let {
            Utils.formatDate(it, Const.DATE_TIME_AND_WEEK_DAY_FORMAT_STRING)
        } ?: ""
    }

    fun getExternalStartReservationDate(tourId: String, externalTicket: ExternalTicket): String {
        val startReservationDate = findExternalTicketReservationForTour(tourId, externalTicket)

        return startReservationDate?.startDate?.let {
            Utils.formatDate(it, Const.DATE_TIME_AND_WEEK_DAY_FORMAT_STRING)
        } ?: ""
    }

    fun getInternalTicketExpirationDateFormatted(ticket: Ticket): String {
        return ticket.expirationDate?.let { Utils.formatDate(it, Const.DATE_AND_TIME_FORMAT_STRING) } ?: ""
    }

    fun getExternalTicketExpirationDateFormatted(ticket: ExternalTicket): String {
        return ticket.endDate?.let { Utils.formatDate(it, Const.DATE_AND_TIME_FORMAT_STRING) } ?: ""
    }

    /**
     * Uses the end date of the first uncancelled reservation for this tour. With no reservations,
     * or none that match, it uses the ticket's own expiration date instead.
     */
    fun isInternalTicketExpired(tourId: String, ticket: Ticket): Boolean {
        if(!ticket.reservations.isNullOrEmpty()) {
            val reservation = ticket.reservations.firstOrNull {
                it.tourId == tourId && it.cancellationDate.isNullOrEmpty()
            }

            reservation?.let {
                return DateTime(it.endDate).isBeforeNow
            } ?: run {
                return DateTime(ticket.expirationDate).isBeforeNow
            }
        } else {
            return DateTime(ticket.expirationDate).isBeforeNow
        }
    }

    /**
     * Counts as used only on single-entry tours. There, any usage record with this tour code is
     * enough, and a null usage list gives false.
     */
    fun wasInternalTicketUsed(tour: Tour, ticket: Ticket): Boolean {
        return ticket.usage?.any {
            it.tourId == tour.tourCode && tour.isSingleEntry == true
        } ?: false
    }

    fun wasExternalTicketUsed(tour: Tour, ticket: ExternalTicket): Boolean {
        return ticket.usage?.any {
            it.tourId == tour.tourCode && tour.isSingleEntry == true
        } ?: false
    }

    /**
     * Runs in viewModelScope. A null pair, when the ticket has no code or encoding fails, clears
     * both bitmaps.
     */
    fun generateExternalQrCode(tour: Tour, externalTicket: ExternalTicket) {
        viewModelScope.launch {
            val bitmapPair = generateQrBitmap(tour, externalTicket)
            _qrBitmap.value = bitmapPair?.first
            _qrBitmapBlink.value = bitmapPair?.second
        }
    }

    /**
     * The flag picks between a repeating refresh and a single render. Both read the same
     * refreshRateData for the order's server.
     */
    fun generateInternalQrCode(order: Order, tour: Tour, internalTicket: Ticket, refreshRateData: QRCodesRefreshResponse, isContinuousGeneration: Boolean) {
        if(isContinuousGeneration) {
            startContinuousInternalQrGeneration(order, tour, internalTicket, refreshRateData)
        } else {
            generateSingleInternalQrCode(order, tour, internalTicket, refreshRateData)
        }
    }

    fun isExternalTour(tour: Tour?): Boolean {
        return tour?.isExternalTour ?: false
    }

    /**
     * Unlike the internal check, a ticket with no reservations, or none matching this tour, is
     * never expired. There is no fallback to its end date.
     */
    fun isExternalTicketExpired(tourId: String, ticket: ExternalTicket): Boolean {
        if(ticket.reservations.isNullOrEmpty()) {
            return false
        } else {
            ticket.reservations.firstOrNull {
                (it.tourId == tourId && it.cancellationDate.isNullOrEmpty())
            }?.let {
               return DateTime(it.endDate).isBeforeNow()
            }
        }
        return false
    }

    private fun startContinuousInternalQrGeneration(order: Order, tour: Tour, internalTicket: Ticket, refreshRateData: QRCodesRefreshResponse) {
        // The loop and its delay use the rate of the order's server, as the extension code does;
        // with no rate for that server, a single code is generated.
        val serverRefreshRate = if (order.server?.equals("nyc") == true) refreshRateData.nyc else refreshRateData.ldn
        if (serverRefreshRate == null) {
            generateSingleInternalQrCode(order, tour, internalTicket, refreshRateData)
        }
        serverRefreshRate?.let { refreshRate ->
            val duration = refreshRate.toLong()
            // Each pass launches its own child coroutine to render, so the delay does not wait for
            // the render to finish. The loop ends only when viewModelScope is cancelled. Nothing
            // here stops a loop started by an earlier call.
            viewModelScope.launch {
                while(isActive) {
                    generateSingleInternalQrCode(order, tour, internalTicket, refreshRateData)
                    // The rate is in seconds. For example, a rate of 30 gives delay(30000), so a
                    // new code about every 30 seconds.
                    delay(1000 * duration)
                }
            }
        }
    }

    /**
     * The extension code is computed before the bitmap because it is appended to the ticket
     * number. Both bitmaps are posted together on the main dispatcher of viewModelScope.
     */
    private fun generateSingleInternalQrCode(order: Order, tour: Tour, internalTicket: Ticket, refreshRateData: QRCodesRefreshResponse) {
        viewModelScope.launch {
            val extensionCode = getExtensionCodeFromInternalTicket(order, refreshRateData, internalTicket)
            val bitmapPair = generateQrBitmap(tour, internalTicket, extensionCode)
            _qrBitmap.value = bitmapPair?.first
            _qrBitmapBlink.value = bitmapPair?.second
        }
    }

    private fun updateShouldDisplayOverlay(order: Order, tour: Tour, internalTicket: Ticket) {
        // Any one of the four conditions shows the overlay. A null canTicketBeScanned does not
        // trigger it.
        shouldDisplayOverlay.value = (canTicketBeScanned.value == false
                || wasInternalTicketUsed(tour, internalTicket)
                || isInternalTicketExpired(tour.tourCode, internalTicket)
                || isInternalTicketStartReservationOutOfValidityDays(order, tour.tourCode, internalTicket))
    }

    private fun updateShouldDisplayOverlay(order: Order, tour: Tour, externalTicket: ExternalTicket) {
        shouldDisplayOverlay.value = (canTicketBeScanned.value == false
                || wasExternalTicketUsed(tour, externalTicket)
                || isExternalTicketExpired(tour.tourCode, externalTicket)
                || isExternalTicketStartReservationOutOfValidityDays(order, tour.tourCode, externalTicket))
    }

    /**
     * Reacts only to an explicit false. A true or null overlay value leaves startBlinkMode as it
     * is.
     */
    private fun updateStartBlinkMode() {
        if (shouldDisplayOverlay.value == false) {
            startBlinkMode.value = true
        }
    }

    fun isInternalTicketStartReservationOutOfValidityDays(order: Order, tourId: String, internalTicket: Ticket): Boolean {
        return compareReservationDates(order, findInternalTicketReservationForTour(tourId, internalTicket))
    }

    fun isExternalTicketStartReservationOutOfValidityDays(order: Order, tourId: String, externalTicket: ExternalTicket): Boolean {
        return compareReservationDates(order, findExternalTicketReservationForTour(tourId, externalTicket))
    }

    /**
     * The result is true when the reservation must not be shown as valid. No reservation, or a
     * reservation with no start date, gives false. With a start date, an unreadable order
     * expiration date or reservation start gives true.
     */
    private fun compareReservationDates(order: Order, reservation: Reservation?): Boolean {
        reservation?.let {reservation ->
            reservation.startDate?.let { reservationStartDate ->
                val activationDate = Utils.convertToDateTime(order.activationDate)
                val preferredActivationDate = Utils.convertToDateTime(order.preferredActivationDate)
                val startReservationDate = Utils.convertToDateTime(reservationStartDate)
                val expirationDate = Utils.convertToDateTime(order.expirationDate)

                if(expirationDate == null) return true

                if(startReservationDate != null) {
                    // Here we check the start reservation date
                    // Case 1: The tour has been already activated (has an ActivationDate)
                    if(activationDate != null) {
                        // Case 1 uses full timestamps. A start exactly on the activation or
                        // expiration instant is inside the window.
                        val isBeforeActivationDate = startReservationDate.compareTo(activationDate) < 0
                        val isAfterExpirationDate = startReservationDate.compareTo(expirationDate) > 0
                        return (isBeforeActivationDate || isAfterExpirationDate)
                    } else if(preferredActivationDate != null) {
                        // Case 2: The tour has not been activated but has a preferred activation date (day when the tour ticket is going to start being valid)
                        // If the reservation start date is not inside that validity range then the ticket (meaning the tour reservation) is not valid yet
                        val stringPackageValidityHours = order.packageValidity ?: "0"
                        var expirationPreferredActivationDate: DateTime? = null

                        // Worked values: "48" gives 48/24 = 2 days, and "36" gives 36/24 = 1 day,
                        // both added to the preferred time of day. A null packageValidity becomes
                        // "0", so the window ends at the preferred activation instant itself.
                        if(stringPackageValidityHours.isNotEmpty() && TextUtils.isDigitsOnly(stringPackageValidityHours) && stringPackageValidityHours != "24") {
                            val packageValidityHours: Int = stringPackageValidityHours.toInt()
                            expirationPreferredActivationDate = DateTime(preferredActivationDate).plusDays(packageValidityHours / 24)
                        } else {
                            // A validity of exactly "24", an empty value, or any value with a
                            // non-digit, ends the window at 03:00 on the day after the preferred
                            // activation date.
                            expirationPreferredActivationDate = DateTime(preferredActivationDate).plusDays(1).withHourOfDay(3)
                        }

                        // In this case we need to compare the dates without taking in consideration the Time
                        val startReservationDateOnly = LocalDate(startReservationDate)
                        // The lower bound compares dates only, so a reservation earlier on the
                        // preferred day still counts as inside. For example, preferred day D at
                        // 15:00, reservation on D at 09:00, validity "24": the window ends on D+1
                        // at 03:00, so the result is false.
                        val nextPreferredActivationDateOnly = LocalDate(preferredActivationDate)

                        val isBeforePreferredActivationDate = startReservationDateOnly.compareTo(nextPreferredActivationDateOnly) < 0
                        // The upper bound compares full date-times, so a reservation on D+1 at
                        // 04:00 would fall outside the example window.
                        val isAfterExpirationPreferredActivationDate = startReservationDate.compareTo(expirationPreferredActivationDate) > 0
                        return (isBeforePreferredActivationDate || isAfterExpirationPreferredActivationDate)
                    }
                }
                // An unreadable start date or a missing activation date counts as out of validity
                return true
            } ?: run {
                // The tour has no reservation date, we just allow the QR to be shown
                return false
            }
        } ?: run {
            return false
        }
    }

    /**
     * The first matching branch wins. For external tickets the unlock prompt outranks "done",
     * "expired", reschedule and "will appear at". When no condition holds, the text is empty.
     */
    private fun updateOverlayText(order: Order, tour: Tour, externalTicket: ExternalTicket) {
        this.overlayText.value = if (isExternalActivatableTicket(order, tour.tourCode, externalTicket)) {
            resourceManager.getString(R.string.click_to_unlock)
        } else if (wasExternalTicketUsed(tour, externalTicket)) {
            resourceManager.getString(R.string.done)
        } else if (isExternalTicketExpired(tour.tourCode, externalTicket)) {
            resourceManager.getString(R.string.expired_text)
        } else if (isExternalTicketStartReservationOutOfValidityDays(order, tour.tourCode, externalTicket)) {
            resourceManager.getString(R.string.click_modify_to_reschedule_or_cancel_tour)
        } else if (canTicketBeScanned.value == false) {
            resourceManager.getString(R.string.qr_will_appear_at)
        } else { "" }
    }

    /**
     * Same order as the external version, but with no unlock step. Internal tickets never get the
     * click-to-unlock text.
     */
    private fun updateOverlayText(order: Order, tour: Tour, internalTicket: Ticket) {
        overlayText.value = if (wasInternalTicketUsed(tour, internalTicket))  {
            resourceManager.getString(R.string.done)
        } else if (isInternalTicketExpired(tour.tourCode, internalTicket)) {
            resourceManager.getString(R.string.expired_text)
        } else if (isInternalTicketStartReservationOutOfValidityDays(order, tour.tourCode, internalTicket)) {
            resourceManager.getString(R.string.click_modify_to_reschedule_or_cancel_tour)
        } else if (canTicketBeScanned.value == false) {
            resourceManager.getString(R.string.qr_will_appear_at)
        } else if(isInternalTicketExpired(tour.tourCode, internalTicket)) {
            resourceManager.getString(R.string.expired_text)
        } else { "" }
    }

    /**
     * True only when the ticket has a usage list, no usage record for this tour, and an order with
     * no activation date. A null usage list gives false.
     */
    private fun isExternalActivatableTicket(order: Order, tourId: String, externalTicket: ExternalTicket): Boolean {
        externalTicket.usage?.let {usage ->
            return if(usage.any {it.tourId == tourId }) {
                false
            } else {
                order.activationDate == null
            }
        }
        return false
    }

    /**
     * Uses the first uncancelled reservation found by the caller. With no reservation, or one with
     * no start date, the result depends on the current tour: only reservationRequired == false
     * allows scanning, and null counts as required.
     */
    private fun calculateIfTicketCanBeScanned(reservation: Reservation?): Boolean {
        reservation?.let {
            it.startDate?.let { startDate ->
                Utils.convertToDateTime(startDate)?.let { startDateTime ->
                    val tourStartDate = DateTime(startDateTime.year, startDateTime.monthOfYear, startDateTime.dayOfMonth, 3, 0)
                    val nowDate = DateTime.now()
                    return nowDate.isAfter(tourStartDate)
                } ?: run {
                    return false
                }
            } ?: run {
                return tour.value?.reservationRequired == false
            }

        } ?: run {
            return tour.value?.reservationRequired == false
        }
    }

    /**
     * Takes the first match in list order and skips reservations that have a cancellation date. A
     * null reservation list gives null.
     */
    private fun findInternalTicketReservationForTour(tourId: String, ticket: Ticket): Reservation? {
        return ticket.reservations?.firstOrNull {
            it.tourId == tourId && it.cancellationDate.isNullOrEmpty()
        }
    }

    private fun findExternalTicketReservationForTour(tourId: String, ticket: ExternalTicket): Reservation? {
        return ticket.reservations?.firstOrNull {
            it.tourId == tourId && it.cancellationDate.isNullOrEmpty()
        }
    }

    /**
     * Runs on Dispatchers.IO. A missing or unparseable redemption time falls back to the current
     * time.
     */
    private suspend fun getExtensionCodeFromInternalTicket(order: Order, refreshRateData: QRCodesRefreshResponse, internalTicket: Ticket) : String {
        return withContext(Dispatchers.IO) {
            var date = Utils.convertToDate(order.redemptionTime)
            if (date == null) {
                date = Date()
            }

            // Gives up early with a fixed suffix when the current timestamp can't be produced.
            val currentTimeStampToDate = Utils.getCurrentTimeStampToDate() ?: return@withContext "-01"

            val refreshRate = if (order.server?.equals("nyc") == true)  refreshRateData.nyc?.toInt() else refreshRateData.ldn?.toInt()

            // The refresh rate is picked by server in the same way as in
            // startContinuousInternalQrGeneration. A missing rate is passed as 0.
            val diffInSeconds = Utils.getDiff(date, currentTimeStampToDate, refreshRate ?: 0)

            // A negative difference is not corrected. It only records the order id, redemption
            // time and current time as Crashlytics custom keys before the code is computed anyway.
            if (diffInSeconds < 0) {
                Firebase.crashlytics.setCustomKey("order_id", order.orderId)
                Firebase.crashlytics.setCustomKey("order_redemption_time", order.redemptionTime ?: "")
                Firebase.crashlytics.setCustomKey("current_time", currentTimeStampToDate.toString())
            }

            return@withContext QRUtil().getNKfromAuth(order.orderId, internalTicket.n1 ?: 0, internalTicket.n2 ?: 0, diffInSeconds)
        }
    }

    private suspend fun generateQrBitmap(tour: Tour, internalTicket: Ticket, extensionCode: String): Pair<Bitmap, Bitmap>? {
        return withContext(Dispatchers.IO) {
            val qrCode = internalTicket.ticketNumber + extensionCode
            // && binds tighter than ||. So the code is grey when a reservation-required tour can't
            // be scanned yet, or when the ticket has expired whatever the tour needs. Otherwise it
            // is black.
            val color = if (tour.reservationRequired == true && canTicketBeScanned.value == false
                || isInternalTicketExpired(tour.tourCode, internalTicket)) {
                Color.GRAY
            } else {
                Color.BLACK
            }
            createQrBitmap(qrCode, color)
        }
    }

    private suspend fun generateQrBitmap(tour: Tour, externalTicket: ExternalTicket): Pair<Bitmap, Bitmap>? {
        return withContext(Dispatchers.IO) {
            val color = if (tour.reservationRequired == true && canTicketBeScanned.value == false
                || isExternalTicketExpired(tour.tourCode, externalTicket)) {
                Color.GRAY
            } else {
                Color.BLACK
            }
            // A null external code gives a null pair, with no bitmap built.
            externalTicket.code?.let { createQrBitmap(it, color) }
        }
    }

    /**
     * Returns a pair: the main bitmap draws dark modules in the given colour on transparent, and
     * the blink bitmap inverts this, with white modules on the qr_blink colour. WriterException is
     * logged and gives null.
     */
    internal fun createQrBitmap(code: String, color: Int): Pair<Bitmap, Bitmap>? {
        val writer = QRCodeWriter()
        val hints = hashMapOf<EncodeHintType, Any>()

        // A zero quiet zone and the highest error-correction level. The matrix fills the whole
        // bitmap.
        hints[EncodeHintType.MARGIN] = 0
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

        return try {
            // The bitmap size comes from the returned matrix, not from the 256 requested.
            val bitMatrix: BitMatrix = writer.encode(code, BarcodeFormat.QR_CODE, 256, 256, hints)

            val width = bitMatrix.width
            val height = bitMatrix.height

            val bmp: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val bmpBlink: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            // Sets each pixel one by one, for both bitmaps, so callers run this on Dispatchers.IO.
            // The qr_blink colour is looked up again for every light pixel.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    if (bitMatrix.get(x, y)) {
                        bmp.setPixel(x, y, color)
                        bmpBlink.setPixel(x, y, Color.WHITE)
                    } else {
                        bmp.setPixel(x, y, Color.TRANSPARENT)
                        bmpBlink.setPixel(x, y, resourceManager.getColor(R.color.qr_blink))
                    }
                }
            }

            Pair(bmp, bmpBlink)
        } catch (e: WriterException) {
            Log.e("generateQr", "QR Code Error", e)
            null
        }
    }

    private fun setIsInternalTicketWithMultipleDeparture(internalTicket: Ticket, tourCode: String) {
        // Unlike findInternalTicketReservationForTour, this takes the first reservation for the
        // tour even if it was cancelled. No match gives null.
        _stopName.value = internalTicket.reservations?.firstOrNull { it.tourId == tourCode }?.stopName
        // Any non-null stop name, even an empty one, marks the ticket as multiple departure.
        this._isMultipleDeparture.value = _stopName.value != null
    }

    private fun setCanTicketBeScanned(tourId: String, internalTicket: Ticket) {
        val reservation = findInternalTicketReservationForTour(tourId, internalTicket)
        // The new value triggers the canTicketBeScanned source, which redoes the overlay check
        // with the scan state.
        this._canTicketBeScanned.value = calculateIfTicketCanBeScanned(reservation)
    }

    private fun setCanTicketBeScanned(tourId: String, externalTicket: ExternalTicket) {
        val reservation = findExternalTicketReservationForTour(tourId, externalTicket)
        this._canTicketBeScanned.value = calculateIfTicketCanBeScanned(reservation)
    }

    /**
     * Same rule as the internal version: the first reservation for the tour, cancelled or not,
     * sets the stop name and the flag.
     */
    private fun setIsExternalTicketWithMultipleDeparture(externalTicket: ExternalTicket, tourCode: String) {
        _stopName.value = externalTicket.reservations?.firstOrNull { it.tourId == tourCode }?.stopName
        this._isMultipleDeparture.value = _stopName.value != null
    }
}
