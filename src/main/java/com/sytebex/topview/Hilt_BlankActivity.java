/*
 * Makes a BlankActivity receive its injected fields once its context becomes available: the
 * constructor registers a listener, and that listener calls inject().
 */
package com.sytebex.topview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BlankActivity extends BaseActivity {
  /**
   * Keeps injection to a single run, so later calls from the listener or from subclasses do
   * nothing.
   */
  private boolean injected = false;

  Hilt_BlankActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so if injection throws, later calls still skip
      // it.
      injected = true;
      ((BlankActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBlankActivity((BlankActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
