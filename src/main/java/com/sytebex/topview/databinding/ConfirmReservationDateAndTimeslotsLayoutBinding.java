/*
 * Declares the binding for the reservation date and timeslot screen. It holds final references to
 * the layout's views and five bindable variables, and leaves the setters for those variables to a
 * concrete subclass. Callers get an instance from the static inflate or bind methods, which all go
 * to the same layout resource through ViewDataBinding. Overloads without a component pass
 * DataBindingUtil's default one. Each getter returns whatever was last stored in its field, or
 * null before that.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytebex.topview.R;
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.viewModel.ConfirmReservationDatesAndTimeslotsViewModel;
import com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView;

public abstract class ConfirmReservationDateAndTimeslotsLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and keeps that reference for the life of
   * the binding.
   */
  @NonNull
  public final RecyclerView availableDatesList;

  @NonNull
  public final RecyclerView availableHoursList;

  @NonNull
  public final ImageView bUp;

  /**
   * Guidelines and the barrier only position other views and draw nothing, yet they are exposed
   * like any other view.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatButton confirmReservation;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final TextView loadingTimeLabel;

  @NonNull
  public final LinearLayout noAvailableTimeSlotsContainer;

  @NonNull
  public final TextView noAvailableTimeSlotsLabel;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final Barrier selectDateBarrier;

  @NonNull
  public final TextView selectDateLabel;

  @NonNull
  public final TextView selectTimeLabel;

  /**
   * Typed as the custom calendar view, so callers can use its own methods without casting.
   */
  @NonNull
  public final StartDateCalendarView startDateCalendarView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAdultsAndKids;

  @Bindable
  protected String mAdultsAndKidsText;

  /**
   * A boxed Boolean can be null as well as true or false, and it stays null until
   * setLoadingTimeslots is called.
   */
  @Bindable
  protected Boolean mLoadingTimeslots;

  @Bindable
  protected Boolean mNoTimeSlots;

  @Bindable
  protected Boolean mCanConfirmReservation;

  @Bindable
  protected ConfirmReservationDatesAndTimeslotsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view argument
   * is stored as given in the field of the same name.
   */
  protected ConfirmReservationDateAndTimeslotsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView availableDatesList, RecyclerView availableHoursList,
      ImageView bUp, Guideline bottomGuideline, AppCompatButton confirmReservation,
      Guideline endGuideline, ImageView ivClose, ImageView ivPerson, TextView loadingTimeLabel,
      LinearLayout noAvailableTimeSlotsContainer, TextView noAvailableTimeSlotsLabel,
      TextView packageName, Barrier selectDateBarrier, TextView selectDateLabel,
      TextView selectTimeLabel, StartDateCalendarView startDateCalendarView,
      Guideline startGuideline, Guideline topGuideline, TextView tvAdultsAndKids) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableDatesList = availableDatesList;
    this.availableHoursList = availableHoursList;
    this.bUp = bUp;
    this.bottomGuideline = bottomGuideline;
    this.confirmReservation = confirmReservation;
    this.endGuideline = endGuideline;
    this.ivClose = ivClose;
    this.ivPerson = ivPerson;
    this.loadingTimeLabel = loadingTimeLabel;
    this.noAvailableTimeSlotsContainer = noAvailableTimeSlotsContainer;
    this.noAvailableTimeSlotsLabel = noAvailableTimeSlotsLabel;
    this.packageName = packageName;
    this.selectDateBarrier = selectDateBarrier;
    this.selectDateLabel = selectDateLabel;
    this.selectTimeLabel = selectTimeLabel;
    this.startDateCalendarView = startDateCalendarView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.tvAdultsAndKids = tvAdultsAndKids;
  }

  /**
   * The concrete binding decides how a stored value reaches the views; getAdultsAndKidsText
   * returns mAdultsAndKidsText directly.
   */
  public abstract void setAdultsAndKidsText(@Nullable String adultsAndKidsText);

  @Nullable
  public String getAdultsAndKidsText() {
    return mAdultsAndKidsText;
  }

  public abstract void setLoadingTimeslots(@Nullable Boolean loadingTimeslots);

  @Nullable
  public Boolean getLoadingTimeslots() {
    return mLoadingTimeslots;
  }

  public abstract void setNoTimeSlots(@Nullable Boolean noTimeSlots);

  @Nullable
  public Boolean getNoTimeSlots() {
    return mNoTimeSlots;
  }

  public abstract void setCanConfirmReservation(@Nullable Boolean canConfirmReservation);

  @Nullable
  public Boolean getCanConfirmReservation() {
    return mCanConfirmReservation;
  }

  /**
   * The view model is optional, and getViewModel returns null until one is set.
   */
  public abstract void setViewModel(@Nullable ConfirmReservationDatesAndTimeslotsViewModel viewModel);

  @Nullable
  public ConfirmReservationDatesAndTimeslotsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfirmReservationDateAndTimeslotsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.confirm_reservation_date_and_timeslots_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ConfirmReservationDateAndTimeslotsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ConfirmReservationDateAndTimeslotsLayoutBinding>inflateInternal(inflater, R.layout.confirm_reservation_date_and_timeslots_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmReservationDateAndTimeslotsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.confirm_reservation_date_and_timeslots_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ConfirmReservationDateAndTimeslotsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfirmReservationDateAndTimeslotsLayoutBinding>inflateInternal(inflater, R.layout.confirm_reservation_date_and_timeslots_layout, null, false, component);
  }

  @NonNull
  public static ConfirmReservationDateAndTimeslotsLayoutBinding bind(@NonNull View view) {
    // Use this on a view that was already inflated from this layout to get its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ConfirmReservationDateAndTimeslotsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to bind selects which binding is created for the view, and the result
    // is cast to this type.
    return (ConfirmReservationDateAndTimeslotsLayoutBinding)bind(component, view, R.layout.confirm_reservation_date_and_timeslots_layout);
  }
}
