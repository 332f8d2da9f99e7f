/*
 * Declares the method a Hilt component uses to inject an AlternativeSummaryFragment's fields.
 */
package com.lorvorix.summary;

public interface AlternativeSummaryFragment_GeneratedInjector {
  void injectAlternativeSummaryFragment(AlternativeSummaryFragment alternativeSummaryFragment);
}
