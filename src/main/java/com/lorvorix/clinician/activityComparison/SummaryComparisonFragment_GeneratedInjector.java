/*
 * Hilt component contract that injects a SummaryComparisonFragment's dependencies.
 */
package com.lorvorix.clinician.activityComparison;

public interface SummaryComparisonFragment_GeneratedInjector {
  void injectSummaryComparisonFragment(SummaryComparisonFragment summaryComparisonFragment);
}
