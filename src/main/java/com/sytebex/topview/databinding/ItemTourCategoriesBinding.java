/*
 * Gives typed access to the single named TextView of item_tour_categories. The layout declares no
 * bindable variables, so anything shown in the row has to be set on tvTourType directly. Instances
 * come from the inflate or bind factories, which pass R.layout.item_tour_categories so the library
 * builds ItemTourCategoriesBindingImpl's kind of object.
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
 * Binding for item_tour_categories; the adapter styles the chip.
 */
public abstract class ItemTourCategoriesBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the array that mapBindings fills; it is the only child view this binding
   * holds.
   */
  @NonNull
  public final TextView tvTourType;

  /**
   * Takes the view already looked up by the subclass and keeps it; _localFieldCount is passed on
   * unchanged.
   */
  protected ItemTourCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTourType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTourType = tvTourType;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemTourCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTourCategoriesBinding>inflateInternal(inflater, R.layout.item_tour_categories, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static ItemTourCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTourCategoriesBinding>inflateInternal(inflater, R.layout.item_tour_categories, null, false, component);
  }

  /**
   * The view must be the root of an item_tour_categories layout.
   */
  public static ItemTourCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTourCategoriesBinding)bind(component, view, R.layout.item_tour_categories);
  }
}
