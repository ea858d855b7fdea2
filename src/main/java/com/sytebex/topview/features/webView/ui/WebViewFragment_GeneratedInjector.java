/*
 * Declares one method that injects dependencies into a given WebViewFragment.
 */
package com.sytebex.topview.features.webView.ui;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
