/*
 * Declares the typed view holder for the confirmation layout. It holds five public view
 * references: two image views, a confirm text, a title and a message. It also holds two bindable
 * inputs, a ConfirmationViewModel and a ConfirmationFragment.Arguments, whose setters the subclass
 * implements. Instances come from inflating the layout or from bind on an already inflated view.
 * The shorter overloads fill in DataBindingUtil's default component.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment;
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel;

public abstract class ConfirmationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bClose;

  @NonNull
  public final TextView bConfirm;

  @NonNull
  public final ImageView bUp;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing fields for the two bound inputs, written by the subclass setters. Getters return them
   * as last set, null before any set, without causing a rebind.
   */
  @Bindable
  protected ConfirmationViewModel mViewModel;

  @Bindable
  protected ConfirmationFragment.Arguments mArguments;

  /**
   * The view arguments arrive already cast from the inflated tree and are stored once.
   * _localFieldCount is passed through so the superclass can size its table of observed fields.
   */
  protected ConfirmationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bClose, TextView bConfirm, ImageView bUp, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bClose = bClose;
    this.bConfirm = bConfirm;
    this.bUp = bUp;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ConfirmationViewModel viewModel);

  @Nullable
  public ConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setArguments(@Nullable ConfirmationFragment.Arguments arguments);

  @Nullable
  public ConfirmationFragment.Arguments getArguments() {
    return mArguments;
  }

  @NonNull
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<ConfirmationFragmentBinding>inflateInternal(inflater, R.layout.confirmation_fragment, null, false, component);
  }

  @NonNull
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmationFragmentBinding>inflateInternal(inflater, R.layout.confirmation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ConfirmationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view previously inflated from the confirmation layout and casts the result to this
    // binding type.
    return (ConfirmationFragmentBinding)bind(component, view, R.layout.confirmation_fragment);
  }
}
