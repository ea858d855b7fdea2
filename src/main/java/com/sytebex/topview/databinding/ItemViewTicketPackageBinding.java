/*
 * Wraps item_view_ticket_package, a layout that has no named child views and no bindable
 * variables. It offers typed inflate and bind factories, each passing
 * R.layout.item_view_ticket_package so the library builds the matching subclass. Callers reach the
 * container through getRoot and add any content there themselves.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

/**
 * Binding for item_view_ticket_package, a bare container.
 */
public abstract class ItemViewTicketPackageBinding extends ViewDataBinding {
  /**
   * Passes its arguments straight to ViewDataBinding; there are no view fields to set.
   */
  protected ItemViewTicketPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemViewTicketPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewTicketPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewTicketPackageBinding>inflateInternal(inflater, R.layout.item_view_ticket_package, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the container gets no layout parameters from a parent.
   */
  @NonNull
  public static ItemViewTicketPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewTicketPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewTicketPackageBinding>inflateInternal(inflater, R.layout.item_view_ticket_package, null, false, component);
  }

  /**
   * The view must be the root of an item_view_ticket_package layout.
   */
  public static ItemViewTicketPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewTicketPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewTicketPackageBinding)bind(component, view, R.layout.item_view_ticket_package);
  }
}
