/*
 * Declares the one call a Hilt component makes to inject the activity's fields.
 */
package com.lorvorix.summary.newSummary.clinicianSummary;

public interface ClinicianSummaryActivity_GeneratedInjector {
  void injectClinicianSummaryActivity(ClinicianSummaryActivity clinicianSummaryActivity);
}
