/*
 * Declares the one call a Hilt component makes to inject this fragment.
 */
package com.lorvorix.summary.newSummary.clinicianSummary;

public interface SummaryHighlightFragment_GeneratedInjector {
  void injectSummaryHighlightFragment(SummaryHighlightFragment summaryHighlightFragment);
}
