/*
 * Routes a dialog's cancel event to a per-screen static handler for thirteen bottom sheets,
 * dialogs and pop-ups, chosen by the integer kind given at construction. The stored fragment,
 * typed as y_2, is cast to the concrete class the chosen handler takes. The cancelled
 * DialogInterface is passed along with it. One instance serves exactly one fragment, so whoever
 * creates it must choose the kind and the fragment together.
 */
package com.lorvorix.clinician;

import android.content.DialogInterface;

import androidx.fragment.app.y_2;

import com.lorvorix.clinician.addPatient.NumberPickerDialog;
import com.lorvorix.clinician.fragment.FallRiskInfoBottomSheetFragment;
import com.lorvorix.clinician.fragment.OverviewInfoBottomSheetFragment;
import com.lorvorix.clinician.fragment.TaskLearnMoreBottomSheetFragment;
import com.lorvorix.clinician.patientProfile.editData.DischargeProfileBottomSheetFragment;
import com.lorvorix.courses.exercise.DoneForTodayBottomSheetFragment;
import com.lorvorix.courses.exercise.PTMessageDialog;
import com.lorvorix.courses.session.DailyWalkPopUp;
import com.lorvorix.courses.session.ManualAutoPlay;
import com.lorvorix.courses.session.WebDesktopIntro;
import com.lorvorix.courses.session.WebFlowPopUp;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    /**
     * The fragment whose cancel events this listener forwards. It is final, and its runtime class
     * must be the one that kind maps to.
     */
    public final y_2 fragment;

    /**
     * Kind numbering follows the switch below. Kinds 0 and 1 are the invite sheets in this
     * package, 2 is NumberPickerDialog, and 3 to 6 are other clinician sheets. Kinds 7 upward are
     * course and session dialogs.
     */
    public DialogCancelListener(y_2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int kind = this.kind;
        y_2 fragment = this.fragment;
        // Each case casts the fragment before calling its handler. Passing, for example, kind 2
        // with a FallRiskInfoBottomSheetFragment therefore throws ClassCastException when the user
        // cancels, not when the listener is built.
        switch (kind) {
            case 0:
                InviteByCodeBottomSheetFragment.onDialogCancelled((InviteByCodeBottomSheetFragment) fragment, dialogInterface);
                return;
            case 1:
                InviteByQRBottomSheetFragment.dismissOnCancel((InviteByQRBottomSheetFragment) fragment, dialogInterface);
                return;
            case 2:
                NumberPickerDialog.onDialogCancelled((NumberPickerDialog) fragment, dialogInterface);
                return;
            case 3:
                FallRiskInfoBottomSheetFragment.dismissOnCancel((FallRiskInfoBottomSheetFragment) fragment, dialogInterface);
                return;
            case 4:
                OverviewInfoBottomSheetFragment.dismissOnCancel((OverviewInfoBottomSheetFragment) fragment, dialogInterface);
                return;
            case 5:
                TaskLearnMoreBottomSheetFragment.dismissOnCancel((TaskLearnMoreBottomSheetFragment) fragment, dialogInterface);
                return;
            case 6:
                DischargeProfileBottomSheetFragment.onCancelDismiss((DischargeProfileBottomSheetFragment) fragment, dialogInterface);
                return;
            case 7:
                DoneForTodayBottomSheetFragment.onDialogShown((DoneForTodayBottomSheetFragment) fragment, dialogInterface);
                return;
            case 8:
                PTMessageDialog.onDialogCancelled((PTMessageDialog) fragment, dialogInterface);
                return;
            case 9:
                DailyWalkPopUp.handleCancel((DailyWalkPopUp) fragment, dialogInterface);
                return;
            case 10:
                ManualAutoPlay.handleCancel((ManualAutoPlay) fragment, dialogInterface);
                return;
            case 11:
                WebDesktopIntro.handleCancel((WebDesktopIntro) fragment, dialogInterface);
                return;
            // Kind 12 and every value not matched above land here. A new case added with such a
            // number would take over cancels meant for WebFlowPopUp.
            default:
                WebFlowPopUp.handleCancel((WebFlowPopUp) fragment, dialogInterface);
                return;
        }
    }
}
