/*
 * Gives typed access to four views of the fragment_loading_screen layout: two images, a progress
 * bar and a title text. An instance comes either from a static inflate method, which builds the
 * layout fresh, or from bind, which wraps a view that already holds it. Both paths end in
 * ViewDataBinding, which returns the concrete binding with the final fields filled through the
 * protected constructor.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

/**
 * Binding for fragment_loading_screen; MainActivity drives its views.
 */
public abstract class FragmentLoadingScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoadingTitle;

  /**
   * Stores the views in parameter order, which need not match their order in the layout;
   * _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected FragmentLoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivError, ImageView ivProgress, ProgressBar pbLoading, TextView tvLoadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.ivProgress = ivProgress;
    this.pbLoading = pbLoading;
    this.tvLoadingTitle = tvLoadingTitle;
  }

  /**
   * Supplies the default component, so this is the usual entry point; with attachToRoot true the
   * new view is added to root, otherwise root only lends it layout parameters.
   */
  @NonNull
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingScreenBinding>inflateInternal(inflater, R.layout.fragment_loading_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingScreenBinding>inflateInternal(inflater, R.layout.fragment_loading_screen, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_loading_screen and returns the binding the base
   * class finds or creates for it.
   */
  public static FragmentLoadingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoadingScreenBinding)bind(component, view, R.layout.fragment_loading_screen);
  }
}
