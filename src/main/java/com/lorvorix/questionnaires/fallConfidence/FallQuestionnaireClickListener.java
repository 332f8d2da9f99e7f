/*
 * Gives FallQuestionnaireActivity several click actions from one OnClickListener class. Each
 * instance keeps the activity and an index, and onClick passes the activity and the clicked view
 * to the static setupListeners method that the index picks.
 */
package com.lorvorix.questionnaires.fallConfidence;

import android.view.View;

// Routes a click to one of the activity's listeners, chosen by index.
public final class FallQuestionnaireClickListener implements View.OnClickListener {
    public final FallQuestionnaireActivity activity;
    public final int index;

    public FallQuestionnaireClickListener(FallQuestionnaireActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The index does not match the lambda number: 1 calls lambda4, 2 calls lambda3, and any
        // index other than 0, 1 or 2 calls lambda5.
        switch (this.index) {
            case 0:
                FallQuestionnaireActivity.setupListeners$lambda2(this.activity, view);
                return;
            case 1:
                FallQuestionnaireActivity.setupListeners$lambda4(this.activity, view);
                return;
            case 2:
                FallQuestionnaireActivity.setupListeners$lambda3(this.activity, view);
                return;
            default:
                FallQuestionnaireActivity.setupListeners$lambda5(this.activity, view);
                return;
        }
    }
}
