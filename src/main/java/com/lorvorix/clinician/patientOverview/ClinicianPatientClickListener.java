/*
 * Forwards clicks in ClinicianPatientActivity to one of six static handlers, chosen by the kind
 * code, passing the clicked view along.
 */
package com.lorvorix.clinician.patientOverview;

import android.view.View;

public final class ClinicianPatientClickListener implements View.OnClickListener {
  public final int kind;

  public final ClinicianPatientActivity activity;

  public ClinicianPatientClickListener(ClinicianPatientActivity clinicianPatientActivity,
                                       int kind) {
    this.kind = kind;
    this.activity = clinicianPatientActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Kinds 0 to 4 are matched directly. Kind 5, and any value not listed, opens the popup menu,
    // so the default branch also catches wrong kind codes.
    switch (this.kind) {
      case 0:
        ClinicianPatientActivity.toggleRtmContainer(this.activity, view);
        return;
      case 1:
        ClinicianPatientActivity.onChatIconClick(this.activity, view);
        return;
      case 2:
        ClinicianPatientActivity.openReportEventScreen(this.activity, view);
        return;
      case 3:
        ClinicianPatientActivity.showMissingEventInfo(this.activity, view);
        return;
      case 4:
        ClinicianPatientActivity.onBackButtonClick(this.activity, view);
        return;
      default:
        ClinicianPatientActivity.showPopupMenu(this.activity, view);
        return;
    }
  }
}
