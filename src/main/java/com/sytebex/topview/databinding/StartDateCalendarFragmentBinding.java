/*
 * Declares the start date calendar screen's five views and its StartDateCalendarViewModel
 * variable, plus the static factories that build the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the start_date_calendar_fragment layout, and every bind
 * overload ends in ViewDataBinding.bind on an existing view. The short overloads pass
 * DataBindingUtil's default component. A concrete subclass receives the views through the
 * constructor and implements setViewModel, and getViewModel returns whatever that call stored.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView;
import com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel;

/**
 * Binding for start_date_calendar_fragment.
 */
public abstract class StartDateCalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmStartDate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StartDateCalendarView startDateCalendarView;

  @NonNull
  public final TextView tvSkip;

  @Bindable
  protected StartDateCalendarViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register. The views arrive already
   * cast from the mapped array.
   */
  protected StartDateCalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmStartDate, ImageView ivClose, ProgressBar progressBar,
      StartDateCalendarView startDateCalendarView, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmStartDate = confirmStartDate;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.startDateCalendarView = startDateCalendarView;
    this.tvSkip = tvSkip;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable StartDateCalendarViewModel viewModel);

  @Nullable
  public StartDateCalendarViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static StartDateCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartDateCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartDateCalendarFragmentBinding>inflateInternal(inflater, R.layout.start_date_calendar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StartDateCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartDateCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view comes back unattached.
    return ViewDataBinding.<StartDateCalendarFragmentBinding>inflateInternal(inflater, R.layout.start_date_calendar_fragment, null, false, component);
  }

  public static StartDateCalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartDateCalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a start_date_calendar_fragment layout.
    return (StartDateCalendarFragmentBinding)bind(component, view, R.layout.start_date_calendar_fragment);
  }
}
