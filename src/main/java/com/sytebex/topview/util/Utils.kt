/*
 * Date parsing and formatting helpers plus small Android helpers for update dialogs, permissions,
 * locations, web view links and party-size text, all kept in one stateless object. Most
 * string-to-date methods try each pattern in Const.DATE_FORMATS_LIST in order, take the first
 * parse that succeeds, log each failure and return null when no pattern fits or the input is null.
 * Some methods use java.util formatters and others java.time ones, and the two extension functions
 * at the end convert between Joda and java.time local dates.
 */
package com.sytebex.topview.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.google.android.play.core.install.InstallException
import com.sytebex.topview.R
import io.paperdb.Paper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

object Utils {

    /**
     * The same tag is used for every log call in the object, so failures from different methods
     * are told apart only by their messages.
     */
    private val TAG = Utils::class.simpleName

    @SuppressLint("SimpleDateFormat")
    fun convertToDateTime(date: String?): DateTime? {
        if (date == null) return null

        // Pattern order matters: SimpleDateFormat.parse(String) only has to match the start of the
        // text, so an earlier, shorter pattern can win over a later, fuller one.
        return Const.DATE_FORMATS_LIST.firstNotNullOfOrNull {
            try {
                val dateInstance = SimpleDateFormat(it).parse(date)
                DateTime(dateInstance)
            } catch (e: Throwable) {
                Log.e(TAG, "convertToDateTime: ", e)
                null
            }
        }
    }


    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: String?, newFormat: String): String? {
        if (date == null) return null

        // The output formatter is built once and reused for whichever input pattern succeeds.
        val dateFormat = SimpleDateFormat(newFormat)

        return Const.DATE_FORMATS_LIST.firstNotNullOfOrNull {
            try {
                val dateInstance = SimpleDateFormat(it).parse(date)
                // Only " AM" and " PM" with a leading space are lowercased, so "10:30 PM" becomes
                // "10:30 pm" while an AM marker with no space before it stays as it is.
                dateFormat.format(dateInstance)
                    .replace(" AM", " am")
                    .replace(" PM", " pm")
            } catch (e: Throwable) {
                Log.e(TAG, "convertToDateTime: ", e)
                null
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date?, newFormat: String): String? {
        if (date == null) return null

        // Made for patterns that put the marker right after the time: "hh:mma" gives "10:30AM",
        // which becomes "10:30 am".
        return SimpleDateFormat(newFormat).format(date)
            .replace("AM", " am")
            .replace("PM", " pm")
    }

    fun convertStringToLocalDate(dateString: String?): LocalDate? {
        return if (dateString == null) null
        else Const.DATE_FORMATS_LIST.firstNotNullOfOrNull {
            try {
                // Unlike SimpleDateFormat, java.time parsing fails unless the whole text is used,
                // so a pattern only wins when it covers the entire string.
                val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(it)
                LocalDate.parse(dateString, formatter)
            } catch (e: Throwable) {
                Log.e(
                    TAG,
                    "Date Parsing Failure.", e
                )
                null
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun convertToDate(date: String?): Date? {
        if (date == null) return null

        // The stored "server" value picks the zone the parsed wall time is read in: "NYC" and
        // "LDN" map to fixed zones, and any other value falls back to the device zone, so the same
        // text can give different instants.
        val timeZone = when (Paper.book().read<String>("server")) {
            "NYC" -> {
                TimeZone.getTimeZone("America/New_York")
            }
            "LDN" -> {
                TimeZone.getTimeZone("Europe/London")
            }
            else -> TimeZone.getDefault()
        }
        return Const.DATE_FORMATS_LIST.firstNotNullOfOrNull {
            try {
                // Month and day names are read in the device locale, so text with English names
                // may only parse on English devices.
                val dateFormat = SimpleDateFormat(it, Locale.getDefault())
                dateFormat.timeZone = timeZone
                dateFormat.parse(date)
            } catch (e: Throwable) {
                Log.e(
                    TAG,
                    "Date Parsing Failure.", e
                )
                null
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun convertToDateWithoutZone(date: String?, dateFormat: String): Date? {
        if (date == null) return null
        val format = SimpleDateFormat(dateFormat, Locale.US)
        return try {
            // The text is always read as New York wall time with US names, whatever zone the
            // device or stored server value has.
            format.timeZone = TimeZone.getTimeZone("America/New_York")
            format.parse(date)
        } catch (e: ParseException) {
            Log.e(
                TAG,
                "Date Parsing Failure.", e
            )
            null
        }
    }

    @SuppressLint("LogNotTimber")
    fun formatServerDate(serverDate: String, oldFormat: String, newFormat: String): String? {
        val formatterServer = DateTimeFormatter.ofPattern(oldFormat, Locale.ENGLISH)
        val formatterClient = DateTimeFormatter.ofPattern(newFormat, Locale.ENGLISH)
        return try {
            // The fields needed by newFormat must be present in the parsed text. For example, old
            // "HH:mm" and new "hh:mm a" turn "13:05" into "01:05 pm", but asking for a date from
            // time-only text throws and returns null.
            formatterClient.format(
                formatterServer.parse(serverDate)
            ).replace("AM", "am").replace("PM", "pm")
        } catch (e: Exception) {
            Log.e(
                TAG,
                "formatServerDate: ",
                e
            )
            null
        }
    }

    fun formatDateToMMddYYYYAMPM(date: String): String? {
        val formatterServer =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
        val formatterClient = DateTimeFormatter.ofPattern("MMM dd, uuuu 'at' hh:mm a", Locale.ENGLISH)
        // The offset form is tried first. Text without an offset makes that attempt log a failure
        // and return null, and then the plain pattern below is used.
        return formatDateToMMddYYYYAMPMWithZone(date)
            ?: try {
                formatterClient.format(
                    formatterServer.parse(date)
                )
            } catch (e: Exception) {
                Log.e(
                    TAG,
                    "formatDateToMMddYYYYAMPMWithZone: ",
                    e
                )
                null
            }
    }

    fun formatDateToMMddYYYYAMPMWithZone(date: String): String? {
        val formatterServer =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ENGLISH)
        val formatterClient = DateTimeFormatter.ofPattern("MMM dd, uuuu 'at' hh:mm a", Locale.ENGLISH)
        return try {
            // Formatting the parsed fields prints the wall time as written. The offset in the text
            // is read but not applied, so "…T14:30:00.000+02:00" shows 02:30 PM and is not
            // converted to device time.
            formatterClient.format(
                formatterServer.parse(date)
            )
        } catch (e: Exception) {
            Log.e(
                TAG,
                "formatDateToMMddYYYYAMPMWithZone: ",
                e
            )
            null
        }
    }

    fun showUpdateAppAlertDialog(context: Context, installException: InstallException?) {
        // A null exception means there is nothing to report, so no dialog is shown.
        if (installException == null) return

        // Play Core install error codes
        val messageRes: Int = when (installException.errorCode) {
            -6 -> R.string.update_app_device_state_error
            -7 -> R.string.update_app_update_running_error
            -9 -> R.string.update_app_play_store_missing_error
            -10 -> R.string.update_app_not_installed_from_play_store_error
            else -> R.string.update_app_unknown_error
        }

        // Any error code not listed above gets the generic unknown-error message.
        AlertDialog.Builder(context, R.style.AlertDialogCustom)
            .setTitle(context.getString(R.string.check_for_updates_menu))
            .setMessage(messageRes)
            .setPositiveButton(context.getString(R.string.OK_text)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .show()
    }

    @SuppressLint("LogNotTimber")
    fun onUpdateNeeded(ctx: Context, updateUrl: String) {
        // The dialog cannot be cancelled, and both buttons finish the screen, so ctx must be an
        // Activity. The cast only runs when a button is pressed.
        val dialog: AlertDialog =
            AlertDialog.Builder(ctx, R.style.AlertDialogCustom).setTitle(
                ctx.getString(R.string.new_version_avail)
            ).setMessage(ctx.getString(R.string.please_update_version))
                .setPositiveButton(ctx.getString(R.string.update_txt)) { _, _ ->
                    redirectStore(ctx, updateUrl)
                    (ctx as Activity).finish()
                }.setNegativeButton(ctx.getString(R.string.OK_text)) { _, _ -> (ctx as Activity).finish() }
                .setCancelable(false)
                .create()

        try {
            // A failure to show the dialog is only logged, which leaves the screen open with no
            // prompt.
            dialog.show()
        } catch (e: Throwable) {
            Log.e(TAG, "Could not notify user about update", e)
        }
    }

    fun redirectStore(ctx: Context, updateUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
        // NEW_TASK lets this start from a non-Activity context. If no installed app handles the
        // URL, startActivity throws and the exception is not caught here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    private fun isPermissionGranted(context: Context, permission: String): Boolean = ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PermissionChecker.PERMISSION_GRANTED

    private fun isPermissionDenied(context: Context, permission: String): Boolean = ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PermissionChecker.PERMISSION_DENIED

    /**
     * Both coarse and fine location must be granted, so a user who allowed only approximate
     * location gets false.
     */
    fun isLocationPermissionGranted(context: Context): Boolean =
        isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                && isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Each call returns a new Location with the "passive" provider and zero latitude, longitude
     * and altitude, so callers can change it freely.
     */
    fun getZeroLocation(): Location {
        return Location("passive").apply {
            latitude = 0.0
            longitude = 0.0
            altitude = 0.0
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun applyDateFormat(date: Date): String {
        // Gives an abbreviated month and an unpadded day in US English, such as "Mar 5, " followed
        // by the four-digit year.
        return SimpleDateFormat("MMM d, yyyy", Locale.US).format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun applyTimeFormat(date: Date): String {
        // For example, 14:05 becomes "02:05PM" and then "02:05pm". The day and date are left out.
        return SimpleDateFormat("hh:mma", Locale.US).format(date).lowercase(
            Locale.getDefault()
        )
    }

    @SuppressLint("SimpleDateFormat")
    fun getWebViewUrl(path: String): String {
        // Only this exact path string selects the fixed explore domain. Every other path uses
        // Const.DOMAIN_NAME.
        val domainName =
            if (path == "/explore/?webview=")
                "https://cfa.tours.example"
            else Const.DOMAIN_NAME
        // The parts are joined with no separator, so path must carry its own slashes and its own
        // query start for the suffix that follows.
        return "${domainName}${path}${Const.WEB_SECRET}"
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentTimeStampToDate(): Date? {
        return try {
            // Formatting and then parsing the current time drops every field the shared pattern
            // lacks. If it has no milliseconds, for example, the result is cut to the whole
            // second.
            val currentTimeStamp = Const.ALGO_TIMESTAMP_FORMAT.format(Date())
            Const.ALGO_TIMESTAMP_FORMAT.parse(currentTimeStamp)
        } catch (e: NullPointerException) {
            Log.e(
                TAG,
                "getCurrentTimeStampToDate: ",
                e
            )
            null
        }
    }

    /**
     * Returns a slot count from the seconds between redemption and now.
     */
    fun getDiff(timeOfRedemption: Date, currentTime: Date, cFAQRDelay: Int): Int {
        var numberOfSlots = 1
        val localDiff: Long = currentTime.time - timeOfRedemption.time
        val second = TimeUnit.MILLISECONDS.toSeconds(localDiff)
        // Differences from 151 to 449 seconds always give 2. Otherwise the seconds are divided by
        // cFAQRDelay: 600 s with a delay of 60 gives 10, and 30 s gives 0. A zero delay keeps the
        // count at 1, and a negative difference can give zero or a negative count.
        if (second in 151 until 450) numberOfSlots = 2
        else if (cFAQRDelay != 0) numberOfSlots = (second / cFAQRDelay).toInt()
        return numberOfSlots
    }

    /**
     * The package validity, in hours, as the days a range runs after its start day: "72" gives
     * 72 / 24 - 1 = 2 and "24" gives 0. "Same Day", non-digit, empty and zero values, and fewer
     * than 24 hours, also give 0.
     */
    fun packageDurationDays(validity: String) = if (validity != "Same Day" && validity.isNotEmpty() && TextUtils.isDigitsOnly(validity) && validity.toInt() > 0) {
        (validity.toInt() / 24 - 1).coerceAtLeast(0)
    } else {
        0
    }

    /**
     * Both plural strings are always built, even when only one of them is returned.
     */
    fun getKidsAdultsText(resources: Resources, numberOfAdults: Int, numberOfKids: Int): String {
        val adultText = resources.getQuantityString(
            R.plurals.number_of_adults,
            numberOfAdults, numberOfAdults
        )
        val kidsText = resources.getQuantityString(
            R.plurals.number_of_kids,
            numberOfKids, numberOfKids
        )

        // With 2 adults and 1 kid, both parts go into the combined string. With 2 adults and 0
        // kids, only the adult text is used. With no adults, the kid text is returned even for 0
        // kids.
        return if (numberOfAdults > 0 && numberOfKids > 0) resources.getString(
            R.string.adults_and_kids,
            adultText, kidsText
        )
        else if (numberOfAdults > 0) adultText
        else kidsText
    }

    /**
     * These extensions are declared inside the object, so callers must import them from Utils or
     * call them within its scope. The date is copied field by field, so no zone is involved and
     * the day never shifts.
     */
    fun org.joda.time.LocalDate.toJavaTimeLocalDate(): LocalDate {
        return LocalDate.of(
            year,
            monthOfYear,
            dayOfMonth
        )
    }

    /**
     * This is the reverse copy. The month enum is turned into its number from 1 to 12 for the Joda
     * constructor.
     */
    fun LocalDate.toJodaLocalDate(): org.joda.time.LocalDate {
        return org.joda.time.LocalDate(
            year,
            month.value,
            dayOfMonth
        )
    }
}
