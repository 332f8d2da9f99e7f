/*
 * Forwards view clicks to one of three static handlers on ClinicianDetailsFragment, chosen by the
 * kind code given at construction, and passes the clicked view along.
 */
package com.lorvorix.clinician.patientOverview;

import android.view.View;

public final class ClinicianDetailsClickListener implements View.OnClickListener {
  public final int kind;

  public final ClinicianDetailsFragment fragment;

  public ClinicianDetailsClickListener(ClinicianDetailsFragment clinicianDetailsFragment, int kind) {
    this.kind = kind;
    this.fragment = clinicianDetailsFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Only kinds 0 and 1 have their own cases; every other value, not just 2, calls
    // onOrgLearnClick.
    switch (this.kind) {
      case 0:
        ClinicianDetailsFragment.onMeasurementsClick(this.fragment, view);
        return;
      case 1:
        ClinicianDetailsFragment.onFallLearnClick(this.fragment, view);
        return;
      default:
        ClinicianDetailsFragment.onOrgLearnClick(this.fragment, view);
        return;
    }
  }
}
