/*
 * Forwards clicks on the patient form's views to CreateNewPatientFragment, using one listener type
 * for many views, with the selector picked at construction deciding which handler gets the
 * fragment and the clicked view.
 */
package com.lorvorix.clinician.addPatient;

import android.view.View;

// Click listener; the selector picks which fragment handler runs.
public final class CreateNewPatientClickListener implements View.OnClickListener {
    public final int selector;
    public final CreateNewPatientFragment fragment;

    public CreateNewPatientClickListener(CreateNewPatientFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case runs one handler and then breaks, so a click triggers exactly one; selectors 0
        // to 8 have their own case, and anything else, such as 9, runs
        // subscribeFallRiskListener$lambda$23$lambda$22$lambda$21.
        switch (this.selector) {
            case 0:
                // Selector 0 reaches the submit button handler.
                CreateNewPatientFragment.subscribeSubmitButtonClickListener$lambda$4$lambda$3(this.fragment, view);
                break;
            case 1:
                // Selectors 1, 2 and 8 reach the handlers named for date of birth, hospital
                // discharge date and fall date.
                CreateNewPatientFragment.subscribeDobListener$lambda$16$lambda$15(this.fragment, view);
                break;
            case 2:
                CreateNewPatientFragment.subscribeHospitalDischargeDateListener$lambda$18$lambda$17(this.fragment, view);
                break;
            case 3:
                // Selectors 3 and 4 go to the height and weight field handlers.
                CreateNewPatientFragment.subscribeHeightFieldListener$lambda$12$lambda$11(this.fragment, view);
                break;
            case 4:
                CreateNewPatientFragment.subscribeWeightFieldListener$lambda$14$lambda$13(this.fragment, view);
                break;
            case 5:
                CreateNewPatientFragment.subscribeSurgeryAddClickListener$lambda$21$lambda$20(this.fragment, view);
                break;
            case 6:
                CreateNewPatientFragment.subscribeDiagnosesCategoryDropdownListener$lambda$9$lambda$8(this.fragment, view);
                break;
            case 7:
                CreateNewPatientFragment.subscribeFallRiskListener$lambda$6$lambda$5(this.fragment, view);
                break;
            case 8:
                CreateNewPatientFragment.subscribeFallDateListener$lambda$23$lambda$22(this.fragment, view);
                break;
            default:
                CreateNewPatientFragment.subscribeFallRiskListener$lambda$23$lambda$22$lambda$21(this.fragment, view);
                break;
        }
    }
}
