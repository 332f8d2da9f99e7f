/*
 * Hilt component contract that injects a CareLogCompareFragment's dependencies.
 */
package com.lorvorix.clinician.activityComparison;

public interface CareLogCompareFragment_GeneratedInjector {
  void injectCareLogCompareFragment(CareLogCompareFragment careLogCompareFragment);
}
