/*
 * Adapts three callbacks for ClinicianOverviewFragment into one Function1: a filter-list change
 * and two network responses. The kind code picks the static handler, and that handler's return
 * value is returned.
 */
package com.lorvorix.clinician.patientOverview;

import com.lorvorix.retrofit.ResponseResource;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ClinicianOverviewCallback implements Function1 {
  public final int kind;

  public final ClinicianOverviewFragment fragment;

  public ClinicianOverviewCallback(ClinicianOverviewFragment clinicianOverviewFragment, int kind) {
    this.kind = kind;
    this.fragment = clinicianOverviewFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Kind 0 casts the argument to List and kind 1 to ResponseResource. Any value other than 0 or
    // 1 treats the argument as the patient overview response.
    switch (this.kind) {
      case 0:
        return ClinicianOverviewFragment.onFallRiskFiltersChanged(this.fragment, (List) obj);
      case 1:
        return ClinicianOverviewFragment.handleFallRiskResponse(
            this.fragment, (ResponseResource) obj);
      default:
        return ClinicianOverviewFragment.handlePatientOverviewResponse(
            this.fragment, (ResponseResource) obj);
    }
  }
}
