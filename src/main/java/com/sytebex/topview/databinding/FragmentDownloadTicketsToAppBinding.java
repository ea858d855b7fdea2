/*
 * Exposes the order id field and scan button of the ticket download screen, plus the view model
 * they are bound to. The static inflate overloads end in inflateInternal with that layout id, and
 * the bind overloads wrap an existing view of it; without a component argument they use
 * DataBindingUtil's default component. A concrete subclass implements setViewModel, while
 * getViewModel returns mViewModel, which is null until set.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel;

/**
 * Binding for fragment_download_tickets_to_app; etOrderId is two-way bound to the view model's orderId.
 */
public abstract class FragmentDownloadTicketsToAppBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrderId;

  @NonNull
  public final AppCompatButton scanTicket;

  @Bindable
  protected DownloadTicketsToAppViewModel mViewModel;

  /**
   * The caller supplies both views; _localFieldCount sizes the base class's table of observed
   * objects.
   */
  protected FragmentDownloadTicketsToAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrderId, AppCompatButton scanTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderId = etOrderId;
    this.scanTicket = scanTicket;
  }

  public abstract void setViewModel(@Nullable DownloadTicketsToAppViewModel viewModel);

  @Nullable
  public DownloadTicketsToAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadTicketsToAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadTicketsToAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<FragmentDownloadTicketsToAppBinding>inflateInternal(inflater, R.layout.fragment_download_tickets_to_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadTicketsToAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadTicketsToAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentDownloadTicketsToAppBinding>inflateInternal(inflater, R.layout.fragment_download_tickets_to_app, null, false, component);
  }

  public static FragmentDownloadTicketsToAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadTicketsToAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of fragment_download_tickets_to_app.
    return (FragmentDownloadTicketsToAppBinding)bind(component, view, R.layout.fragment_download_tickets_to_app);
  }
}
