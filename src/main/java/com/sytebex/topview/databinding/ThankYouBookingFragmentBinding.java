/*
 * Holds a final, typed reference to each labelled view of the thank_you_booking_fragment layout,
 * grouped as text labels and values, separators, guidelines, images and a button, plus the
 * ThankYouViewModel the layout is bound to. The static inflate and bind methods are the entry
 * points. Each one resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id and returns this abstract type, whose concrete subclass fills the fields
 * through the protected constructor. setViewModel is abstract, so storing the view model and
 * scheduling a rebind are the subclass's job, while getViewModel only reads the stored field.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.features.thankYouBooking.viewmodel.ThankYouViewModel;

/**
 * Binding for thank_you_booking_fragment.
 */
public abstract class ThankYouBookingFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned. A reference
   * therefore stays tied to the hierarchy this binding was created for, and after inflating again
   * the new binding's fields must be used instead.
   */
  @NonNull
  public final TextView authorizationCodeLabel;

  @NonNull
  public final TextView authorizationCodeValue;

  @NonNull
  public final TextView customerNameLabel;

  @NonNull
  public final TextView customerNameValue;

  @NonNull
  public final TextView dateAndTimeLabel;

  @NonNull
  public final TextView dateAndTimeValue;

  @NonNull
  public final TextView departureLabel;

  @NonNull
  public final TextView departureValue;

  @NonNull
  public final TextView emailAddressLabel;

  @NonNull
  public final TextView emailAddressValue;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final TextView numberOfPeople;

  @NonNull
  public final TextView returnToMyPass;

  /**
   * Separators are typed as plain View, so only View methods, such as visibility changes, are
   * available on them without a cast.
   */
  @NonNull
  public final View separatorAuthorizationCode;

  @NonNull
  public final View separatorCustomerName;

  @NonNull
  public final View separatorDataAndTime;

  @NonNull
  public final View separatorDeparture;

  @NonNull
  public final View separatorEmailAddress;

  @NonNull
  public final View separatorNumberOfPeople;

  @NonNull
  public final View separatorSubtotal;

  @NonNull
  public final View separatorTax;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView subtotalValue;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final TextView thankYouLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView tourName;

  @NonNull
  public final AppCompatButton viewTickets;

  @Bindable
  protected ThankYouViewModel mViewModel;

  /**
   * Only subclasses call this. The base class receives the binding component, the root view and
   * the number of observables the subclass will track. Each view argument is stored as passed, so
   * callers must supply the views in exactly this parameter order.
   */
  protected ThankYouBookingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorizationCodeLabel, TextView authorizationCodeValue, TextView customerNameLabel,
      TextView customerNameValue, TextView dateAndTimeLabel, TextView dateAndTimeValue,
      TextView departureLabel, TextView departureValue, TextView emailAddressLabel,
      TextView emailAddressValue, Guideline endGuideline, ImageView ivClose, ImageView ivPerson,
      TextView numberOfPeople, TextView returnToMyPass, View separatorAuthorizationCode,
      View separatorCustomerName, View separatorDataAndTime, View separatorDeparture,
      View separatorEmailAddress, View separatorNumberOfPeople, View separatorSubtotal,
      View separatorTax, Guideline startGuideline, TextView subtotalLabel, TextView subtotalValue,
      TextView taxLabel, TextView taxValue, TextView thankYouLabel, TextView totalLabel,
      TextView totalValue, TextView tourName, AppCompatButton viewTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorizationCodeLabel = authorizationCodeLabel;
    this.authorizationCodeValue = authorizationCodeValue;
    this.customerNameLabel = customerNameLabel;
    this.customerNameValue = customerNameValue;
    this.dateAndTimeLabel = dateAndTimeLabel;
    this.dateAndTimeValue = dateAndTimeValue;
    this.departureLabel = departureLabel;
    this.departureValue = departureValue;
    this.emailAddressLabel = emailAddressLabel;
    this.emailAddressValue = emailAddressValue;
    this.endGuideline = endGuideline;
    this.ivClose = ivClose;
    this.ivPerson = ivPerson;
    this.numberOfPeople = numberOfPeople;
    this.returnToMyPass = returnToMyPass;
    this.separatorAuthorizationCode = separatorAuthorizationCode;
    this.separatorCustomerName = separatorCustomerName;
    this.separatorDataAndTime = separatorDataAndTime;
    this.separatorDeparture = separatorDeparture;
    this.separatorEmailAddress = separatorEmailAddress;
    this.separatorNumberOfPeople = separatorNumberOfPeople;
    this.separatorSubtotal = separatorSubtotal;
    this.separatorTax = separatorTax;
    this.startGuideline = startGuideline;
    this.subtotalLabel = subtotalLabel;
    this.subtotalValue = subtotalValue;
    this.taxLabel = taxLabel;
    this.taxValue = taxValue;
    this.thankYouLabel = thankYouLabel;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.tourName = tourName;
    this.viewTickets = viewTickets;
  }

  /**
   * Abstract, so the concrete binding decides how storing the view model marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ThankYouViewModel viewModel);

  /**
   * Returns the last stored view model, or null before one was set.
   */
  @Nullable
  public ThankYouViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil. Pass attachToRoot false when the
   * caller adds the returned root to the parent itself.
   */
  @NonNull
  public static ThankYouBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThankYouBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThankYouBookingFragmentBinding>inflateInternal(inflater, R.layout.thank_you_booking_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ThankYouBookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThankYouBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThankYouBookingFragmentBinding>inflateInternal(inflater, R.layout.thank_you_booking_fragment, null, false, component);
  }

  /**
   * Attaches to a view that already contains this layout's hierarchy, using the default component.
   */
  public static ThankYouBookingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library result is cast to this type, so this works only for a view inflated from
   * thank_you_booking_fragment. A binding of another type fails the cast with ClassCastException.
   */
  @Deprecated
  public static ThankYouBookingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThankYouBookingFragmentBinding)bind(component, view, R.layout.thank_you_booking_fragment);
  }
}
