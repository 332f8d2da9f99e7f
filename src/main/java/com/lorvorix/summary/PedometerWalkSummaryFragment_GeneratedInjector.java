/*
 * Declares the method a Hilt component uses to inject a PedometerWalkSummaryFragment's fields.
 */
package com.lorvorix.summary;

public interface PedometerWalkSummaryFragment_GeneratedInjector {
  void injectPedometerWalkSummaryFragment(PedometerWalkSummaryFragment pedometerWalkSummaryFragment);
}
