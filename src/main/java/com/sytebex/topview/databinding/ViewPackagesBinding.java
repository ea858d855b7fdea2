/*
 * Gives typed access to the package name TextView of the view_packages layout, the only view it
 * holds, and declares no bindable variables. The static inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.view_packages, and bind attaches to an existing
 * hierarchy. Each returns this abstract type, which the concrete subclass fills through the
 * protected constructor.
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
 * Binding for view_packages.
 */
public abstract class ViewPackagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPackageName;

  protected ViewPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtPackageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPackageName = txtPackageName;
  }

  /**
   * Uses DataBindingUtil's default component. Set attachToRoot false when the caller adds the view
   * to the parent itself.
   */
  @NonNull
  public static ViewPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPackagesBinding>inflateInternal(inflater, R.layout.view_packages, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the root's layout parameters are not applied.
   */
  @NonNull
  public static ViewPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPackagesBinding>inflateInternal(inflater, R.layout.view_packages, null, false, component);
  }

  public static ViewPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPackagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from view_packages, because any other binding type fails this
    // cast.
    return (ViewPackagesBinding)bind(component, view, R.layout.view_packages);
  }
}
