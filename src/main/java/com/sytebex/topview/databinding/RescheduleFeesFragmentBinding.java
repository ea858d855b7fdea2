/*
 * Declares the views of the reschedule-fees screen and one bindable view model, mViewmodel, along
 * with the static ways to get a binding for reschedule_fees_fragment. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), and all of them end in
 * inflateInternal. The overloads without a parent inflate detached. recyclerView is only exposed
 * as a field; the subclass binds nothing to it and drives only the progress bar from the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sytebex.topview.R;
import com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel;

/**
 * Binding for reschedule_fees_fragment; the variable is the lower-case viewmodel.
 */
public abstract class RescheduleFeesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last model passed to setViewmodel, null until then; the subclass reads its isLoading LiveData.
   */
  @Bindable
  protected RescheduleFeesViewModel mViewmodel;

  /**
   * Views come in already cast; _localFieldCount is the observable slot count the subclass keeps
   * (one, for isLoading).
   */
  protected RescheduleFeesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, ImageView ivClose, ProgressBar progressBar,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; a null model hides the
   * progress bar.
   */
  public abstract void setViewmodel(@Nullable RescheduleFeesViewModel viewmodel);

  @Nullable
  public RescheduleFeesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static RescheduleFeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RescheduleFeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<RescheduleFeesFragmentBinding>inflateInternal(inflater, R.layout.reschedule_fees_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RescheduleFeesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RescheduleFeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RescheduleFeesFragmentBinding>inflateInternal(inflater, R.layout.reschedule_fees_fragment, null, false, component);
  }

  public static RescheduleFeesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RescheduleFeesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of reschedule_fees_fragment.
    return (RescheduleFeesFragmentBinding)bind(component, view, R.layout.reschedule_fees_fragment);
  }
}
