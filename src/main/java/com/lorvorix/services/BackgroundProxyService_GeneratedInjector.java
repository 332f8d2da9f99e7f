package com.lorvorix.services;

/**
 * A generated "injector" interface that performs members injection of BackgroundProxyService.
 */
public interface BackgroundProxyService_GeneratedInjector {
  /**
   * The generated component is cast to this in Hilt_BackgroundProxyService.inject().
   */
  void injectBackgroundProxyService(BackgroundProxyService backgroundProxyService);
}
