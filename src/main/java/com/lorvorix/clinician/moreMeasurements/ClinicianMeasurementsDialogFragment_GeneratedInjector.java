package com.lorvorix.clinician.moreMeasurements;

/**
 * inject() casts the fragment component to this interface to set ClinicianMeasurementsDialogFragment's fields.
 */
public interface ClinicianMeasurementsDialogFragment_GeneratedInjector {
  void injectClinicianMeasurementsDialogFragment(ClinicianMeasurementsDialogFragment clinicianMeasurementsDialogFragment);
}
