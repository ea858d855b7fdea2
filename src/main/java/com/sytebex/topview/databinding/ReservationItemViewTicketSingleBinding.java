/*
 * Declares the binding for the reservation_item_view_ticket_single layout. It holds a ticket text
 * view and a person image, plus one bindable value, the ticket, whose setter a subclass supplies.
 * The static inflate overloads create the layout together with its binding, while bind wraps a
 * view that was already inflated from this layout. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ReservationItemViewTicketSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final ImageView ivPerson;

  /**
   * Holds the ticket last stored by the implementing subclass's setTicket; it is null until one is
   * set.
   */
  @Bindable
  protected ReservationTicketSelectionViewModel.ReservationTicket mTicket;

  /**
   * Takes the image before the text, which is the reverse of the field declarations, so a subclass
   * must pass its arguments in this order.
   */
  protected ReservationItemViewTicketSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPerson, TextView tvTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTicket = tvTicket;
    this.ivPerson = ivPerson;
  }

  public abstract void setTicket(@Nullable ReservationTicketSelectionViewModel.ReservationTicket ticket);

  @Nullable
  public ReservationTicketSelectionViewModel.ReservationTicket getTicket() {
    return mTicket;
  }

  @NonNull
  public static ReservationItemViewTicketSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationItemViewTicketSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // returned root view to a parent.
    return ViewDataBinding.<ReservationItemViewTicketSingleBinding>inflateInternal(inflater, R.layout.reservation_item_view_ticket_single, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationItemViewTicketSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationItemViewTicketSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached.
    return ViewDataBinding.<ReservationItemViewTicketSingleBinding>inflateInternal(inflater, R.layout.reservation_item_view_ticket_single, null, false, component);
  }

  public static ReservationItemViewTicketSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationItemViewTicketSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from reservation_item_view_ticket_single.
    return (ReservationItemViewTicketSingleBinding)bind(component, view, R.layout.reservation_item_view_ticket_single);
  }
}
