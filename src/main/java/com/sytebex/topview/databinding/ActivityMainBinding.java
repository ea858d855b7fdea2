/*
 * Exposes the views of the main activity layout as typed fields and holds the loading-screen view
 * model it is bound to. The static inflate overloads all end in inflateInternal with the
 * activity_main layout id, and the bind overloads wrap an already inflated view of that layout.
 * The overloads without a component argument fill it from DataBindingUtil's default component.
 * Setting the view model is left to a concrete subclass, while getViewModel simply returns
 * mViewModel.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sytebex.topview.R;
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel;

/**
 * Binding for activity_main; loading is the included fragment_loading_screen.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView fcvNavigation;

  @NonNull
  public final FragmentContainerView fcvWeb;

  @NonNull
  public final FragmentLoadingScreenBinding loading;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView txtPermissionLocationLiveMap;

  @Bindable
  protected LoadingScreenViewModel mViewModel;

  /**
   * The views are located by the caller and passed in; _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, FragmentContainerView fcvNavigation,
      FragmentContainerView fcvWeb, FragmentLoadingScreenBinding loading, ConstraintLayout parent,
      TextView txtPermissionLocationLiveMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.fcvNavigation = fcvNavigation;
    this.fcvWeb = fcvWeb;
    this.loading = loading;
    this.parent = parent;
    this.txtPermissionLocationLiveMap = txtPermissionLocationLiveMap;
  }

  public abstract void setViewModel(@Nullable LoadingScreenViewModel viewModel);

  @Nullable
  public LoadingScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
