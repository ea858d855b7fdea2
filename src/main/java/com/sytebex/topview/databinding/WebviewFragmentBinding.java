/*
 * Holds typed references to the web view, progress bar and error text of webview_fragment. It also
 * holds two bindable variables: the WebViewFragment that hosts it and its WebViewViewModel. The
 * inflate and bind factories load or attach the layout through ViewDataBinding and return this
 * abstract type. The concrete subclass fills the view fields through the protected constructor and
 * implements both setters.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.features.webView.ui.WebViewFragment;
import com.sytebex.topview.features.webView.viewmodel.WebViewViewModel;

/**
 * Binding for webview_fragment; the error text shows on a connection error.
 */
public abstract class WebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final TextView tvConnectionError;

  @NonNull
  public final WebView webviewView;

  /**
   * Both variables are protected so the subclass setters can store them. Each is null until its
   * setter runs.
   */
  @Bindable
  protected WebViewFragment mView;

  @Bindable
  protected WebViewViewModel mViewModel;

  protected WebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar indeterminateBar, TextView tvConnectionError, WebView webviewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indeterminateBar = indeterminateBar;
    this.tvConnectionError = tvConnectionError;
    this.webviewView = webviewView;
  }

  public abstract void setView(@Nullable WebViewFragment view);

  /**
   * Returns the stored WebViewFragment variable, not the root view; getRoot gives the root view.
   */
  @Nullable
  public WebViewFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and forwards to the overload that calls inflateInternal with
   * R.layout.webview_fragment.
   */
  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, root, attachToRoot, component);
  }

  /**
   * Detached inflation, with no parent and nothing attached.
   */
  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, null, false, component);
  }

  public static WebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from webview_fragment, because another binding type fails
    // this cast.
    return (WebviewFragmentBinding)bind(component, view, R.layout.webview_fragment);
  }
}
