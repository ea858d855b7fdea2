/*
 * Holds typed references to the four named child views of the item_order layout, plus two bindable
 * inputs: an order item and an image-file flag. A subclass turns these inputs into view content.
 * Callers get an instance from inflate or bind, each of which passes R.layout.item_order to the
 * data binding library. The library builds the concrete subclass, and data then flows in through
 * the abstract setters.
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
import com.sytebex.topview.features.myOrders.adapters.OrderRow;

/**
 * Binding for item_order, one order row of My Orders.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidUntil;

  /**
   * Written only through setOrderItem and read back by getOrderItem; it may be null, and
   * ItemOrderBindingImpl then clears all three text views on its next pass.
   */
  @Bindable
  protected OrderRow.OrderItem mOrderItem;

  /**
   * Boxed so it can hold null, which ItemOrderBindingImpl treats as false when it runs its
   * bindings.
   */
  @Bindable
  protected Boolean mImageFileExists;

  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvOrderId, TextView tvTitle, TextView tvValidUntil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvOrderId = tvOrderId;
    this.tvTitle = tvTitle;
    this.tvValidUntil = tvValidUntil;
  }

  public abstract void setOrderItem(@Nullable OrderRow.OrderItem orderItem);

  @Nullable
  public OrderRow.OrderItem getOrderItem() {
    return mOrderItem;
  }

  public abstract void setImageFileExists(@Nullable Boolean imageFileExists);

  @Nullable
  public Boolean getImageFileExists() {
    return mImageFileExists;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root is only used, as with
   * LayoutInflater, to give the new view its layout parameters.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view receives no layout parameters from a container.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of an item_order layout, since that
   * layout id is what the lookup uses.
   */
  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
