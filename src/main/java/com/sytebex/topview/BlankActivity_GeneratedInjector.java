/*
 * Lets the component inject dependencies into a BlankActivity.
 */
package com.sytebex.topview;

public interface BlankActivity_GeneratedInjector {
  void injectBlankActivity(BlankActivity blankActivity);
}
