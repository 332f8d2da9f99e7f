/*
 * Declares the one method a component uses to inject a JourneyFragment.
 */
package com.lorvorix.main.journey;

public interface JourneyFragment_GeneratedInjector {
  void injectJourneyFragment(JourneyFragment journeyFragment);
}
