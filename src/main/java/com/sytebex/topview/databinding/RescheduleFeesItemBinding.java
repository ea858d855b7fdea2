/*
 * Holds the two text views of a reschedule-fees row, plus the static factories for
 * reschedule_fees_item. No bindable variables are declared, so a caller fills tvTicket and tvFee
 * directly. inflate with a parent and attachToRoot false suits a list adapter, since the parent
 * supplies layout parameters without the row being added to it.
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
 * Binding for reschedule_fees_item, one ticket and its fee.
 */
public abstract class RescheduleFeesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTicket;

  /**
   * Both text views arrive already found and cast; the count goes straight to ViewDataBinding.
   */
  protected RescheduleFeesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFee, TextView tvTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFee = tvFee;
    this.tvTicket = tvTicket;
  }

  @NonNull
  public static RescheduleFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RescheduleFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RescheduleFeesItemBinding>inflateInternal(inflater, R.layout.reschedule_fees_item, root, attachToRoot, component);
  }

  @NonNull
  public static RescheduleFeesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RescheduleFeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row gets no layout parameters until it is added somewhere.
    return ViewDataBinding.<RescheduleFeesItemBinding>inflateInternal(inflater, R.layout.reschedule_fees_item, null, false, component);
  }

  public static RescheduleFeesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RescheduleFeesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of reschedule_fees_item for the cast to succeed.
    return (RescheduleFeesItemBinding)bind(component, view, R.layout.reschedule_fees_item);
  }
}
