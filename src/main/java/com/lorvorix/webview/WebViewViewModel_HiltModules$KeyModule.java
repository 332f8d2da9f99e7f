package com.lorvorix.webview;

public final class WebViewViewModel_HiltModules$KeyModule {
  /**
   * The class only holds the static provide(). The private constructor blocks instantiation.
   */
  private WebViewViewModel_HiltModules$KeyModule() {
  }

  // Always true method for key existence.
  public static boolean provide() {
    return true;
  }
}
