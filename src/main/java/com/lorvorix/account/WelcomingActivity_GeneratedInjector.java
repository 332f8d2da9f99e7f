/*
 * Injection entry point that fills a WelcomingActivity's dependency fields.
 */
package com.lorvorix.account;

public interface WelcomingActivity_GeneratedInjector {
  void injectWelcomingActivity(WelcomingActivity welcomingActivity);
}
