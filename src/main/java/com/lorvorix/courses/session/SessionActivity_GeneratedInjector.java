/*
 * Declares the single call that fills a SessionActivity's injected fields.
 */
package com.lorvorix.courses.session;

public interface SessionActivity_GeneratedInjector {
  void injectSessionActivity(SessionActivity sessionActivity);
}
