/*
 * Declares the typed binding for the reservation e-mail screen: back and close images, a confirm
 * button, two text fields inside their input layouts, a progress bar, a title and a bindable view
 * model. The abstract setViewModel leaves two jobs to the concrete subclass: observing the view
 * model's LiveData and writing typed text back into it. The inflate overloads without a component
 * forward to their deprecated twins with DataBindingUtil's default component. bind attaches to a
 * view already inflated from reservation_email_fragment.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytebex.topview.R;
import com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel;

/**
 * Binding for reservation_email_fragment; both e-mail fields are two-way bound.
 */
public abstract class ReservationEmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bClose;

  @NonNull
  public final AppCompatButton bConfirmReservation;

  @NonNull
  public final ImageView bUp;

  @NonNull
  public final TextInputEditText etConfirmationEmail;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilConfirmationEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two-way listeners read this on every text change, so while it is null the typed text is
   * stored nowhere.
   */
  @Bindable
  protected ReservationEmailViewModel mViewModel;

  protected ReservationEmailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bClose, AppCompatButton bConfirmReservation, ImageView bUp,
      TextInputEditText etConfirmationEmail, TextInputEditText etEmail, ProgressBar progressBar,
      TextInputLayout tilConfirmationEmail, TextInputLayout tilEmail, TextView tvTitle) {
    // _localFieldCount reserves one observer slot for each LiveData the subclass registers; the
    // concrete class passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.bClose = bClose;
    this.bConfirmReservation = bConfirmReservation;
    this.bUp = bUp;
    this.etConfirmationEmail = etConfirmationEmail;
    this.etEmail = etEmail;
    this.progressBar = progressBar;
    this.tilConfirmationEmail = tilConfirmationEmail;
    this.tilEmail = tilEmail;
    this.tvTitle = tvTitle;
  }

  /**
   * Setting a different view model makes the next binding pass move every LiveData registration to
   * the new model's values.
   */
  public abstract void setViewModel(@Nullable ReservationEmailViewModel viewModel);

  @Nullable
  public ReservationEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReservationEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ReservationEmailFragmentBinding>inflateInternal(inflater, R.layout.reservation_email_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add getRoot() to its own hierarchy.
    return ViewDataBinding.<ReservationEmailFragmentBinding>inflateInternal(inflater, R.layout.reservation_email_fragment, null, false, component);
  }

  public static ReservationEmailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationEmailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from reservation_email_fragment.
    return (ReservationEmailFragmentBinding)bind(component, view, R.layout.reservation_email_fragment);
  }
}
