/*
 * Bundles five observers of ClinicianPatientActivity into one Function1. The kind code decides how
 * the argument is cast and which static activity handler runs, and the handler's result is passed
 * back unchanged.
 */
package com.lorvorix.clinician.patientOverview;

import com.lorvorix.base.HomeDataEventProvider;
import com.lorvorix.clinician.viewmodel.ScreenDestinationUi;
import com.lorvorix.utils.Event;

import kotlin.jvm.functions.Function1;

public final class ClinicianPatientCallback implements Function1 {
  public final int kind;

  public final ClinicianPatientActivity activity;

  public ClinicianPatientCallback(ClinicianPatientActivity clinicianPatientActivity, int kind) {
    this.kind = kind;
    this.activity = clinicianPatientActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Kind 0 expects a CtaEvent and kind 1 a ScreenDestinationUi. Kinds 2, 3 and every other value
    // expect an Event; anything past 3 starts walk recording.
    switch (this.kind) {
      case 0:
        return ClinicianPatientActivity.handleCtaEvent(this.activity,
            (HomeDataEventProvider.CtaEvent) obj);
      case 1:
        return ClinicianPatientActivity.handleScreenDestination(this.activity,
            (ScreenDestinationUi) obj);
      case 2:
        return ClinicianPatientActivity.onMeasureTabRequested(this.activity, (Event) obj);
      case 3:
        return ClinicianPatientActivity.onMeasureTabOpened(this.activity, (Event) obj);
      default:
        return ClinicianPatientActivity.startWalkRecording(this.activity, (Event) obj);
    }
  }
}
