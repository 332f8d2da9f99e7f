package com.lorvorix.recorderFlow;

/**
 * inject() casts the fragment component to this interface to set ChooseDurationFragment's fields.
 */
public interface ChooseDurationFragment_GeneratedInjector {
  void injectChooseDurationFragment(ChooseDurationFragment chooseDurationFragment);
}
