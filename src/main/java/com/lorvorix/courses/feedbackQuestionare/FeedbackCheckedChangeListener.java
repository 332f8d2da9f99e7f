/*
 * Radio-group listener that routes each checked-id change to one of two static handlers. The
 * handler is picked by an action id fixed at construction, and it receives the stored item and
 * owner plus the group and the checked id.
 */
package com.lorvorix.courses.feedbackQuestionare;

import android.widget.RadioGroup;

import com.lorvorix.data.NewSessionItem;
import com.sendbird.android.channel.FeedChannel;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;

public final class FeedbackCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int actionId;
    public final Object item;
    public final Object owner;

    /**
     * The untyped item and owner must match the action id, or the casts in onCheckedChanged throw
     * ClassCastException. Id 0 expects a NewSessionItem and a FeedbackQuestionnaireAdapter; any
     * other id expects a FeedChannel and a FeedNotificationListComponent.
     */
    public FeedbackCheckedChangeListener(Object obj, Object obj2, int i) {
        this.actionId = i;
        this.item = obj;
        this.owner = obj2;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.actionId) {
            case 0:
                FeedbackQuestionnaireAdapter.SessionItemViewHolder.onBind$lambda$6((NewSessionItem) this.item, (FeedbackQuestionnaireAdapter) this.owner, radioGroup, i);
                return;
            default:
                FeedNotificationListComponent.a((FeedChannel) this.item, (FeedNotificationListComponent) this.owner, radioGroup, i);
                return;
        }
    }
}
