/*
 * Declares the method a Hilt component uses to inject a SummaryActivity's fields.
 */
package com.lorvorix.summary.newSummary;

public interface SummaryActivity_GeneratedInjector {
  void injectSummaryActivity(SummaryActivity summaryActivity);
}
