/*
 * Exposes the five named views of item_tour (two buttons, a barrier, an icon and a name label) and
 * four bindable inputs: the tour, a position, a status and an offline flag. ItemTourBindingImpl
 * implements the abstract setters and turns these inputs into the label text, button visibility
 * and the reserve button's enabled state. Instances come from the inflate and bind factories. Each
 * factory passes R.layout.item_tour so the library builds the matching subclass.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import com.sytebex.topview.features.tours.adapters.orders.TourViewHolder;
import com.sytebex.topview.model.Tour;

/**
 * Binding for item_tour; buttonType picks the button the row shows.
 */
public abstract class ItemTourBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final AppCompatButton btnReserve;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView tvTourName;

  /**
   * May be null, in which case ItemTourBindingImpl clears the name label.
   */
  @Bindable
  protected Tour mTour;

  /**
   * Kept for callers to read back through getPosition.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Compared only against TICKET and RESERVATION; any other status, or null, leaves both buttons
   * GONE.
   */
  @Bindable
  protected TourViewHolder.TourStatus mButtonType;

  /**
   * Boxed; null counts as false, which leaves the reserve button enabled.
   */
  @Bindable
  protected Boolean mNoInternetConnection;

  protected ItemTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOrder, AppCompatButton btnReserve, Barrier buttonBarrier,
      ImageView orderIcon, TextView tvTourName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrder = btnOrder;
    this.btnReserve = btnReserve;
    this.buttonBarrier = buttonBarrier;
    this.orderIcon = orderIcon;
    this.tvTourName = tvTourName;
  }

  public abstract void setTour(@Nullable Tour tour);

  @Nullable
  public Tour getTour() {
    return mTour;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setButtonType(@Nullable TourViewHolder.TourStatus buttonType);

  @Nullable
  public TourViewHolder.TourStatus getButtonType() {
    return mButtonType;
  }

  public abstract void setNoInternetConnection(@Nullable Boolean noInternetConnection);

  @Nullable
  public Boolean getNoInternetConnection() {
    return mNoInternetConnection;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself, as with LayoutInflater.
   */
  @NonNull
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTourBinding>inflateInternal(inflater, R.layout.item_tour, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTourBinding>inflateInternal(inflater, R.layout.item_tour, null, false, component);
  }

  /**
   * The view must be the root of an item_tour layout, because that layout id drives the lookup.
   */
  public static ItemTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTourBinding)bind(component, view, R.layout.item_tour);
  }
}
