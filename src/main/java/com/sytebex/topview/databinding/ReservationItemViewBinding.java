/*
 * Declares the binding for a reservation block with select-all and clear-all text buttons, a
 * ticket list container and a date-and-time label. It declares no bindable variables, so its
 * content is set through the public view fields. The inflate overloads without a component forward
 * to their deprecated twins with DataBindingUtil's default component, and those twins inflate
 * reservation_item_view through the base class. bind wraps a view already inflated from that
 * layout.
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

import com.sytebex.topview.R;

/**
 * Binding for reservation_item_view; ReservationItemView fills it.
 */
public abstract class ReservationItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bClearAll;

  @NonNull
  public final TextView bSelectAll;

  @NonNull
  public final LinearLayout llTickets;

  @NonNull
  public final TextView tvReservationDateAndTime;

  protected ReservationItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bClearAll, TextView bSelectAll, LinearLayout llTickets,
      TextView tvReservationDateAndTime) {
    // The base class receives the component, root and local field count before the four views are
    // stored as final references for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bClearAll = bClearAll;
    this.bSelectAll = bSelectAll;
    this.llTickets = llTickets;
    this.tvReservationDateAndTime = tvReservationDateAndTime;
  }

  @NonNull
  public static ReservationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ReservationItemViewBinding>inflateInternal(inflater, R.layout.reservation_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ReservationItemViewBinding>inflateInternal(inflater, R.layout.reservation_item_view, null, false, component);
  }

  public static ReservationItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from reservation_item_view.
    return (ReservationItemViewBinding)bind(component, view, R.layout.reservation_item_view);
  }
}
