/*
 * Gives typed access to the views of the reservations_calendar_details_fragment layout and holds
 * the ReservationCalendarDetailsViewModel it binds. Besides text views and buttons, the fields
 * include two RecyclerViews, a StartDateCalendarView, a ConstraintLayout Barrier and plain Views,
 * all set once in the constructor. inflate builds the tree and bind wraps an existing one, both
 * through ViewDataBinding with this layout's id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view model enters only through setViewModel, which a
 * subclass implements.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytebex.topview.R;
import com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel;
import com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView;

public abstract class ReservationsCalendarDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConflictWarning;

  @NonNull
  public final ConstraintLayout clReservations;

  @NonNull
  public final AppCompatButton confirmStartDate;

  @NonNull
  public final CardView cvDate;

  /**
   * A Barrier is a ConstraintLayout helper that places itself from the views it references. It
   * draws nothing and is exposed here only as a reference.
   */
  @NonNull
  public final Barrier issueSubtitleBarrier;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final RecyclerView rvConflicts;

  @NonNull
  public final RecyclerView rvTicketsOrders;

  /**
   * A custom view type, so its own methods are reachable through this field without a cast.
   */
  @NonNull
  public final StartDateCalendarView startDateCalendarView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvPleaseReview;

  @NonNull
  public final TextView tvReservationTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ConstraintLayout vContainer;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vTitleCenterer;

  /**
   * Read through getViewModel. It stays null until setViewModel is called.
   */
  @Bindable
  protected ReservationCalendarDetailsViewModel mViewModel;

  /**
   * The nineteen view arguments each go into their like-named field. The six TextViews and the
   * three ConstraintLayouts share a type, so a subclass that swaps two of them compiles yet binds
   * the wrong view.
   */
  protected ReservationsCalendarDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConflictWarning, ConstraintLayout clReservations,
      AppCompatButton confirmStartDate, CardView cvDate, Barrier issueSubtitleBarrier,
      ImageView ivClose, AppCompatImageView ivWarning, RecyclerView rvConflicts,
      RecyclerView rvTicketsOrders, StartDateCalendarView startDateCalendarView, TextView tvDate,
      TextView tvExplanation, TextView tvIssue, TextView tvPleaseReview,
      TextView tvReservationTitle, TextView tvSubtitle, ConstraintLayout vContainer, View vSeparator,
      View vTitleCenterer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConflictWarning = clConflictWarning;
    this.clReservations = clReservations;
    this.confirmStartDate = confirmStartDate;
    this.cvDate = cvDate;
    this.issueSubtitleBarrier = issueSubtitleBarrier;
    this.ivClose = ivClose;
    this.ivWarning = ivWarning;
    this.rvConflicts = rvConflicts;
    this.rvTicketsOrders = rvTicketsOrders;
    this.startDateCalendarView = startDateCalendarView;
    this.tvDate = tvDate;
    this.tvExplanation = tvExplanation;
    this.tvIssue = tvIssue;
    this.tvPleaseReview = tvPleaseReview;
    this.tvReservationTitle = tvReservationTitle;
    this.tvSubtitle = tvSubtitle;
    this.vContainer = vContainer;
    this.vSeparator = vSeparator;
    this.vTitleCenterer = vTitleCenterer;
  }

  public abstract void setViewModel(@Nullable ReservationCalendarDetailsViewModel viewModel);

  @Nullable
  public ReservationCalendarDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReservationsCalendarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root at once. False only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationsCalendarDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationsCalendarDetailsFragmentBinding>inflateInternal(inflater, R.layout.reservations_calendar_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationsCalendarDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationsCalendarDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ReservationsCalendarDetailsFragmentBinding>inflateInternal(inflater, R.layout.reservations_calendar_details_fragment, null, false, component);
  }

  public static ReservationsCalendarDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationsCalendarDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of reservations_calendar_details_fragment. The untyped result of
    // ViewDataBinding.bind is cast to this class.
    return (ReservationsCalendarDetailsFragmentBinding)bind(component, view, R.layout.reservations_calendar_details_fragment);
  }
}
