/*
 * Declares the typed view holder for one row of the download-tickets list layout. It holds a root
 * container, a checkbox image and a type-and-number text. It also holds two bindable inputs, an
 * AvailableTicket and a checked flag, whose setters are left to a subclass. Rows are created with
 * one of the inflate overloads, or by wrapping an existing view with bind. The overloads without a
 * component use DataBindingUtil's default.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.model.AvailableTicket;

public abstract class DownloadTicketsDetailsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvTypeAndNumber;

  /**
   * Backing fields for the row's inputs, written through the abstract setters. The getters return
   * the last values, null until set.
   */
  @Bindable
  protected AvailableTicket mTicket;

  @Bindable
  protected Boolean mIsChecked;

  /**
   * _localFieldCount is handed to the superclass unchanged, and the views arrive already looked up
   * from the inflated row.
   */
  protected DownloadTicketsDetailsAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ImageView ivCheckbox, TextView tvTypeAndNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivCheckbox = ivCheckbox;
    this.tvTypeAndNumber = tvTypeAndNumber;
  }

  public abstract void setTicket(@Nullable AvailableTicket ticket);

  @Nullable
  public AvailableTicket getTicket() {
    return mTicket;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static DownloadTicketsDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static DownloadTicketsDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row comes back detached and the layout params on the XML
    // root are not applied.
    return ViewDataBinding.<DownloadTicketsDetailsAdapterBinding>inflateInternal(inflater, R.layout.download_tickets_details_adapter, null, false, component);
  }

  @NonNull
  public static DownloadTicketsDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static DownloadTicketsDetailsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, layout params are built from the parent, but the row
    // is not added to it.
    return ViewDataBinding.<DownloadTicketsDetailsAdapterBinding>inflateInternal(inflater, R.layout.download_tickets_details_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadTicketsDetailsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static DownloadTicketsDetailsAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this row layout and casts the result to this binding
    // type.
    return (DownloadTicketsDetailsAdapterBinding)bind(component, view, R.layout.download_tickets_details_adapter);
  }
}
