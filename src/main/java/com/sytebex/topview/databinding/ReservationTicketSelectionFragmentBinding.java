/*
 * Gives typed access to the views of the reservation_ticket_selection_fragment layout and to the
 * view model it binds. Callers get an instance through inflate, which builds the view tree, or
 * through bind, which wraps a tree that is already inflated. Both pass this layout's resource id
 * to ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every entry point ends in the same call. A concrete
 * subclass supplies setViewModel and does the actual rebinding.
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
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel;

public abstract class ReservationTicketSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bCancelExistingReservation;

  @NonNull
  public final ImageView bClose;

  @NonNull
  public final AppCompatButton bReschedule;

  @NonNull
  public final LinearLayout llReservations;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns null until that is
   * called, or after null is set.
   */
  @Bindable
  protected ReservationTicketSelectionViewModel mViewModel;

  /**
   * Each view argument goes into its like-named final field, so the subclass must pass them in
   * this order. _localFieldCount is handed to ViewDataBinding as the number of observed fields.
   */
  protected ReservationTicketSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton bCancelExistingReservation, ImageView bClose,
      AppCompatButton bReschedule, LinearLayout llReservations, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCancelExistingReservation = bCancelExistingReservation;
    this.bClose = bClose;
    this.bReschedule = bReschedule;
    this.llReservations = llReservations;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ReservationTicketSelectionViewModel viewModel);

  @Nullable
  public ReservationTicketSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ReservationTicketSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationTicketSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationTicketSelectionFragmentBinding>inflateInternal(inflater, R.layout.reservation_ticket_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationTicketSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationTicketSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReservationTicketSelectionFragmentBinding>inflateInternal(inflater, R.layout.reservation_ticket_selection_fragment, null, false, component);
  }

  public static ReservationTicketSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationTicketSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of reservation_ticket_selection_fragment. The untyped result of
    // ViewDataBinding.bind is cast to this type.
    return (ReservationTicketSelectionFragmentBinding)bind(component, view, R.layout.reservation_ticket_selection_fragment);
  }
}
