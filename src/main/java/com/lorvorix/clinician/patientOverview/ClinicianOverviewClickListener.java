/*
 * Sends each click on the overview screen to one of nine static handlers on
 * ClinicianOverviewFragment, chosen by the kind code set at construction, together with the
 * clicked view.
 */
package com.lorvorix.clinician.patientOverview;

import android.view.View;

public final class ClinicianOverviewClickListener implements View.OnClickListener {
  /**
   * Set once in the constructor and never changed, so each instance always calls the same handler.
   */
  public final int kind;

  public final ClinicianOverviewFragment fragment;

  public ClinicianOverviewClickListener(ClinicianOverviewFragment clinicianOverviewFragment, int kind) {
    this.kind = kind;
    this.fragment = clinicianOverviewFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Kinds 0 to 7 each have their own handler. Kind 8 and every unlisted value fall to
    // onFallRiskInfoClicked, so a new kind needs its own case above default.
    switch (this.kind) {
      case 0:
        ClinicianOverviewFragment.onStartWalkClicked(this.fragment, view);
        return;
      case 1:
        ClinicianOverviewFragment.onFallRiskDeepDiveClicked(this.fragment, view);
        return;
      case 2:
        ClinicianOverviewFragment.onReportEventClicked(this.fragment, view);
        return;
      case 3:
        ClinicianOverviewFragment.onMissingEventInfoClicked(this.fragment, view);
        return;
      case 4:
        ClinicianOverviewFragment.onMeasuringTabClicked(this.fragment, view);
        return;
      case 5:
        ClinicianOverviewFragment.onActiveDaysLearnMoreClicked(this.fragment, view);
        return;
      case 6:
        ClinicianOverviewFragment.onReachOutClicked(this.fragment, view);
        return;
      case 7:
        ClinicianOverviewFragment.onStartMeasuringClicked(this.fragment, view);
        return;
      default:
        ClinicianOverviewFragment.onFallRiskInfoClicked(this.fragment, view);
        return;
    }
  }
}
