/*
 * Exposes the tours list layout's header row, its two RecyclerViews, the title, the up image and
 * the start date text as typed fields, together with the ToursViewModel the layout reads from. The
 * static inflate and bind factories load or attach tours_list_fragment through ViewDataBinding and
 * return this abstract type. The concrete subclass fills that type through the protected
 * constructor and completes it by implementing setViewModel.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytebex.topview.R;
import com.sytebex.topview.features.tours.viewmodel.ToursViewModel;

/**
 * Binding for tours_list_fragment; the header follows the list's scroll offset.
 */
public abstract class ToursListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView bEditStartDate;

  @NonNull
  public final ImageView bUp;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView rvTours;

  @NonNull
  public final RecyclerView rvToursCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read by its binding pass. getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ToursViewModel mViewModel;

  /**
   * The subclass passes views by position from its bindings array, so the argument order must
   * match this parameter list exactly.
   */
  protected ToursListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bEditStartDate, ImageView bUp, LinearLayout header, RecyclerView rvTours,
      RecyclerView rvToursCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bEditStartDate = bEditStartDate;
    this.bUp = bUp;
    this.header = header;
    this.rvTours = rvTours;
    this.rvToursCategory = rvToursCategory;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ToursViewModel viewModel);

  @Nullable
  public ToursViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload, which
   * calls inflateInternal with R.layout.tours_list_fragment.
   */
  @NonNull
  public static ToursListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToursListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToursListFragmentBinding>inflateInternal(inflater, R.layout.tours_list_fragment, root, attachToRoot, component);
  }

  /**
   * Creates the hierarchy detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static ToursListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToursListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToursListFragmentBinding>inflateInternal(inflater, R.layout.tours_list_fragment, null, false, component);
  }

  public static ToursListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view must come from tours_list_fragment for the cast to
   * succeed.
   */
  @Deprecated
  public static ToursListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToursListFragmentBinding)bind(component, view, R.layout.tours_list_fragment);
  }
}
