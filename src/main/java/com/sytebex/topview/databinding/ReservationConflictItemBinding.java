/*
 * Declares the typed binding for one conflict row: a container for conflict lines, a category
 * image, a tour name, a separator, and two bindable values, the tour and whether the row comes
 * first. The getters return the stored values. The abstract setters leave it to the concrete
 * subclass to record dirty flags and request a rebind. The inflate overloads without a component
 * forward to their deprecated twins with DataBindingUtil's default component, and bind attaches to
 * a view already inflated from reservation_conflict_item.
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

import com.sytebex.topview.R;
import com.sytebex.topview.model.Tour;

/**
 * Binding for reservation_conflict_item, one tour with conflicting dates.
 */
public abstract class ReservationConflictItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conflictsContainer;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvTourName;

  @NonNull
  public final View vSeparator;

  @Bindable
  protected Tour mTour;

  /**
   * This is a boxed Boolean, so it may be null; the concrete binding unboxes null as false, which
   * makes the separator visible.
   */
  @Bindable
  protected Boolean mIsFirstItem;

  protected ReservationConflictItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conflictsContainer, ImageView ivCategory, TextView tvTourName, View vSeparator) {
    // The base class receives the component, root and local field count before the four views are
    // stored as final references for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.conflictsContainer = conflictsContainer;
    this.ivCategory = ivCategory;
    this.tvTourName = tvTourName;
    this.vSeparator = vSeparator;
  }

  public abstract void setTour(@Nullable Tour tour);

  @Nullable
  public Tour getTour() {
    return mTour;
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  @NonNull
  public static ReservationConflictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationConflictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the row is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ReservationConflictItemBinding>inflateInternal(inflater, R.layout.reservation_conflict_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationConflictItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationConflictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row gets no container layout params and is not attached; the caller adds
    // getRoot() itself.
    return ViewDataBinding.<ReservationConflictItemBinding>inflateInternal(inflater, R.layout.reservation_conflict_item, null, false, component);
  }

  public static ReservationConflictItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationConflictItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from reservation_conflict_item.
    return (ReservationConflictItemBinding)bind(component, view, R.layout.reservation_conflict_item);
  }
}
