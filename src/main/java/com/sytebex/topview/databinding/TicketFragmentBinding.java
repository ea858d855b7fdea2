/*
 * Declares the view references and two bindable properties, a blink-mode flag and a
 * TicketViewModel, for the ticket_fragment layout, plus static factories that inflate that layout
 * or wrap a view already built from it. Every factory funnels into ViewDataBinding.inflateInternal
 * or bind with R.layout.ticket_fragment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Setters are abstract, so a concrete subclass decides how
 * a new value triggers a rebind, while the getters only return the protected fields.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class TicketFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView activeCardView;

  @NonNull
  public final TextView bOverlay;

  @NonNull
  public final View blinkBackground;

  @NonNull
  public final Guideline cardBottomGuideline;

  @NonNull
  public final Guideline cardBottomGuidelineSmall;

  @NonNull
  public final Guideline cardEndGuideline;

  @NonNull
  public final Guideline cardEndGuidelineSmall;

  @NonNull
  public final Guideline cardStartGuideline;

  @NonNull
  public final Guideline cardStartGuidelineSmall;

  @NonNull
  public final Guideline cardTopGuideline;

  @NonNull
  public final TextView dateAndTimeLabel;

  @NonNull
  public final TextView departureLabel;

  @NonNull
  public final TextView departureValue;

  @NonNull
  public final LinearLayout fetchingExternalTicketsContainer;

  @NonNull
  public final ImageView qrBlinkImageView;

  @NonNull
  public final FrameLayout qrCodeContainer;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView reservationDate;

  @NonNull
  public final Guideline rootBottomGuideline;

  @NonNull
  public final Guideline rootEndGuideline;

  @NonNull
  public final Guideline rootStartGuideline;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final TextView ticketType;

  /**
   * Boxed Boolean, so null means unset and is distinct from false; getBlinkMode returns it as is.
   */
  @Bindable
  protected Boolean mBlinkMode;

  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * Parameter order is the contract with the subclass, which must pass views in exactly this
   * order. _localFieldCount goes to ViewDataBinding as its number of observable slots.
   */
  protected TicketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView activeCardView, TextView bOverlay, View blinkBackground, Guideline cardBottomGuideline,
      Guideline cardBottomGuidelineSmall, Guideline cardEndGuideline,
      Guideline cardEndGuidelineSmall, Guideline cardStartGuideline,
      Guideline cardStartGuidelineSmall, Guideline cardTopGuideline, TextView dateAndTimeLabel,
      TextView departureLabel, TextView departureValue,
      LinearLayout fetchingExternalTicketsContainer, ImageView qrBlinkImageView,
      FrameLayout qrCodeContainer, ImageView qrImageView, TextView reservationDate,
      Guideline rootBottomGuideline, Guideline rootEndGuideline, Guideline rootStartGuideline,
      TextView ticketId, TextView ticketType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCardView = activeCardView;
    this.bOverlay = bOverlay;
    this.blinkBackground = blinkBackground;
    this.cardBottomGuideline = cardBottomGuideline;
    this.cardBottomGuidelineSmall = cardBottomGuidelineSmall;
    this.cardEndGuideline = cardEndGuideline;
    this.cardEndGuidelineSmall = cardEndGuidelineSmall;
    this.cardStartGuideline = cardStartGuideline;
    this.cardStartGuidelineSmall = cardStartGuidelineSmall;
    this.cardTopGuideline = cardTopGuideline;
    this.dateAndTimeLabel = dateAndTimeLabel;
    this.departureLabel = departureLabel;
    this.departureValue = departureValue;
    this.fetchingExternalTicketsContainer = fetchingExternalTicketsContainer;
    this.qrBlinkImageView = qrBlinkImageView;
    this.qrCodeContainer = qrCodeContainer;
    this.qrImageView = qrImageView;
    this.reservationDate = reservationDate;
    this.rootBottomGuideline = rootBottomGuideline;
    this.rootEndGuideline = rootEndGuideline;
    this.rootStartGuideline = rootStartGuideline;
    this.ticketId = ticketId;
    this.ticketType = ticketType;
  }

  /**
   * getBlinkMode reads mBlinkMode directly, so an implementation must store the value there for
   * the getter to see it.
   */
  public abstract void setBlinkMode(@Nullable Boolean blinkMode);

  @Nullable
  public Boolean getBlinkMode() {
    return mBlinkMode;
  }

  /**
   * The same holds here: getViewModel only returns mViewModel, so the implementation has to write
   * that field.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static TicketFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketFragmentBinding>inflateInternal(inflater, R.layout.ticket_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static TicketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketFragmentBinding>inflateInternal(inflater, R.layout.ticket_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from ticket_fragment instead of inflating a new one, using the
   * default component.
   */
  public static TicketFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, tied to the ticket_fragment layout id.
    return (TicketFragmentBinding)bind(component, view, R.layout.ticket_fragment);
  }
}
