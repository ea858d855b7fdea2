/*
 * Declares the binding for the tour details layout: public final references to its buttons,
 * labels, images, web view, guidelines and containers, plus a bindable view-model slot. A concrete
 * subclass receives the views it has already located through the protected constructor and
 * implements setViewModel. Callers get an instance from an inflate method, which builds the
 * hierarchy from the layout, or from bind, which wraps a view that already holds that layout. The
 * view fields never change after construction, while the view model can be replaced at any time.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel;
import com.sytebex.topview.widget.TouchWebView;

/**
 * Abstract so a subclass supplies setViewModel and the rebinding logic, while the shared fields
 * and factory methods live here.
 */
public abstract class TourDetailsFragmentBinding extends ViewDataBinding {
  /**
   * View fields are final and non-null: each is assigned once in the constructor and stays fixed
   * for the life of the binding.
   */
  @NonNull
  public final AppCompatButton bReserve;

  @NonNull
  public final AppCompatButton bTickets;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final TextView contentFailedToLoadLabel;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView missingContentImage;

  @NonNull
  public final ImageView missingHeaderImage;

  @NonNull
  public final TouchWebView packageDetailsWebView;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final TextView refreshPageLabel;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView tvConnectToTheInternet;

  @NonNull
  public final TextView tvOrderStatusIfReservationNotRequired;

  @NonNull
  public final ConstraintLayout viewTicketContainer;

  /**
   * Written by the subclass inside setViewModel and returned by getViewModel, so it is null until
   * a model is set.
   */
  @Bindable
  protected TourDetailsViewModel mViewModel;

  /**
   * The local field count tells the base binding how many observable sources the subclass tracks;
   * the view arguments arrive in the same order as the fields they fill.
   */
  protected TourDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bReserve, AppCompatButton bTickets, Guideline bottomGuideline,
      Barrier buttonBarrier, TextView contentFailedToLoadLabel, Guideline endGuideline,
      FrameLayout headerContainer, ImageView headerImage, ImageView icBack,
      ImageView missingContentImage, ImageView missingHeaderImage,
      TouchWebView packageDetailsWebView, TextView packageTitle, TextView refreshPageLabel,
      Guideline startGuideline, TextView tvConnectToTheInternet,
      TextView tvOrderStatusIfReservationNotRequired, ConstraintLayout viewTicketContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bReserve = bReserve;
    this.bTickets = bTickets;
    this.bottomGuideline = bottomGuideline;
    this.buttonBarrier = buttonBarrier;
    this.contentFailedToLoadLabel = contentFailedToLoadLabel;
    this.endGuideline = endGuideline;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.icBack = icBack;
    this.missingContentImage = missingContentImage;
    this.missingHeaderImage = missingHeaderImage;
    this.packageDetailsWebView = packageDetailsWebView;
    this.packageTitle = packageTitle;
    this.refreshPageLabel = refreshPageLabel;
    this.startGuideline = startGuideline;
    this.tvConnectToTheInternet = tvConnectToTheInternet;
    this.tvOrderStatusIfReservationNotRequired = tvOrderStatusIfReservationNotRequired;
    this.viewTicketContainer = viewTicketContainer;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable TourDetailsViewModel viewModel);

  @Nullable
  public TourDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TourDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.tour_details_fragment, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TourDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tour details layout using root for layout parameters, attaching only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<TourDetailsFragmentBinding>inflateInternal(inflater, R.layout.tour_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TourDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.tour_details_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TourDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new hierarchy is neither attached nor given parent layout parameters.
    return ViewDataBinding.<TourDetailsFragmentBinding>inflateInternal(inflater, R.layout.tour_details_fragment, null, false, component);
  }

  public static TourDetailsFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from the tour details layout, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TourDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against the tour details layout id; the cast relies on
    // that layout mapping to this binding type.
    return (TourDetailsFragmentBinding)bind(component, view, R.layout.tour_details_fragment);
  }
}
