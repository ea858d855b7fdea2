/*
 * Constants shared across the app: request header values, web page paths, server date patterns and
 * display formats.
 */
package com.sytebex.topview.util

import com.sytebex.topview.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object Const {
    const val OS = "Android"
    const val APP_IDENTIFIER = "com.sytebex.attractionpass"

    const val DOMAIN_NAME = "https://qa.tours.example"
    const val WEB_SECRET = "WEBVIEW_KEY"
    const val UPDATE_URL = "https://play.google.com/store/apps/details?id=com.sytebex.attractionpass"

    val LIVE_MAPS_BUS_TIME_URL = Utils.getWebViewUrl("/livemap/?webview=")
    val BUY_TICKETS_URL = Utils.getWebViewUrl("/buy/?webview=")

    /**
     * The live map and buy entries repeat the paths passed to Utils.getWebViewUrl above, so
     * changing one path means changing both.
     */
    val NAV_ID_TO_PATH_MAP = mapOf(
        R.id.item_live_map to "/livemap/?webview=",
        R.id.item_buy_tickets to "/buy/?webview=",
        R.id.item_explore to "/explore/?webview="
    )

    /** Server dates, tried in order: with milliseconds and offset, without milliseconds, date only. */
    val DATE_FORMATS_LIST = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd"
    )
    /**
     * No time zone is set on it, so it formats and parses in the device's default zone, unlike
     * TIME_ZONE below.
     */
    val ALGO_TIMESTAMP_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /**
     * In these display patterns, hh with a gives a 12-hour time, so 14:05 shows as 02:05 PM.
     */
    const val DATE_TIME_AND_WEEK_DAY_FORMAT_STRING = "EEEE, MMM d, yyyy 'at' hh:mm a"
    const val DATE_AND_TIME_FORMAT_STRING = "MMM d, yyyy hh:mm a"
    const val DATE_FORMAT_STRING = "MMM d, yyyy"
    const val TIME_FORMAT_STRING = "hh:mm a"
    const val UI_DATE_FORMAT_MID = "EEE, MMM d"
    val TIME_ZONE: TimeZone = TimeZone.getTimeZone("America/New_York")
}
