/*
 * Gives typed access to the single view of the QR scanner layout, a ZXingScannerView, plus static
 * factories for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.qr_code_scanner_fragment, and DataBindingUtil.getDefaultComponent() is filled in when
 * no component is passed. bind attaches to a view that is already inflated. No bindable variables
 * are declared, so callers work with the scanner directly through cameraView.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Binding for qr_code_scanner_fragment.
 */
public abstract class QrCodeScannerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZXingScannerView cameraView;

  /**
   * The scanner view arrives already found and cast by the subclass.
   */
  protected QrCodeScannerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZXingScannerView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
  }

  @NonNull
  public static QrCodeScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrCodeScannerFragmentBinding>inflateInternal(inflater, R.layout.qr_code_scanner_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<QrCodeScannerFragmentBinding>inflateInternal(inflater, R.layout.qr_code_scanner_fragment, null, false, component);
  }

  public static QrCodeScannerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeScannerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of qr_code_scanner_fragment for the cast to hold.
    return (QrCodeScannerFragmentBinding)bind(component, view, R.layout.qr_code_scanner_fragment);
  }
}
