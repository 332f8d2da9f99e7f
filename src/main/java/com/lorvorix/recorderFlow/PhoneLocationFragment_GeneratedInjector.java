package com.lorvorix.recorderFlow;

/**
 * inject() casts the fragment component to this interface to set PhoneLocationFragment's fields.
 */
public interface PhoneLocationFragment_GeneratedInjector {
  void injectPhoneLocationFragment(PhoneLocationFragment phoneLocationFragment);
}
