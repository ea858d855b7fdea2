package com.sytebex.topview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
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
import stubs.backend.BackendServer

/**
 * The start command (README): starts the back-end replacement, then hosts the app under Robolectric in this JVM and
 * carries out the commands of -Dlaunch.script, separated by ';':
 * tree | click ID [TEXT] | type ID TEXT | text ID (a WebView: the page it was given) | back | wait MILLIS | shot FILE.png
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

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(500)
        val script = System.getProperty("launch.script", "tree")
        for (command in script.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val words = command.split(' ', limit = 3)
            println("> $command")
            val root = activity.window.decorView
            when (words[0]) {
                "tree" -> printTree(root, "")
                "click" -> println("clicked: " + tapTarget(find(root, words[1], words.getOrNull(2))).performClick())
                "type" -> (find(root, words[1]) as TextView).text = words.getOrElse(2) { "" }
                "text" -> println(find(root, words[1]).let { (it as? TextView)?.text ?: shadowOf(it as WebView).lastLoadDataWithBaseURL?.data })
                "back" -> activity.onBackPressedDispatcher.onBackPressed()
                "wait" -> settle(words[1].toLong())
                "shot" -> shot(root, File(words[1]))
                else -> println("unknown command: ${words[0]}")
            }
            settle(300)
        }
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

    /** The first shown view with that id name (and that text, if given), else the first one at all. */
    private fun find(root: View, name: String, text: String? = null): View {
        val all = mutableListOf<View>()
        fun walk(v: View) {
            if (idName(v) == name && (text == null || (v as? TextView)?.text?.toString() == text)) all += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return all.firstOrNull { it.isShown } ?: all.firstOrNull() ?: error("no view #$name")
    }

    /** A tap on a view without a listener lands on the nearest ancestor that has one, as on a device. */
    private fun tapTarget(view: View): View =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: view

    private fun shot(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}
