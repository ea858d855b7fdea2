/*
 * Exposes the two AppCompatButton views of the item_no_active_orders layout, one for downloading
 * tickets and one for exploring products. The binding only holds the buttons; no click handling is
 * wired here. Instances come from the inflate overloads or from bind on an existing view. All
 * paths supply the item_no_active_orders id to ViewDataBinding, which returns the concrete binding
 * with both fields set.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

/**
 * Binding for item_no_active_orders, the empty state of My Orders.
 */
public abstract class ItemNoActiveOrdersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton downloadTickets;

  @NonNull
  public final AppCompatButton exploreProducts;

  /**
   * downloadTickets comes before exploreProducts; the subclass must feed its slots in that order.
   */
  protected ItemNoActiveOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton downloadTickets, AppCompatButton exploreProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadTickets = downloadTickets;
    this.exploreProducts = exploreProducts;
  }

  /**
   * Adds the default component; root lends layout parameters and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemNoActiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoActiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoActiveOrdersBinding>inflateInternal(inflater, R.layout.item_no_active_orders, root, attachToRoot, component);
  }

  /**
   * No parent, so the returned root is detached.
   */
  @NonNull
  public static ItemNoActiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoActiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoActiveOrdersBinding>inflateInternal(inflater, R.layout.item_no_active_orders, null, false, component);
  }

  /**
   * Expects a view inflated from item_no_active_orders and returns its binding from the base
   * class.
   */
  public static ItemNoActiveOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoActiveOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoActiveOrdersBinding)bind(component, view, R.layout.item_no_active_orders);
  }
}
