/*
 * Click listener that dispatches each click, with its view, to one of seven static
 * FeedbackQuestionnaireActivity handlers, selected by an action id fixed when the listener is
 * built.
 */
package com.lorvorix.courses.feedbackQuestionare;

import android.view.View;

public final class FeedbackQuestionnaireActivityClickListener implements View.OnClickListener {
    public final int actionId;
    public final FeedbackQuestionnaireActivity activity;

    public FeedbackQuestionnaireActivityClickListener(FeedbackQuestionnaireActivity feedbackQuestionnaireActivity, int i) {
        this.actionId = i;
        this.activity = feedbackQuestionnaireActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 reach the onStart handlers, 2 and 3 the showDaysCompletedPopUp handlers, and
        // 4 and 5 two showFeedbackPopUp handlers. Any other id, including negatives, falls to
        // showFeedbackPopUp$lambda$40$lambda$39, so an unexpected id still triggers a handler.
        switch (this.actionId) {
            case 0:
                FeedbackQuestionnaireActivity.onStart$lambda$0(this.activity, view);
                return;
            case 1:
                FeedbackQuestionnaireActivity.onStart$lambda$1(this.activity, view);
                return;
            case 2:
                FeedbackQuestionnaireActivity.showDaysCompletedPopUp$lambda$31$lambda$29(this.activity, view);
                return;
            case 3:
                FeedbackQuestionnaireActivity.showDaysCompletedPopUp$lambda$31$lambda$30(this.activity, view);
                return;
            case 4:
                FeedbackQuestionnaireActivity.showFeedbackPopUp$lambda$37$lambda$36(this.activity, view);
                return;
            case 5:
                FeedbackQuestionnaireActivity.showFeedbackPopUp$lambda$38(this.activity, view);
                return;
            default:
                FeedbackQuestionnaireActivity.showFeedbackPopUp$lambda$40$lambda$39(this.activity, view);
                return;
        }
    }
}
