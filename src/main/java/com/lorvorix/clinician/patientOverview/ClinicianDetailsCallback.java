/*
 * Routes one-argument callbacks to static handlers on ClinicianDetailsFragment. The kind code,
 * fixed at construction, picks the handler, so one class can stand in for six different lambdas.
 * The argument is cast to the type that handler expects, and the handler's return value goes back
 * to the caller.
 */
package com.lorvorix.clinician.patientOverview;

import com.lorvorix.data.ClinicianTaskItemUi;
import com.lorvorix.retrofit.ResponseResource;
import com.lorvorix.utils.Event;

import kotlin.jvm.functions.Function1;

public final class ClinicianDetailsCallback implements Function1 {
  public final int kind;

  public final ClinicianDetailsFragment fragment;

  public ClinicianDetailsCallback(ClinicianDetailsFragment clinicianDetailsFragment, int kind) {
    this.kind = kind;
    this.fragment = clinicianDetailsFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Kind 0 takes a ResponseResource, kind 1 an Event, and kinds 2 to 4 a ClinicianTaskItemUi.
    // Any other value, such as 5 or -1, reaches the empty-state handler. An argument of the wrong
    // type fails with ClassCastException.
    switch (this.kind) {
      case 0:
        return ClinicianDetailsFragment.onPatientOverviewResource(
            this.fragment, (ResponseResource) obj);
      case 1:
        return ClinicianDetailsFragment.onHomeEvent(this.fragment, (Event) obj);
      case 2:
        return ClinicianDetailsFragment.onProtocolTaskClick(
            this.fragment, (ClinicianTaskItemUi) obj);
      case 3:
        return ClinicianDetailsFragment.onFallTaskClick(this.fragment, (ClinicianTaskItemUi) obj);
      case 4:
        return ClinicianDetailsFragment.onListTaskClick(this.fragment, (ClinicianTaskItemUi) obj);
      default:
        return ClinicianDetailsFragment.onEmptyStateItemClick(
            this.fragment, (ClinicianTaskItemUi) obj);
    }
  }
}
