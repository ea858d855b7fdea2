/*
 * Declares the binding for the reservation_status_item layout. It holds a person image and an
 * adults-and-kids text view, plus three bindable values: the adults-and-kids text, a subtitle and
 * a conflicts flag. A subclass supplies the setters for those values. The static inflate overloads
 * create the layout together with its binding, and bind wraps a view that was already inflated
 * from this layout. Overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ReservationStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final TextView tvAdultsAndKids;

  /**
   * Holds the text last stored for tvAdultsAndKids by the subclass; it is null until set.
   */
  @Bindable
  protected String mAdultsAndKidsText;

  /**
   * Holds the subtitle last stored by the subclass; the subclass shows it in a text view that this
   * class does not expose.
   */
  @Bindable
  protected String mSubtitle;

  /**
   * Boxed, so it can be null before binding; the subclass treats null as no conflicts.
   */
  @Bindable
  protected Boolean mHasConflicts;

  /**
   * Receives views that the caller has already located and only assigns them to the fields.
   */
  protected ReservationStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPerson, TextView tvAdultsAndKids) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPerson = ivPerson;
    this.tvAdultsAndKids = tvAdultsAndKids;
  }

  public abstract void setAdultsAndKidsText(@Nullable String adultsAndKidsText);

  @Nullable
  public String getAdultsAndKidsText() {
    return mAdultsAndKidsText;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setHasConflicts(@Nullable Boolean hasConflicts);

  @Nullable
  public Boolean getHasConflicts() {
    return mHasConflicts;
  }

  @NonNull
  public static ReservationStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller attaches
    // the returned root view.
    return ViewDataBinding.<ReservationStatusItemBinding>inflateInternal(inflater, R.layout.reservation_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ReservationStatusItemBinding>inflateInternal(inflater, R.layout.reservation_status_item, null, false, component);
  }

  public static ReservationStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reservation_status_item.
    return (ReservationStatusItemBinding)bind(component, view, R.layout.reservation_status_item);
  }
}
