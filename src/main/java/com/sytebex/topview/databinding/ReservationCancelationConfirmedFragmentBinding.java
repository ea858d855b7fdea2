/*
 * Declares the typed binding for the cancellation-confirmed screen: five view references taken
 * from the layout, a bindable args value, and static entry points that either inflate the layout
 * or attach to a view that is already inflated. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. The twin calls the
 * base class with this layout's resource id and casts the result. A concrete subclass supplies
 * setArgs, which stores mArgs and schedules the rebind that fills llCanceledReservations.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment;

/**
 * Binding for reservation_cancelation_confirmed_fragment; args lists the cancelled reservations.
 */
public abstract class ReservationCancelationConfirmedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bClose;

  @NonNull
  public final AppCompatButton bMakeANewReservation;

  @NonNull
  public final TextView bReturnToMyPass;

  @NonNull
  public final LinearLayout llCanceledReservations;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getArgs and written by the subclass's setArgs, which also marks it dirty and
   * notifies listeners.
   */
  @Bindable
  protected ReservationCancelationConfirmedFragment.Arguments mArgs;

  protected ReservationCancelationConfirmedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bClose, AppCompatButton bMakeANewReservation, TextView bReturnToMyPass,
      LinearLayout llCanceledReservations, TextView tvTitle) {
    // The local field count tells the base class how many observable slots to reserve; the
    // concrete class passes 0 because args is a plain value, not LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.bClose = bClose;
    this.bMakeANewReservation = bMakeANewReservation;
    this.bReturnToMyPass = bReturnToMyPass;
    this.llCanceledReservations = llCanceledReservations;
    this.tvTitle = tvTitle;
  }

  public abstract void setArgs(@Nullable ReservationCancelationConfirmedFragment.Arguments args);

  @Nullable
  public ReservationCancelationConfirmedFragment.Arguments getArgs() {
    return mArgs;
  }

  @NonNull
  public static ReservationCancelationConfirmedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationCancelationConfirmedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ReservationCancelationConfirmedFragmentBinding>inflateInternal(inflater, R.layout.reservation_cancelation_confirmed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationCancelationConfirmedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationCancelationConfirmedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ReservationCancelationConfirmedFragmentBinding>inflateInternal(inflater, R.layout.reservation_cancelation_confirmed_fragment, null, false, component);
  }

  public static ReservationCancelationConfirmedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationCancelationConfirmedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // relies on that layout id.
    return (ReservationCancelationConfirmedFragmentBinding)bind(component, view, R.layout.reservation_cancelation_confirmed_fragment);
  }
}
