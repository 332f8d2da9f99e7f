package com.lorvorix.webview;

/**
 * A generated "injector" interface that performs members injection of WebPageActivity.
 */
public interface WebPageActivity_GeneratedInjector {
  /**
   * The generated component is cast to this in Hilt_WebPageActivity.inject().
   */
  void injectWebPageActivity(WebPageActivity webPageActivity);
}
