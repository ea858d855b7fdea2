package com.sytebex.topview

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.ui.ConfirmReservationDatesAndTimeSlotsFragmentArgs
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.backend.BackendServer

/**
 * Robolectric as the app's host, as Launch uses it: the back-end replacement runs and the app is pointed at it before
 * the app starts; the manifest's content providers start before App.onCreate, as on a device; an uncaught exception on
 * a background thread is logged (Firebase Sessions finds no bound service here) instead of ending the JVM.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var server: BackendServer? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
        if (System.getProperty("topview.backend") == null) {
            server = BackendServer.start(0).also { System.setProperty("topview.backend", it.baseUrl()) }
        }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        super.finallyAfterTest(method)
        server?.stop()
        server?.let { System.clearProperty("topview.backend") }
        server = null
    }
}

/** Lets background work finish while the main looper's clock moves on with real time. */
fun settle(millis: Long) {
    val end = System.currentTimeMillis() + millis
    do {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    } while (System.currentTimeMillis() < end)
}

/** An intent that carries the link as the dynamic-link service hands it to the activity that it opens. */
fun dynamicLinkIntent(url: String): Intent = Intent(Intent.ACTION_VIEW).also {
    SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, url, 0, 0, null, null), it, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
}

fun startMainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(1_000) }

/** Starts the app and downloads the order's tickets through the download screen, as a user does. */
fun downloadOrder(orderNumber: String): MainActivity = startMainActivity().also { activity ->
    activity.findViewById<View>(R.id.downloadTickets).performClick()
    settle(300)
    activity.findViewById<TextView>(R.id.etOrderId).text = orderNumber
    activity.findViewById<View>(R.id.etOrderId).performClick()
    settle(1500)
    activity.findViewById<View>(R.id.tvSelectAll).performClick()
    activity.findViewById<View>(R.id.btnDownload).performClick()
    settle(3000)
}

/** POSTs a JSON body to the back-end replacement (a path under its base URL) and returns its answer. */
fun postToBackend(path: String, body: String): String {
    val connection = URL(System.getProperty("topview.backend") + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use { it.write(body.toByteArray()) }
    return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
}

/** The view and every view below it, each parent before its children. */
fun View.descendants(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

fun MainActivity.destination() = findNavController(R.id.fcv_navigation).currentDestination?.id

/** The ticket numbers that the time-slot screen on top was opened with. */
fun MainActivity.timeSlotTicketNumbers() = ConfirmReservationDatesAndTimeSlotsFragmentArgs
    .fromBundle(findNavController(R.id.fcv_navigation).currentBackStackEntry!!.arguments!!).args.tickets.map { it.ticketNumber }
