/*
 * Declares the one call a Hilt component makes to inject this fragment.
 */
package com.lorvorix.summary.newSummary.clinicianSummary;

public interface SummaryFallRiskFragment_GeneratedInjector {
  void injectSummaryFallRiskFragment(SummaryFallRiskFragment summaryFallRiskFragment);
}
