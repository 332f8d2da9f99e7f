/*
 * Click listener that forwards each click to one of two static handlers on
 * FeedbackQuestionnaireAdapter.SessionItemViewHolder. It passes the session item and adapter
 * captured at construction along with the clicked view.
 */
package com.lorvorix.courses.feedbackQuestionare;

import android.view.View;

import com.lorvorix.data.NewSessionItem;

public final class FeedbackQuestionnaireItemClickListener implements View.OnClickListener {
    public final int actionId;
    public final NewSessionItem item;
    public final FeedbackQuestionnaireAdapter adapter;

    public FeedbackQuestionnaireItemClickListener(NewSessionItem newSessionItem, FeedbackQuestionnaireAdapter feedbackQuestionnaireAdapter, int i) {
        this.actionId = i;
        this.item = newSessionItem;
        this.adapter = feedbackQuestionnaireAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 calls onBind$lambda$2 and any other id calls onBind$lambda$9, both with the same
        // item and adapter.
        switch (this.actionId) {
            case 0:
                FeedbackQuestionnaireAdapter.SessionItemViewHolder.onBind$lambda$2(this.item, this.adapter, view);
                return;
            default:
                FeedbackQuestionnaireAdapter.SessionItemViewHolder.onBind$lambda$9(this.item, this.adapter, view);
                return;
        }
    }
}
