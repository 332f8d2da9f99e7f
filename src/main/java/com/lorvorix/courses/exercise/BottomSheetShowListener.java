/*
 * Forwards a bottom-sheet dialog's show event to the matching pop-up's static onDialogShown
 * handler. The selector set at construction decides which pop-up type the stored fragment is
 * treated as.
 */
package com.lorvorix.courses.exercise;

import android.content.DialogInterface;

import com.lorvorix.base.BaseBottomSheetDialogFragment;
import com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp;
import com.lorvorix.questionnaires.vasCard.VasCardPopUp;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int selector;
    public final BaseBottomSheetDialogFragment fragment;

    public BottomSheetShowListener(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment, int i) {
        this.selector = i;
        this.fragment = baseBottomSheetDialogFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The fragment is cast to the type for the selector: 0 needs an ExerciseDetailsPopUp, 1 a
        // FeedbackMoreInfoPopUp, and any other value a VasCardPopUp. A mismatch throws
        // ClassCastException only when the dialog is shown, not at construction.
        switch (this.selector) {
            case 0:
                ExerciseDetailsPopUp.onDialogShown((ExerciseDetailsPopUp) this.fragment, dialogInterface);
                return;
            case 1:
                FeedbackMoreInfoPopUp.onDialogShown((FeedbackMoreInfoPopUp) this.fragment, dialogInterface);
                return;
            default:
                VasCardPopUp.onDialogShown((VasCardPopUp) this.fragment, dialogInterface);
                return;
        }
    }
}
