/*
 * Every function writes to the FirebaseCrashlytics instance. Most set a custom key, and a later
 * call with the same key overwrites it, so a report carries only the latest value.
 * logScreenStarted appends to the breadcrumb log instead. recordNetworkError files a non-fatal
 * exception.
 */
package com.sytebex.topview.util

import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sytebex.topview.BuildConfig
import com.sytebex.topview.model.Tour

/** Custom keys and logs on Crashlytics, so a crash report tells which screen, order and tour it came from. */
object CrashlyticsLogger {

    /**
     * Names the failed call in recordNetworkError; the constant's name becomes the prefix of the
     * exception message.
     */
    enum class NetworkErrorType {
        CHECK_ORDER_STATUS, REDEEM_TICKETS, REDEEM_ORDER_STATUS, QR_CODE_REFRESH_INTERVAL, TERMS_AND_CONDITIONS,
        ACTIVATE_ORDER, UPDATE_ORDER, CANCEL_RESERVATION, RESERVATION_AVAILABILITY, CREATE_RESERVATION,
        CHECKOUT_RESERVATION, RESCHEDULE_FEES
    }

    /**
     * A getter, so FirebaseCrashlytics.getInstance() runs on every use rather than once when the
     * object loads.
     */
    private val crashlytics get() = FirebaseCrashlytics.getInstance()

    fun logScreenStarted(name: String?) = crashlytics.log("Screen started: $name")

    fun setCustomKeys(context: Context) {
        crashlytics.setCustomKey("device", "${Build.MANUFACTURER} ${Build.MODEL}")
        crashlytics.setCustomKey("app_version", BuildConfig.VERSION_NAME)
        crashlytics.setCustomKey("package", context.packageName)
    }

    /**
     * Writes the same tour_code key as logTourCode, so whichever runs last wins.
     */
    fun logTour(tour: Tour) = logTourCode(tour.tourCode)

    /**
     * joinToString separates with a comma and a space: listOf("A1", "B2") gives "A1, B2", and an
     * empty list gives an empty string.
     */
    fun logOrderIds(ids: List<String>) = crashlytics.setCustomKey("order_ids", ids.joinToString())

    fun logTickets(ticketNumbers: List<String>) = crashlytics.setCustomKey("tickets", ticketNumbers.joinToString())

    fun logEmail(email: String) = crashlytics.setCustomKey("email", email)

    fun logPreferredActivationDate(date: String) = crashlytics.setCustomKey("preferred_activation_date", date)

    fun logStartAndEndDate(startDate: String, endDate: String) {
        crashlytics.setCustomKey("start_date", startDate)
        crashlytics.setCustomKey("end_date", endDate)
    }

    fun logTourCode(tourCode: String) = crashlytics.setCustomKey("tour_code", tourCode)

    fun logAdmissionType(admissionType: String) = crashlytics.setCustomKey("admission_type", admissionType)

    fun logTransactionId(transactionId: String) = crashlytics.setCustomKey("transaction_id", transactionId)

    fun logTimeslotMillis(millis: Long) = crashlytics.setCustomKey("timeslot_millis", millis)

    /**
     * A null message leaves the text after the colon empty: CHECKOUT_RESERVATION with no message
     * records "CHECKOUT_RESERVATION: ".
     */
    fun recordNetworkError(type: NetworkErrorType, message: String? = null) =
        crashlytics.recordException(Exception("${type.name}: ${message.orEmpty()}"))
}
