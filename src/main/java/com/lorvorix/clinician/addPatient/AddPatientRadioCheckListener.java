/*
 * Dispatches a RadioGroup checked-change event, with the group and the new checked id, to one of
 * six handlers chosen by type. The target is cast separately in each case, so the constructor's
 * object must be the class that case expects. Case 2 passes a NewSessionItem rather than a popup,
 * and the default case passes a Function1.
 */
package com.lorvorix.clinician.addPatient;

import android.widget.RadioGroup;

import com.lorvorix.clinician.patientProfile.editData.ProfileEditGeneralProfile;
import com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp;
import com.lorvorix.data.NewSessionItem;
import com.lorvorix.main.menu.profileInfo.EditProfileDialogFragment;
import com.lorvorix.questionnaires.vasCard.VasCardPopUp;
import com.lorvorix.utils.RadioGroupUtil;
import kotlin.jvm.functions.Function1;

public final class AddPatientRadioCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    // selects the handler this listener forwards to
    public final int type;

    /**
     * Untyped receiver whose required class varies per case, for example a fragment for 0 and a
     * NewSessionItem for 2.
     */
    public final Object target;

    public AddPatientRadioCheckListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.type) {
            case 0:
                CreateNewPatientFragment.onGenderSelected((CreateNewPatientFragment) this.target, radioGroup, i);
                return;
            case 1:
                ProfileEditGeneralProfile.onGenderChanged((ProfileEditGeneralProfile) this.target, radioGroup, i);
                return;
            case 2:
                FeedbackMoreInfoPopUp.onFeedbackOptionChecked((NewSessionItem) this.target, radioGroup, i);
                return;
            case 3:
                EditProfileDialogFragment.onGenderChecked((EditProfileDialogFragment) this.target, radioGroup, i);
                return;
            case 4:
                VasCardPopUp.onRadioGroupChecked((VasCardPopUp) this.target, radioGroup, i);
                return;
            // Type 5 and any other unmatched value are handled here.
            default:
                RadioGroupUtil.onCheckedChanged((Function1) this.target, radioGroup, i);
                return;
        }
    }
}
