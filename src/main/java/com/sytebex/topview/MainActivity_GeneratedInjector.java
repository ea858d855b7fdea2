/*
 * Lets the component inject dependencies into a MainActivity.
 */
package com.sytebex.topview;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
