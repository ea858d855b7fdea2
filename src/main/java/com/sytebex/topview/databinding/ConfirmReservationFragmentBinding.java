/*
 * Gives typed access to the confirm reservation fragment layout, which has no views or variables
 * of its own to expose. The inflate overloads end in inflateInternal with that layout id, with or
 * without a parent, and the bind overloads wrap an existing view of the layout. Overloads without
 * a component use DataBindingUtil's default component.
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
 * Binding for confirm_reservation_fragment, a bare container.
 */
public abstract class ConfirmReservationFragmentBinding extends ViewDataBinding {
  protected ConfirmReservationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConfirmReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<ConfirmReservationFragmentBinding>inflateInternal(inflater, R.layout.confirm_reservation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmReservationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is never attached and gets no container layout params.
    return ViewDataBinding.<ConfirmReservationFragmentBinding>inflateInternal(inflater, R.layout.confirm_reservation_fragment, null, false, component);
  }

  public static ConfirmReservationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmReservationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of confirm_reservation_fragment for the cast to succeed.
    return (ConfirmReservationFragmentBinding)bind(component, view, R.layout.confirm_reservation_fragment);
  }
}
