/*
 * Injection entry point that fills a NavigatorActivity's dependency fields.
 */
package com.lorvorix.account;

public interface NavigatorActivity_GeneratedInjector {
  void injectNavigatorActivity(NavigatorActivity navigatorActivity);
}
