/*
 * Exposes the two text views of the item_available_date layout, a day of month and a day of week,
 * as final fields. Instances come from the inflate overloads, which build the row fresh, or from
 * bind, which wraps a view that already contains it. Every overload fills in the default component
 * when none is given and passes the item_available_date layout id on to ViewDataBinding.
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
 * Binding for item_available_date; the adapter sets the texts.
 */
public abstract class ItemAvailableDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeek;

  /**
   * Takes dayOfMonth before dayOfWeek, so the subclass must pass each view to the matching
   * parameter whatever its layout position.
   */
  protected ItemAvailableDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayOfMonth, TextView dayOfWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
  }

  /**
   * With attachToRoot false and a list as root, the row gets the parent's layout parameters
   * without being added to it.
   */
  @NonNull
  public static ItemAvailableDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableDateBinding>inflateInternal(inflater, R.layout.item_available_date, root, attachToRoot, component);
  }

  /**
   * Parent-less form; the returned root carries no layout parameters from a container.
   */
  @NonNull
  public static ItemAvailableDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableDateBinding>inflateInternal(inflater, R.layout.item_available_date, null, false, component);
  }

  /**
   * Expects view to have been inflated from item_available_date.
   */
  public static ItemAvailableDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvailableDateBinding)bind(component, view, R.layout.item_available_date);
  }
}
