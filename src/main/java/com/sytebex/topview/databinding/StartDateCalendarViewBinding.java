/*
 * Declares the four views of the start_date_calendar_view layout and the factories that produce
 * the binding; it has no variable. The inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap an already inflated view through
 * ViewDataBinding.bind. The overloads without a component argument use DataBindingUtil's default
 * component, and a subclass passes the mapped views into the constructor.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendar.view.CalendarView;
import com.sytebex.topview.R;

/**
 * Binding for start_date_calendar_view; StartDateCalendarView inflates it plainly.
 */
public abstract class StartDateCalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView enterStartDateLabel;

  @NonNull
  public final TextView passActivateLabel;

  @NonNull
  public final LinearLayout titlesContainer;

  /**
   * The four views come already cast from the mapped array, and _localFieldCount sets how many
   * observables the subclass may watch.
   */
  protected StartDateCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TextView enterStartDateLabel, TextView passActivateLabel,
      LinearLayout titlesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.enterStartDateLabel = enterStartDateLabel;
    this.passActivateLabel = passActivateLabel;
    this.titlesContainer = titlesContainer;
  }

  @NonNull
  public static StartDateCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null it provides layout parameters, and attachToRoot true also adds the view
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartDateCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartDateCalendarViewBinding>inflateInternal(inflater, R.layout.start_date_calendar_view, root, attachToRoot, component);
  }

  @NonNull
  public static StartDateCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartDateCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned view is unattached.
    return ViewDataBinding.<StartDateCalendarViewBinding>inflateInternal(inflater, R.layout.start_date_calendar_view, null, false, component);
  }

  public static StartDateCalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartDateCalendarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a start_date_calendar_view layout.
    return (StartDateCalendarViewBinding)bind(component, view, R.layout.start_date_calendar_view);
  }
}
