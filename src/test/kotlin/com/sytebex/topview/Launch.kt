package com.sytebex.topview

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * The start command (README): starts the back-end replacement, then hosts the app under Robolectric in this JVM (from
 * the link -Dlaunch.link, if given) and carries out the commands of -Dlaunch.script, separated by ';':
 * tree | click ID [TEXT] | type ID TEXT | text ID (a WebView: the page it was given or the URL it loaded) | back |
 * grant | deny (the last permission request) | location LAT LON | wait MILLIS | shot FILE.png.
 * A dialog that is showing lies on top of the activity: tree and shot show it and commands reach its views. Another
 * app's screen that the app opens (the store page, a browser) is printed with its action and data.
 */
object Launch {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = BackendServer.start(0)
        System.setProperty("topview.backend", server.baseUrl())
        println("Back-end replacement at ${server.baseUrl()}")
        val result = JUnitCore.runClasses(LaunchScenario::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(HostRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchScenario {

    private var answeredRequest: ShadowActivity.PermissionsRequest? = null

    @Test
    fun run() {
        val link = System.getProperty("launch.link")?.takeIf { it.isNotEmpty() }?.let { dynamicLinkIntent(it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        settle(500)
        printOpened(activity)
        val script = System.getProperty("launch.script", "tree")
        for (command in script.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val words = command.split(' ', limit = 3)
            println("> $command")
            val windows = windows(activity)
            when (words[0]) {
                "tree" -> windows.forEach { printTree(it, "") }.also { if (activity.isFinishing) println("(the activity has finished)") }
                "click" -> tapTarget(find(windows, words[1], words.getOrNull(2))).let {
                    println(if (it.isEnabled) "clicked: " + it.performClick() else "disabled: #${words[1]}, nothing happens")
                }
                "type" -> (find(windows, words[1]) as TextView).text = words.getOrElse(2) { "" }
                "text" -> println(find(windows, words[1]).let { view ->
                    (view as? TextView)?.text ?: shadowOf(view as WebView).let { it.lastLoadDataWithBaseURL?.data ?: it.lastLoadedUrl }
                })
                "back" -> activity.onBackPressedDispatcher.onBackPressed()
                "grant", "deny" -> answerPermissionRequest(activity, words[0] == "grant")
                "location" -> giveLocation(activity, words[1].toDouble(), words[2].toDouble())
                "wait" -> settle(words[1].toLong())
                "shot" -> shot(windows, File(words[1]))
                else -> println("unknown command: ${words[0]}")
            }
            settle(300)
            printOpened(activity)
        }
    }

    /** The activities that the app has started since the last look, those of other apps (a permission request is answered by grant/deny). */
    private fun printOpened(activity: Activity) {
        val started = shadowOf(activity.application)
        while (true) {
            val intent = started.nextStartedActivity ?: return
            if (intent.component?.packageName != activity.packageName && intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) println("opened: ${intent.action} ${intent.dataString}")
        }
    }

    /** The activity's window, then each dialog that is showing, on top of it in the order they were shown. */
    private fun windows(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    /** As the system permission dialog's buttons answer: the permissions are then held, or not, and the activity told. */
    private fun answerPermissionRequest(activity: Activity, grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        if (request == null || request === answeredRequest) return println("no permission request is waiting")
        answeredRequest = request
        val permissions = request.requestedPermissions
        if (grant) shadowOf(activity.application).grantPermissions(*permissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        println((if (grant) "granted: " else "denied: ") + permissions.joinToString())
    }

    /** The device's GPS provider reports that fix to whoever listens for it. */
    private fun giveLocation(activity: Activity, latitude: Double, longitude: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.accuracy = 5f
            it.time = System.currentTimeMillis()
            it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        println("location: $latitude, $longitude")
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    private fun printTree(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val id = idName(view).let { if (it.isEmpty()) "" else " #$it" }
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }

    /** The first shown view with that id name (and that text, if given), topmost window first, else the first one at all. */
    private fun find(windows: List<View>, name: String, text: String? = null): View {
        val all = windows.asReversed().flatMap { window ->
            window.descendants().filter { idName(it) == name && (text == null || (it as? TextView)?.text?.toString() == text) }
        }
        return all.firstOrNull { it.isShown } ?: all.firstOrNull() ?: error("no view #$name")
    }

    /** A tap on a view without a listener lands on the nearest ancestor that has one, as on a device. */
    private fun tapTarget(view: View): View =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: view

    /** The activity's window, and each dialog's window where its gravity puts it, over the dim that it casts. */
    private fun shot(windows: List<View>, file: File) {
        val root = windows.first()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (window in windows.drop(1)) {
            val attributes = window.layoutParams as WindowManager.LayoutParams
            if (attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((attributes.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val frame = Rect()
            Gravity.apply(attributes.gravity, window.width, window.height, Rect(0, 0, root.width, root.height), frame)
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}
