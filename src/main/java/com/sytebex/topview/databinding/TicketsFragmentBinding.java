/*
 * Declares the abstract binding for the tickets_fragment layout: final fields hold the layout's
 * views, two @Bindable fields hold a TicketsViewModel and the current ticket position, and static
 * factories create instances. Subclasses supply the two setters, while the getters only return the
 * stored fields. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload in ViewDataBinding.bind, all with R.layout.tickets_fragment and the default
 * DataBindingComponent unless one is passed.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytebex.topview.R;
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel;

public abstract class TicketsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Barrier noInternetBarrier;

  @NonNull
  public final TextView noInternetDescription;

  @NonNull
  public final ImageView noInternetIcon;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TabLayout ticketTabLayout;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final TextView ticketsCounter;

  @NonNull
  public final ViewPager2 ticketsViewPager;

  @NonNull
  public final TextView tvModifyReservation;

  /**
   * Protected so the subclass setter can store into it; null until a view model is set.
   */
  @Bindable
  protected TicketsViewModel mViewModel;

  /**
   * Boxed so it can be null before any position is set.
   */
  @Bindable
  protected Integer mCurrentTicketPosition;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots; each
   * view field is assigned once here and never changes.
   */
  protected TicketsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, Guideline endGuideline, AppCompatImageView ivClose,
      Barrier noInternetBarrier, TextView noInternetDescription, ImageView noInternetIcon,
      Guideline startGuideline, TabLayout ticketTabLayout, TextView ticketTitle,
      TextView ticketsCounter, ViewPager2 ticketsViewPager, TextView tvModifyReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.ivClose = ivClose;
    this.noInternetBarrier = noInternetBarrier;
    this.noInternetDescription = noInternetDescription;
    this.noInternetIcon = noInternetIcon;
    this.startGuideline = startGuideline;
    this.ticketTabLayout = ticketTabLayout;
    this.ticketTitle = ticketTitle;
    this.ticketsCounter = ticketsCounter;
    this.ticketsViewPager = ticketsViewPager;
    this.tvModifyReservation = tvModifyReservation;
  }

  public abstract void setViewModel(@Nullable TicketsViewModel viewModel);

  @Nullable
  public TicketsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCurrentTicketPosition(@Nullable Integer currentTicketPosition);

  @Nullable
  public Integer getCurrentTicketPosition() {
    return mCurrentTicketPosition;
  }

  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TicketsFragmentBinding>inflateInternal(inflater, R.layout.tickets_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout's root gets no parent-based layout
    // parameters.
    return ViewDataBinding.<TicketsFragmentBinding>inflateInternal(inflater, R.layout.tickets_fragment, null, false, component);
  }

  @NonNull
  public static TicketsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tickets_fragment.
    return (TicketsFragmentBinding)bind(component, view, R.layout.tickets_fragment);
  }
}
