/*
 * Gives typed access to three TextViews of the reservation_view layout. Unlike the fragment
 * bindings, it holds no view model and declares no setter. inflate builds the view tree and bind
 * wraps one already inflated, both through ViewDataBinding with the reservation_view resource id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public abstract class ReservationViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdultsAndKids;

  @NonNull
  public final TextView tvReservationDateAndTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * All three view parameters share the TextView type, so a subclass that passes them in the wrong
   * order still compiles but fills the wrong fields.
   */
  protected ReservationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdultsAndKids, TextView tvReservationDateAndTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdultsAndKids = tvAdultsAndKids;
    this.tvReservationDateAndTime = tvReservationDateAndTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReservationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationViewBinding>inflateInternal(inflater, R.layout.reservation_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no container from which to build layout parameters
    // for the root, so the root's layout attributes are not applied here.
    return ViewDataBinding.<ReservationViewBinding>inflateInternal(inflater, R.layout.reservation_view, null, false, component);
  }

  public static ReservationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReservationViewBinding)bind(component, view, R.layout.reservation_view);
  }
}
