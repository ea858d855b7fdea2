/*
 * Declares the views of the price-details screen and one bindable view model, and offers the
 * static ways to get a binding for that layout. Each inflate overload ends in inflateInternal with
 * R.layout.price_details_fragment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the two-argument forms inflate with no parent and
 * attachToRoot false. bind wraps a view of that layout that is already inflated, and the subclass
 * supplies setViewModel, which stores mViewModel and schedules a rebind.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel;

/**
 * Binding for price_details_fragment; cbTerms is two-way bound to the agreement.
 */
public abstract class PriceDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGpay;

  @NonNull
  public final AppCompatButton btnPlaceOrder;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView tvAdultsAndKids;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTourName;

  /**
   * Last view model passed to setViewModel; it is null until then, and the subclass reads it on
   * each binding pass.
   */
  @Bindable
  protected PriceDetailsViewModel mViewModel;

  /**
   * Every view arrives already found and cast by the subclass; _localFieldCount is the number of
   * observable slots it keeps (six in PriceDetailsFragmentBindingImpl).
   */
  protected PriceDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGpay, AppCompatButton btnPlaceOrder, CheckBox cbTerms, ImageView ivClose,
      ProgressBar progressBar, TextView subtotalLabel, TextView subtotalValue, TextView taxLabel,
      TextView taxValue, TextView totalLabel, TextView totalValue, TextView tvAdultsAndKids,
      TextView tvTerms, TextView tvTitle, TextView tvTourName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGpay = btnGpay;
    this.btnPlaceOrder = btnPlaceOrder;
    this.cbTerms = cbTerms;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.subtotalLabel = subtotalLabel;
    this.subtotalValue = subtotalValue;
    this.taxLabel = taxLabel;
    this.taxValue = taxValue;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.tvAdultsAndKids = tvAdultsAndKids;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTourName = tvTourName;
  }

  /**
   * Implementations store the model and request a rebind; in the subclass a null model leaves the
   * texts empty, both buttons disabled, the box unchecked and the progress bar hidden.
   */
  public abstract void setViewModel(@Nullable PriceDetailsViewModel viewModel);

  @Nullable
  public PriceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PriceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<PriceDetailsFragmentBinding>inflateInternal(inflater, R.layout.price_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PriceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<PriceDetailsFragmentBinding>inflateInternal(inflater, R.layout.price_details_fragment, null, false, component);
  }

  public static PriceDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of price_details_fragment.
    return (PriceDetailsFragmentBinding)bind(component, view, R.layout.price_details_fragment);
  }
}
