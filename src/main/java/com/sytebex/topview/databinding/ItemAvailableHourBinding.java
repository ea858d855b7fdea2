/*
 * Exposes the two text views of the item_available_hour layout, an hour and an extra info line, as
 * final fields for whoever fills the row. The inflate overloads build the row from the layout, and
 * bind wraps a view that already holds it. All overloads supply the default component when none is
 * given and pass the item_available_hour id to ViewDataBinding.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

/**
 * Binding for item_available_hour; the adapter sets the texts.
 */
public abstract class ItemAvailableHourBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final TextView availableHour;

  /**
   * Takes additionalInfo before availableHour; the subclass has to line its array slots up with
   * this order.
   */
  protected ItemAvailableHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalInfo, TextView availableHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfo = additionalInfo;
    this.availableHour = availableHour;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters to the new row, which suits a
   * list parent that attaches rows itself.
   */
  @NonNull
  public static ItemAvailableHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableHourBinding>inflateInternal(inflater, R.layout.item_available_hour, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ItemAvailableHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableHourBinding>inflateInternal(inflater, R.layout.item_available_hour, null, false, component);
  }

  /**
   * Expects a view inflated from item_available_hour and returns the binding the base class finds
   * or creates for it.
   */
  public static ItemAvailableHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableHourBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvailableHourBinding)bind(component, view, R.layout.item_available_hour);
  }
}
