/*
 * Builds click listeners for list rows and items across several screens, where each click needs a
 * target object, a row position and a data item. The kind picks one static handler: workspace
 * selection in ClinicianMainActivity, or remove and delete actions in three profile-edit adapters.
 * It can also pick a day in the active-course adapter, an intro-video item or a LEFS questionnaire
 * option. Target and data are stored as Object and cast only when the click arrives, so a
 * mismatched kind fails at click time.
 */
package com.lorvorix.clinician;

import android.view.View;

import com.lorvorix.clinician.patientProfile.adapters.FallsProfileEditAdapter;
import com.lorvorix.clinician.patientProfile.adapters.MedicalProfileEditAdapter;
import com.lorvorix.clinician.patientProfile.adapters.SurgeryProfileEditAdapter;
import com.lorvorix.courses.ActiveCourseAdapter;
import com.lorvorix.courses.IntroVideoActivity;
import com.lorvorix.data.NewSession;
import com.lorvorix.data2.entities.ClinicData;
import com.lorvorix.data2.entities.Fall;
import com.lorvorix.data2.entities.MedicalDeviceEditUI;
import com.lorvorix.data2.entities.Surgeries;
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSOption;
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSQuestionAdapter;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * The activity or adapter that owns the handler; its runtime class must be the one that the
     * kind expects.
     */
    public final Object target;
    /**
     * The row's item, such as a ClinicData, Fall or LEFSOption; kind 5 expects a String here.
     */
    public final Object data;

    /**
     * The position captured at construction. The field is final, so handlers receive the value
     * from when the listener was built, even if items move afterwards.
     */
    public final int position;

    public MultiActionClickListener(Object target, int position, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    /**
     * Dedicated to LEFS options, this constructor fixes kind 6 so callers need not pass it. Its
     * parameter order differs from the general constructor: option before position.
     */
    public MultiActionClickListener(LEFSQuestionAdapter adapter, LEFSOption option, int position) {
        this.kind = 6;
        this.target = adapter;
        this.data = option;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                ClinicianMainActivity.onWorkspaceClicked((ClinicianMainActivity) target, position, (ClinicData) data, view);
                return;
            case 1:
                FallsProfileEditAdapter.ViewHolder.onDeleteClicked((FallsProfileEditAdapter) target, position, (Fall) data, view);
                return;
            case 2:
                MedicalProfileEditAdapter.ViewHolder.removeDevice((MedicalProfileEditAdapter) target, position, (MedicalDeviceEditUI) data, view);
                return;
            case 3:
                SurgeryProfileEditAdapter.ViewHolder.onRemoveItemClick((SurgeryProfileEditAdapter) target, position, (Surgeries) data, view);
                return;
            case 4:
                ActiveCourseAdapter.CourseDayItemViewHolder.onDayClickedView((ActiveCourseAdapter) target, position, (NewSession) data, view);
                return;
            case 5:
                IntroVideoActivity.onItemClicked((IntroVideoActivity) target, position, (String) data, view);
                return;
            default:
                // Kind 6 and every unmatched value arrive here. Unlike the other handlers, the
                // LEFS handler takes the option before the position.
                LEFSQuestionAdapter.OptionViewHolder.onOptionClick((LEFSQuestionAdapter) target, (LEFSOption) data, position, view);
                return;
        }
    }
}
