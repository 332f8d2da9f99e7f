/*
 * Click listener that forwards each click and its view to a static FeedbackPopUp handler chosen by
 * the action id given to the constructor.
 */
package com.lorvorix.courses.feedbackQuestionare;

import android.view.View;

public final class FeedbackPopUpClickListener implements View.OnClickListener {
    public final int actionId;
    public final FeedbackPopUp popUp;

    public FeedbackPopUpClickListener(FeedbackPopUp feedbackPopUp, int i) {
        this.actionId = i;
        this.popUp = feedbackPopUp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 goes to onBind$lambda$3; every other id goes to onBind$lambda$5.
        switch (this.actionId) {
            case 0:
                FeedbackPopUp.onBind$lambda$3(this.popUp, view);
                return;
            default:
                FeedbackPopUp.onBind$lambda$5(this.popUp, view);
                return;
        }
    }
}
