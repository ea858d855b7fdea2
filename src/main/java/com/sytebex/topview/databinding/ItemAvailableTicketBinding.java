/*
 * Exposes a check box and two text views, a ticket id and a ticket type, from the
 * item_available_ticket layout. Rows are created through the inflate overloads or attached to
 * existing views with bind. Every path hands the item_available_ticket layout id to
 * ViewDataBinding, which returns the concrete binding with these final fields already set.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

/**
 * Binding for item_available_ticket; the view holder fills it.
 */
public abstract class ItemAvailableTicketBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final TextView ticketType;

  /**
   * Order is checkbox, ticketId, ticketType; the subclass feeds them from slots 1, 3 and 2 in that
   * order.
   */
  protected ItemAvailableTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView ticketId, TextView ticketType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ticketId = ticketId;
    this.ticketType = ticketType;
  }

  /**
   * Adds the default component; with attachToRoot false the row is built against root but left
   * unattached.
   */
  @NonNull
  public static ItemAvailableTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableTicketBinding>inflateInternal(inflater, R.layout.item_available_ticket, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static ItemAvailableTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableTicketBinding>inflateInternal(inflater, R.layout.item_available_ticket, null, false, component);
  }

  /**
   * Expects view to come from item_available_ticket and returns the binding the base class
   * resolves for it.
   */
  public static ItemAvailableTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvailableTicketBinding)bind(component, view, R.layout.item_available_ticket);
  }
}
