/*
 * Exposes the views of the ticket download details screen as typed fields, from the ticket list
 * and download button to its labels and separators, and holds the details view model it is bound
 * to. Every inflate overload ends in inflateInternal with that layout id, and the bind overloads
 * wrap an existing view of it; overloads without a component take DataBindingUtil's default
 * component. A concrete subclass implements setViewModel, while getViewModel returns mViewModel,
 * which is null until set.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytebex.topview.R;
import com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel;

/**
 * Binding for fragment_download_tickets_to_app_details, which has an hdpi and an xxhdpi variant.
 */
public abstract class FragmentDownloadTicketsToAppDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final AppCompatTextView tvExplanation;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView tvTicketsAvailable;

  @NonNull
  public final AppCompatTextView tvTicketsAvailableData;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparatorBottom;

  @Bindable
  protected DownloadTicketsToAppDetailsViewModel mViewModel;

  /**
   * The caller passes each view in parameter order. Swapping two of the same type, such as the
   * AppCompatTextView labels or the two separators, would compile but bind the wrong view.
   */
  protected FragmentDownloadTicketsToAppDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDownload, ConstraintLayout clParent, RecyclerView rvTickets,
      AppCompatTextView tvExplanation, AppCompatTextView tvOrderId, AppCompatTextView tvPackageName,
      AppCompatTextView tvSelectAll, AppCompatTextView tvTicketsAvailable,
      AppCompatTextView tvTicketsAvailableData, View vSeparator, View vSeparatorBottom) {
    // _localFieldCount sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.clParent = clParent;
    this.rvTickets = rvTickets;
    this.tvExplanation = tvExplanation;
    this.tvOrderId = tvOrderId;
    this.tvPackageName = tvPackageName;
    this.tvSelectAll = tvSelectAll;
    this.tvTicketsAvailable = tvTicketsAvailable;
    this.tvTicketsAvailableData = tvTicketsAvailableData;
    this.vSeparator = vSeparator;
    this.vSeparatorBottom = vSeparatorBottom;
  }

  public abstract void setViewModel(@Nullable DownloadTicketsToAppDetailsViewModel viewModel);

  @Nullable
  public DownloadTicketsToAppDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadTicketsToAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadTicketsToAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<FragmentDownloadTicketsToAppDetailsBinding>inflateInternal(inflater, R.layout.fragment_download_tickets_to_app_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadTicketsToAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadTicketsToAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is not attached and gets no container layout params.
    return ViewDataBinding.<FragmentDownloadTicketsToAppDetailsBinding>inflateInternal(inflater, R.layout.fragment_download_tickets_to_app_details, null, false, component);
  }

  public static FragmentDownloadTicketsToAppDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadTicketsToAppDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_download_tickets_to_app_details.
    return (FragmentDownloadTicketsToAppDetailsBinding)bind(component, view, R.layout.fragment_download_tickets_to_app_details);
  }
}
