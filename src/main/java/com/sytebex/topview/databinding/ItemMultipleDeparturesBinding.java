/*
 * Exposes a stop name text and a slots container from item_multiple_departures as final fields.
 * The container is typed as LinearLayout, so callers can add child views to it directly. Instances
 * come from the inflate overloads or from bind on an existing view. Each overload passes the
 * item_multiple_departures id, plus the default component when none is given, to ViewDataBinding.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

/**
 * Binding for item_multiple_departures; the view holder adds the slots.
 */
public abstract class ItemMultipleDeparturesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout slotsContainer;

  @NonNull
  public final TextView stopName;

  /**
   * slotsContainer comes first, then stopName; the subclass must supply its slots in that order.
   */
  protected ItemMultipleDeparturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout slotsContainer, TextView stopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slotsContainer = slotsContainer;
    this.stopName = stopName;
  }

  /**
   * With attachToRoot false the row only borrows root's layout parameters, letting a list parent
   * attach it later.
   */
  @NonNull
  public static ItemMultipleDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultipleDeparturesBinding>inflateInternal(inflater, R.layout.item_multiple_departures, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to size against.
   */
  @NonNull
  public static ItemMultipleDeparturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultipleDeparturesBinding>inflateInternal(inflater, R.layout.item_multiple_departures, null, false, component);
  }

  /**
   * Expects a view built from item_multiple_departures; the base class supplies the matching
   * binding.
   */
  public static ItemMultipleDeparturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultipleDeparturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMultipleDeparturesBinding)bind(component, view, R.layout.item_multiple_departures);
  }
}
