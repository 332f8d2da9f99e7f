/*
 * Click listener that sends each click, with its view, to one of six static FeedbackMoreInfoPopUp
 * handlers selected by an action id fixed at construction.
 */
package com.lorvorix.courses.feedbackQuestionare;

import android.view.View;

public final class FeedbackMoreInfoPopUpClickListener implements View.OnClickListener {
    public final int actionId;
    public final FeedbackMoreInfoPopUp popUp;

    public FeedbackMoreInfoPopUpClickListener(FeedbackMoreInfoPopUp feedbackMoreInfoPopUp, int i) {
        this.actionId = i;
        this.popUp = feedbackMoreInfoPopUp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 through 4 map in order to onBind$lambda$2 through onBind$lambda$6, so id 3 calls
        // onBind$lambda$5. Any other id, including negatives or 5 and above, reaches
        // onBind$lambda$7.
        switch (this.actionId) {
            case 0:
                FeedbackMoreInfoPopUp.onBind$lambda$2(this.popUp, view);
                return;
            case 1:
                FeedbackMoreInfoPopUp.onBind$lambda$3(this.popUp, view);
                return;
            case 2:
                FeedbackMoreInfoPopUp.onBind$lambda$4(this.popUp, view);
                return;
            case 3:
                FeedbackMoreInfoPopUp.onBind$lambda$5(this.popUp, view);
                return;
            case 4:
                FeedbackMoreInfoPopUp.onBind$lambda$6(this.popUp, view);
                return;
            default:
                FeedbackMoreInfoPopUp.onBind$lambda$7(this.popUp, view);
                return;
        }
    }
}
