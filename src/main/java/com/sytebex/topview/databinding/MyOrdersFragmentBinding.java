/*
 * Gives typed references to the download button, the orders RecyclerView and the included
 * empty-state layout of my_orders_fragment, plus one bindable flag, hasOrders. Its setter is
 * abstract, so a subclass maps the flag onto these views. Instances come from the inflate and bind
 * factories. Each factory passes R.layout.my_orders_fragment so the library builds that subclass.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytebex.topview.R;

/**
 * Binding for my_orders_fragment; hasOrders switches between the list and the empty state.
 */
public abstract class MyOrdersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton downloadTickets;

  /**
   * A nested binding for an included layout rather than a View; its own fields give access to the
   * views inside it.
   */
  @NonNull
  public final ItemNoActiveOrdersBinding emptyStateContainer;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  /**
   * Boxed, so it may be null until a caller sets it; getHasOrders returns it as stored.
   */
  @Bindable
  protected Boolean mHasOrders;

  protected MyOrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton downloadTickets, ItemNoActiveOrdersBinding emptyStateContainer,
      RecyclerView ordersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadTickets = downloadTickets;
    this.emptyStateContainer = emptyStateContainer;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  public abstract void setHasOrders(@Nullable Boolean hasOrders);

  @Nullable
  public Boolean getHasOrders() {
    return mHasOrders;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters, as
   * with LayoutInflater.
   */
  @NonNull
  public static MyOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyOrdersFragmentBinding>inflateInternal(inflater, R.layout.my_orders_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static MyOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyOrdersFragmentBinding>inflateInternal(inflater, R.layout.my_orders_fragment, null, false, component);
  }

  /**
   * The view must be the root of a my_orders_fragment layout, because that layout id is used for
   * the lookup.
   */
  public static MyOrdersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrdersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyOrdersFragmentBinding)bind(component, view, R.layout.my_orders_fragment);
  }
}
