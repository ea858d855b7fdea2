/*
 * Wraps one calendar day cell and forwards its taps to the listener. DayBinder.bind sets the
 * lateinit day before any tap can arrive; a tap on a cell that was never bound would throw. The
 * date limit is captured once, when the container is built, and a null limit means no upper bound.
 */
package com.sytebex.topview.features.startDateCalendar.adapters

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer
import com.sytebex.topview.R
import java.time.LocalDate

class DayViewContainer(view: View, dayViewListener: DayViewListener, date: LocalDate?) : ViewContainer(view) {
    val textView: TextView = view.findViewById(R.id.calendarDayText)
    lateinit var day: CalendarDay
    init {
        view.setOnClickListener {
            // Only days from today up to (excluding) the given date can be selected
            if (day.date.atStartOfDay() >= LocalDate.now().atStartOfDay() && (date == null || day.date.isBefore(date))) {
                dayViewListener.onDayViewSelected(day)
            }
        }
    }
}
