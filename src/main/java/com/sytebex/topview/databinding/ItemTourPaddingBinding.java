/*
 * Wraps item_tour_padding, a layout that has no named child views and no bindable variables. What
 * it offers is typed inflate and bind factories, each passing R.layout.item_tour_padding to the
 * data binding library. Callers use the returned object mainly through getRoot.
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
 * Binding for item_tour_padding, a plain spacer.
 */
public abstract class ItemTourPaddingBinding extends ViewDataBinding {
  /**
   * Passes its arguments straight to ViewDataBinding; there are no view fields to set.
   */
  protected ItemTourPaddingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemTourPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTourPaddingBinding>inflateInternal(inflater, R.layout.item_tour_padding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply to the spacer.
   */
  @NonNull
  public static ItemTourPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTourPaddingBinding>inflateInternal(inflater, R.layout.item_tour_padding, null, false, component);
  }

  /**
   * The view must be the root of an item_tour_padding layout.
   */
  public static ItemTourPaddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourPaddingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTourPaddingBinding)bind(component, view, R.layout.item_tour_padding);
  }
}
