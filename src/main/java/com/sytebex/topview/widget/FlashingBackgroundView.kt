/*
 * Makes a view blink by skipping its drawing on alternate ticks. startFlashing posts a task that
 * toggles shouldDraw every second while shouldFlash is true. Setting shouldFlash to false forces
 * the view back to visible.
 */
package com.sytebex.topview.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class FlashingBackgroundView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    private val flashInterval = 1000L

    private var shouldDraw = true

    var shouldFlash: Boolean = true
        set(value) {
            if (value) {
                field = value
            } else {
                shouldDraw = true
                field = value
            }

            invalidate()
        }

    fun startFlashing() {
        postDelayed({
            if (shouldFlash) {
                shouldDraw = !shouldDraw
                invalidate()
            }

            // Reschedules even while flashing is off, so setting shouldFlash back to true resumes
            // blinking; each call to startFlashing starts its own loop.
            startFlashing()
        }, flashInterval)
    }

    override fun draw(canvas: Canvas) {
        if (shouldDraw) super.draw(canvas)
    }
}
