/*
 * Declares the method a Hilt component uses to inject a SpeculatedTugFragment's fields.
 */
package com.lorvorix.summary.newSummary;

public interface SpeculatedTugFragment_GeneratedInjector {
  void injectSpeculatedTugFragment(SpeculatedTugFragment speculatedTugFragment);
}
