package com.sytebex.topview.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytebex.topview.R
import kotlin.math.roundToInt

/**
 * An ItemDecoration which displays a small disclosure arrow at the bottom right corner of the
 * RecyclerView
 *
 * Intended for the purpose of signalling to the user that the RecyclerView is scrollable
 */
class DisclosureIndicatorItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Set while a fade-out runs and kept after it ends, so it never restarts. It is cleared only
     * when items below become hidden again.
     */
    private var animator: ValueAnimator? = null
    /**
     * Indicator opacity from 0f to 1f, scaled to 0 to 255 when drawn.
     */
    private var alpha = 0f

    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(canvas, parent, state)
        drawDisclosureIndicator(canvas, parent)
    }

    /**
     * Show the disclosure indicator fully while it is possible to scroll downward
     *
     * Otherwise, start a fade-out animator to hide it
     */
    private fun drawDisclosureIndicator(canvas: Canvas, parent: RecyclerView) {
        // Only a LinearLayoutManager gives the last completely visible position; with any other
        // layout manager nothing is drawn.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return

        // On an empty list both sides compare as -1, so the fade-out branch is taken.
        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val itemCount = layoutManager.itemCount
        // if the bottom-most child is not visible in the RecyclerView cancel the exit animation
        // and reset alpha back to 1f.
        if (lastVisiblePosition < itemCount - 1) {
            animator?.cancel()
            animator = null
            alpha = 1f
        }
        // if the bottom-most child is visible, and we have not started an animator to make it
        // disappear, and the alpha is greater than 0 start a ValueAnimator to start hiding it
        else if (animator == null && alpha > 0) {
            animator = ValueAnimator.ofFloat(1f, 0f)
                .also {
                    it.addUpdateListener {
                        alpha = it.animatedValue as Float
                        // onDrawOver runs only on a redraw, so each animation frame must
                        // invalidate to show the new alpha.
                        parent.invalidate()
                    }
                    it.start()
                }
        }

        val context = parent.context ?: return
        val disclosureIndicator = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_disclosure,
            context.theme
        ) ?: return

        val marginBottom = context.resources
            .getDimensionPixelSize(R.dimen.disclosure_indicator_margin_bottom)

        val marginRight = context.resources
            .getDimensionPixelSize(R.dimen.disclosure_indicator_margin_right)

        // Example: a 1000px tall parent, a 16px margin and a 24px icon give a top of 960.
        val top = parent.height - marginBottom - disclosureIndicator.intrinsicHeight
        val left = parent.width - marginRight - disclosureIndicator.intrinsicWidth

        // Saving and restoring keeps the translate from affecting later drawing on the shared
        // canvas.
        val saveCount = canvas.save()
        canvas.translate(left.toFloat(), top.toFloat())
        disclosureIndicator.alpha = (255f * alpha).roundToInt()
        // Bounds start at 0,0 because the canvas is already moved to the corner.
        disclosureIndicator.setBounds(
            0,
            0,
            disclosureIndicator.intrinsicWidth,
            disclosureIndicator.intrinsicHeight
        )
        disclosureIndicator.draw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
