/*
 * Draws each day cell of a month calendar so the user sees the chosen start date and the package
 * range after it. Past days are greyed, and days outside the shown month are hidden. When
 * lastSelectedDate is set, the days from it to packageDurationDays later get start, middle and end
 * backgrounds. bind reads lastSelectedDate, so it must be set before cells rebind for a change to
 * show.
 */
package com.sytebex.topview.features.startDateCalendar.adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.sytebex.topview.R
import java.time.LocalDate

class DayBinder(
    val context: Context,
    private val packageDurationDays: Int,
    private val dayViewListener: DayViewListener
) : MonthDayBinder<DayViewContainer> {

    /**
     * Given to each container as the exclusive upper limit for selectable days; it is read only
     * when a container is created, so later changes do not reach cells that already exist.
     */
    var endDate: LocalDate? = null
    var lastSelectedDate: CalendarDay? = null

    private val colorDisabled =
        ContextCompat.getColor(context, R.color.black_new_design_35_op)
    private val colorBlack =
        ContextCompat.getColor(context, R.color.black_new_design)
    private val colorWhite = Color.WHITE

    private val robotoRegular =
        ResourcesCompat.getFont(context, R.font.roboto_regular)
    private val robotoMedium =
        ResourcesCompat.getFont(context, R.font.roboto_medium)

    override fun create(view: View): DayViewContainer {
        return DayViewContainer(view, dayViewListener, endDate)
    }

    override fun bind(container: DayViewContainer, data: CalendarDay) {
        container.day = data
        container.textView.text = data.date.dayOfMonth.toString()
        if (data.position == DayPosition.MonthDate) {
            container.textView.visibility = View.VISIBLE
            // Past days get the disabled colour and no background even if they fall inside the
            // selected range.
            if (data.date.atStartOfDay() < LocalDate.now().atStartOfDay()) {
                container.textView.setTextColor(colorDisabled)
                container.textView.setBackgroundResource(0)
            } else {
                lastSelectedDate?.date?.let { selectedDate ->
                    if (data.date == selectedDate) {
                        container.textView.setTextColor(colorWhite)
                        // With a zero-day package the start day is also the end day, so a single
                        // drawable marks both.
                        if (packageDurationDays == 0)
                            container.textView.setBackgroundResource(R.drawable.calendar_start_range_same_day_background)
                        else
                            container.textView.setBackgroundResource(R.drawable.calendar_start_range_background)
                    } else if (!data.date.isBefore(selectedDate) && !data.date.isAfter(selectedDate.plusDays(packageDurationDays.toLong()))) {
                        container.textView.apply {
                            if (data.date == selectedDate.plusDays(packageDurationDays.toLong())) {
                                setBackgroundResource(R.drawable.calendar_end_range_background)
                            } else {
                                setBackgroundResource(R.drawable.calendar_mid_range_background)
                            }
                            setTextColor(colorBlack)
                        }
                    } else {
                        container.textView.apply {
                            setBackgroundResource(0)
                            setTextColor(colorBlack)
                        }
                    }
                } ?: run {
                    container.textView.apply {
                        setBackgroundResource(0)
                        setTextColor(colorBlack)
                    }
                }
            }
        } else {
            container.textView.visibility = View.INVISIBLE
        }

        // The selected day gets the medium font whichever branch ran above, even when it is hidden
        // or in the past.
        if (data.date == lastSelectedDate?.date) {
            container.textView.typeface = robotoMedium
        } else {
            container.textView.typeface = robotoRegular
        }
    }
}
