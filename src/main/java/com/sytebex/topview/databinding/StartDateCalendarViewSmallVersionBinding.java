/*
 * Declares the two views of the start_date_calendar_view_small_version layout, a CalendarView and
 * a titles LinearLayout, without any bindable variable. Its static inflate overloads end in
 * ViewDataBinding.inflateInternal for that layout, and its bind overloads wrap an existing view
 * through ViewDataBinding.bind. The versions without a component argument fill in
 * DataBindingUtil's default component. A subclass supplies the two views already cast from its
 * mapped array.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendar.view.CalendarView;
import com.sytebex.topview.R;

/**
 * Binding for start_date_calendar_view_small_version; StartDateCalendarView inflates it plainly.
 */
public abstract class StartDateCalendarViewSmallVersionBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout titlesContainer;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected StartDateCalendarViewSmallVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, LinearLayout titlesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.titlesContainer = titlesContainer;
  }

  @NonNull
  public static StartDateCalendarViewSmallVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters when non-null, and attachToRoot true also adds the inflated
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartDateCalendarViewSmallVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartDateCalendarViewSmallVersionBinding>inflateInternal(inflater, R.layout.start_date_calendar_view_small_version, root, attachToRoot, component);
  }

  @NonNull
  public static StartDateCalendarViewSmallVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartDateCalendarViewSmallVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the view is inflated but not attached.
    return ViewDataBinding.<StartDateCalendarViewSmallVersionBinding>inflateInternal(inflater, R.layout.start_date_calendar_view_small_version, null, false, component);
  }

  public static StartDateCalendarViewSmallVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartDateCalendarViewSmallVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a start_date_calendar_view_small_version layout, or the
    // cast fails.
    return (StartDateCalendarViewSmallVersionBinding)bind(component, view, R.layout.start_date_calendar_view_small_version);
  }
}
