package com.lorvorix.clinician.patientOverview;

/**
 * inject() casts the fragment component to this interface to set ClinicianReportEventFragment's fields.
 */
public interface ClinicianReportEventFragment_GeneratedInjector {
  void injectClinicianReportEventFragment(ClinicianReportEventFragment clinicianReportEventFragment);
}
