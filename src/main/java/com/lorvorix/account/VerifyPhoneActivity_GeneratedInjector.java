/*
 * Injection entry point that fills a VerifyPhoneActivity's dependency fields.
 */
package com.lorvorix.account;

public interface VerifyPhoneActivity_GeneratedInjector {
  void injectVerifyPhoneActivity(VerifyPhoneActivity verifyPhoneActivity);
}
