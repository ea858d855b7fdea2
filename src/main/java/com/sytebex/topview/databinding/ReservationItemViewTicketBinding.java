/*
 * Declares the binding for the reservation_item_view_ticket layout. It holds the checkbox image,
 * the ticket id text and the title text from that layout, plus two bindable values: a ticket and a
 * checked flag. A subclass supplies the setters for those values and decides how they reach the
 * views. Callers get an instance in one of two ways: the static inflate overloads create the
 * layout together with its binding, and bind wraps a view that was already inflated from this
 * layout. Overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel;

public abstract class ReservationItemViewTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the ticket last stored by the implementing subclass's setTicket; getTicket returns it as
   * is, and it is null until a ticket is set.
   */
  @Bindable
  protected ReservationTicketSelectionViewModel.ReservationTicket mTicket;

  /**
   * Boxed, so it can be null before any value is bound, and readers must handle null as well as
   * true and false.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * Receives views that were already located by the caller, so this constructor only assigns them
   * to the public fields.
   */
  protected ReservationItemViewTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckbox, TextView tvTicketId, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckbox = ivCheckbox;
    this.tvTicketId = tvTicketId;
    this.tvTitle = tvTitle;
  }

  public abstract void setTicket(@Nullable ReservationTicketSelectionViewModel.ReservationTicket ticket);

  @Nullable
  public ReservationTicketSelectionViewModel.ReservationTicket getTicket() {
    return mTicket;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ReservationItemViewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so any
    // binding adapters supplied through that component apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationItemViewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned binding's root view to a parent itself.
    return ViewDataBinding.<ReservationItemViewTicketBinding>inflateInternal(inflater, R.layout.reservation_item_view_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationItemViewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationItemViewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ReservationItemViewTicketBinding>inflateInternal(inflater, R.layout.reservation_item_view_ticket, null, false, component);
  }

  public static ReservationItemViewTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationItemViewTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from reservation_item_view_ticket, because that
    // layout id is what selects the binding class.
    return (ReservationItemViewTicketBinding)bind(component, view, R.layout.reservation_item_view_ticket);
  }
}
