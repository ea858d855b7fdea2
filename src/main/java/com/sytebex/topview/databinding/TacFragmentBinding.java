/*
 * Declares the terms screen's close icon, title and WebView, together with a TacViewModel variable
 * and the static factories for the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the tac_fragment layout. Every bind overload ends in
 * ViewDataBinding.bind on an existing view, and the short forms use DataBindingUtil's default
 * component. The subclass implements setViewmodel, and getViewmodel returns its stored value.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.features.tac.viewmodel.TacViewModel;

/**
 * Binding for tac_fragment; the web view shows the terms the view model loads.
 */
public abstract class TacFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected TacViewModel mViewmodel;

  /**
   * The views arrive already cast, and _localFieldCount sets how many observables the subclass
   * watches.
   */
  protected TacFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable TacViewModel viewmodel);

  @Nullable
  public TacViewModel getViewmodel() {
    // Null until setViewmodel is called.
    return mViewmodel;
  }

  @NonNull
  public static TacFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TacFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TacFragmentBinding>inflateInternal(inflater, R.layout.tac_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TacFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TacFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<TacFragmentBinding>inflateInternal(inflater, R.layout.tac_fragment, null, false, component);
  }

  public static TacFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TacFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view roots a tac_fragment layout.
    return (TacFragmentBinding)bind(component, view, R.layout.tac_fragment);
  }
}
