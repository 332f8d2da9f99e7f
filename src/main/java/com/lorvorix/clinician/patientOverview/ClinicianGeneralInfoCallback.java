/*
 * Turns two Event callbacks for ClinicianGeneralInfoFragment into one Function1. The kind code
 * decides which static handler receives the fragment and the cast Event.
 */
package com.lorvorix.clinician.patientOverview;

import com.lorvorix.utils.Event;

import kotlin.jvm.functions.Function1;

public final class ClinicianGeneralInfoCallback implements Function1 {
  public final int kind;

  public final ClinicianGeneralInfoFragment fragment;

  public ClinicianGeneralInfoCallback(ClinicianGeneralInfoFragment clinicianGeneralInfoFragment, int kind) {
    this.kind = kind;
    this.fragment = clinicianGeneralInfoFragment;
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    // Only kind 0 goes to onPersonalInfoLoaded; any other value goes to onWorkspaceAssigned.
    switch (this.kind) {
      case 0:
        return ClinicianGeneralInfoFragment.onPersonalInfoLoaded(
            this.fragment, (Event) obj);
      default:
        return ClinicianGeneralInfoFragment.onWorkspaceAssigned(
            this.fragment, (Event) obj);
    }
  }
}
