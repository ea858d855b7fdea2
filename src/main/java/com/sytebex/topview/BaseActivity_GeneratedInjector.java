/*
 * Lets the component inject dependencies into a BaseActivity.
 */
package com.sytebex.topview;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
