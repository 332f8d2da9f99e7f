package com.lorvorix.account;

/**
 * inject() casts the activity component to this interface to set NameActivity's fields.
 */
public interface NameActivity_GeneratedInjector {
  void injectNameActivity(NameActivity nameActivity);
}
