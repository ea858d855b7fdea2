/*
 * Hosts a calendar-library view for picking the start date of a fixed-length package and exposes
 * the pick as LiveData. Every configuration setter calls reinit only on a real change. reinit
 * re-inflates the layout, builds a fresh DayBinder from the current duration and end date, clears
 * the selection and limits the months to the range from the current month to endDate's month. Taps
 * come back through DayViewListener.onDayViewSelected, which updates the binder's
 * lastSelectedDate, publishes it, and asks the calendar to redraw the affected dates.
 */
package com.sytebex.topview.features.startDateCalendar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.CalendarView
import com.sytebex.topview.R
import com.sytebex.topview.features.startDateCalendar.adapters.DayBinder
import com.sytebex.topview.features.startDateCalendar.adapters.DayViewListener
import com.sytebex.topview.features.startDateCalendar.adapters.MonthFooterBinder
import com.sytebex.topview.features.startDateCalendar.adapters.MonthHeaderBinder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

class StartDateCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), DayViewListener {

    private var calendarView: CalendarView? = null
    private var titlesContainer: ViewGroup? = null
    private var enterStartDateTextView: TextView? = null
    private var passActivateTextView: TextView? = null

    var hideHeaders: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                reinit()
            }
        }
    /**
     * Number of days after the start date that belong to the package; a start on the 10th with 7
     * gives selectedEndDate on the 17th.
     */
    var packageDurationDays: Int = 1
        set(value) {
            if (field != value) {
                field = value
                reinit()
            }
        }

    /**
     * Its month becomes the last month the calendar shows, and the binder also receives it; the
     * default is one year from construction.
     */
    var endDate: LocalDate = LocalDate.now().plusYears(1)
        set(value) {
            if (field != value) {
                field = value
                reinit()
            }
        }

    private val _selectedCalendarDay = MutableLiveData<CalendarDay?>()
    val selectedCalendarDay: LiveData<CalendarDay?> = _selectedCalendarDay

    private lateinit var calendarDayBinder: DayBinder
    var layoutResId = R.layout.start_date_calendar_view
        set(value) {
            if (field != value) {
                field = value
                reinit()
            }
        }

    var canDeselectDates: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                reinit()
            }
        }

    /**
     * Runs after every property initializer above it, so the first reinit sees their default
     * values.
     */
    init {
        reinit()
    }

    /**
     * Drops the inflated views, the old binder with its lastSelectedDate and the selected day;
     * each setter calls this only when its value actually changes.
     */
    fun reinit() {
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        calendarView = findViewById(R.id.calendarView)
        titlesContainer = findViewById(R.id.titlesContainer)
        enterStartDateTextView = findViewById(R.id.enterStartDateLabel)
        passActivateTextView = findViewById(R.id.passActivateLabel)

        if(hideHeaders) {
            enterStartDateTextView?.visibility = GONE;
            passActivateTextView?.visibility = GONE
        }

        calendarDayBinder = DayBinder(context, packageDurationDays, this)
        calendarDayBinder.endDate = endDate
        // Writes null only when a day was selected, so observers get no redundant null on reinit.
        if (_selectedCalendarDay.value != null) {
            _selectedCalendarDay.value = null
        }
        setupGeneralCalendarSettings()
        setupCalendarBinders()
    }

    val selectedStartDate: LocalDate?
        get() = _selectedCalendarDay.value?.date

    val selectedEndDate: LocalDate?
        get() = _selectedCalendarDay.value?.date?.plusDays(packageDurationDays.toLong())

    private fun setupGeneralCalendarSettings() {
        calendarView?.let {
            val currentMonth = YearMonth.now()
            // Subtracting zero months keeps this equal to the current month, so no earlier month
            // is shown.
            val firstMonth = currentMonth.minusMonths(0)
            val lastMonth = YearMonth.from(endDate)
            // The first element is Sunday, so weeks start on Sunday, matching the header labels
            // set in bindCalendarWeekDays.
            val firstDayOfWeek = daysOfWeek(DayOfWeek.SUNDAY).first()
            it.setup(firstMonth, lastMonth, firstDayOfWeek)
            it.scrollToMonth(currentMonth)
        }
    }

    private fun setupCalendarBinders() {
        calendarView?.let {
            it.dayBinder = calendarDayBinder
            it.monthHeaderBinder = MonthHeaderBinder()
            it.monthFooterBinder = MonthFooterBinder()
            bindCalendarWeekDays()
        }
    }

    private fun bindCalendarWeekDays() {
        val daysOfWeek = daysOfWeek(DayOfWeek.SUNDAY)
        // Requires titlesContainer to exist and every child to be a TextView, with no more than
        // seven children, since each index looks up Sunday through Saturday.
        titlesContainer!!.children.map { it as TextView }
            .forEachIndexed { index, textView ->
                val dayOfWeek = daysOfWeek[index].getDisplayName(TextStyle.NARROW, Locale.getDefault())
                textView.text = dayOfWeek
            }
    }

    override fun onDayViewSelected(day: CalendarDay) {
        calendarView?.let{ calendarView ->
            if(!canDeselectDates) {
                if (day == calendarDayBinder.lastSelectedDate) {
                    return
                }
            }
            // With no selection the tap selects. Tapping the selected day clears the selection,
            // and tapping another day moves the selection there.
            if (calendarDayBinder.lastSelectedDate == null) {
                calendarDayBinder.lastSelectedDate = day
            } else{
                if (day == calendarDayBinder.lastSelectedDate) {
                    calendarDayBinder.lastSelectedDate = null
                } else {
                    val oldDay = calendarDayBinder.lastSelectedDate
                    calendarDayBinder.lastSelectedDate = day
                    if (oldDay != null) {
                        // Refresh the days covered by the previously selected package range
                        for(i in 1..packageDurationDays) {
                            val selectedDay = oldDay.date.plusDays(i.toLong())
                            calendarView.notifyDateChanged(selectedDay)
                        }
                        calendarView.notifyDayChanged(oldDay)
                    }
                }
            }
            // Published only after the binder state is settled, so observers and the redraws below
            // agree.
            _selectedCalendarDay.value = calendarDayBinder.lastSelectedDate
            calendarView.notifyDayChanged(day)
            // Redraws the days after the tapped day; a duration of 3 refreshes day+1 through
            // day+3, which the binder can then show as deselected or as the new range.
            for(i in 1..packageDurationDays) {
                val selectedDay = day.date.plusDays(i.toLong())
                calendarView.notifyDateChanged(selectedDay)
            }
            // Scrolls forward only: if the first visible month is before the tapped day's month,
            // it scrolls to that month, and it never scrolls backward.
            val validForwardDateRange = calendarView.findFirstVisibleMonth()
            if (validForwardDateRange != null) {
                if (validForwardDateRange.yearMonth < day.date.yearMonth) {
                    calendarView.smoothScrollToMonth(day.date.yearMonth)
                }
            }
        }
    }
}
