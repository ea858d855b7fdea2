/*
 * Declares the typed view holder for the confirm-reservation tickets layout. It holds eleven
 * public final view references, filled once by the subclass constructor. It also holds three
 * bindable values: a tour, a can-reserve flag and a select-all flag. Their setters are left to the
 * subclass. Callers get an instance by inflating the layout through an inflate overload, or by
 * wrapping an already inflated view with bind; the shorter overloads pass DataBindingUtil's
 * default component to the component-taking variants. After construction, callers set the three
 * values, and the subclass turns them into view state on its next binding pass.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytebex.topview.R;
import com.sytebex.topview.model.Tour;

public abstract class ConfirmReservationTicketsFragmentBinding extends ViewDataBinding {
  /**
   * Views are assigned only in the constructor and never reassigned, so a reference taken once
   * stays valid for the life of this binding.
   */
  @NonNull
  public final RecyclerView availableTicketsList;

  @NonNull
  public final Guideline bottomTicketsContainerGuideline;

  @NonNull
  public final TextView clearAllLabel;

  @NonNull
  public final Guideline endTicketsContainerGuideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatButton makeReservation;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView selectAllLabel;

  @NonNull
  public final TextView selectTicketsLabel;

  @NonNull
  public final Guideline startTicketsContainerGuideline;

  @NonNull
  public final Guideline topTicketsContainerGuideline;

  /**
   * Backing fields for the three bound values. The subclass setters write them, and the getters
   * below only read them back without triggering any view update.
   */
  @Bindable
  protected Tour mTour;

  @Bindable
  protected Boolean mCanMakeReservation;

  @Bindable
  protected Boolean mSelectAllMode;

  /**
   * _localFieldCount tells the ViewDataBinding superclass how many observable fields the subclass
   * tracks. The view arguments arrive already looked up from the inflated tree.
   */
  protected ConfirmReservationTicketsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView availableTicketsList, Guideline bottomTicketsContainerGuideline,
      TextView clearAllLabel, Guideline endTicketsContainerGuideline, ImageView ivClose,
      AppCompatButton makeReservation, TextView packageName, TextView selectAllLabel,
      TextView selectTicketsLabel, Guideline startTicketsContainerGuideline,
      Guideline topTicketsContainerGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableTicketsList = availableTicketsList;
    this.bottomTicketsContainerGuideline = bottomTicketsContainerGuideline;
    this.clearAllLabel = clearAllLabel;
    this.endTicketsContainerGuideline = endTicketsContainerGuideline;
    this.ivClose = ivClose;
    this.makeReservation = makeReservation;
    this.packageName = packageName;
    this.selectAllLabel = selectAllLabel;
    this.selectTicketsLabel = selectTicketsLabel;
    this.startTicketsContainerGuideline = startTicketsContainerGuideline;
    this.topTicketsContainerGuideline = topTicketsContainerGuideline;
  }

  /**
   * Each setter is abstract so the subclass can record the new value and schedule a rebind. The
   * matching getter just returns the stored field, which is null until set.
   */
  public abstract void setTour(@Nullable Tour tour);

  @Nullable
  public Tour getTour() {
    return mTour;
  }

  public abstract void setCanMakeReservation(@Nullable Boolean canMakeReservation);

  @Nullable
  public Boolean getCanMakeReservation() {
    return mCanMakeReservation;
  }

  public abstract void setSelectAllMode(@Nullable Boolean selectAllMode);

  @Nullable
  public Boolean getSelectAllMode() {
    return mSelectAllMode;
  }

  @NonNull
  public static ConfirmReservationTicketsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view comes back detached, and
   * the layout params on the XML root are not applied.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ConfirmReservationTicketsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfirmReservationTicketsFragmentBinding>inflateInternal(inflater, R.layout.confirm_reservation_tickets_fragment, null, false, component);
  }

  @NonNull
  public static ConfirmReservationTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ConfirmReservationTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmReservationTicketsFragmentBinding>inflateInternal(inflater, R.layout.confirm_reservation_tickets_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmReservationTicketsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ConfirmReservationTicketsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view that was inflated from this same layout resource, and casts the
    // result to this type.
    return (ConfirmReservationTicketsFragmentBinding)bind(component, view, R.layout.confirm_reservation_tickets_fragment);
  }
}
