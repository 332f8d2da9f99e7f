/*
 * Implements a plain Android click listener whose target is fixed at construction by caseIndex.
 * onClick casts the held object to the type the chosen branch needs and passes it, with the
 * clicked view, to a static method. The held object is not always a fragment: some branches take
 * an AlertDialog, a list component or an input component.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;
import com.sendbird.uikit.modules.components.OpenChannelMessageInputComponent;
import androidx.appcompat.app.AlertDialog;

// Forwards clicks to the fragment callback chosen by caseIndex.
public final class FragmentClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    /**
     * Typed Object because, depending on caseIndex, it holds a fragment, an AlertDialog, a
     * notification list component or an OpenChannelMessageInputComponent. If it does not match the
     * index, a click throws ClassCastException.
     */
    public final Object fragment;
    public FragmentClickListener(Object fragment, int caseIndex){
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Indices 0 to 15 each have a branch; 16, any larger value and all negatives go to
        // ParticipantListFragment.
        switch (caseIndex){
            case 0:
                BannedUserListFragment.onViewClicked((BannedUserListFragment) fragment, v);
                break;
            case 1:
                // Case 1 calls a static method on BaseMessageListFragment but passes it the
                // dialog, not a fragment.
                BaseMessageListFragment.onDialogViewClicked((AlertDialog) fragment, v);
                break;
            case 2:
                ChannelPushSettingFragment.onViewClicked((ChannelPushSettingFragment) fragment, v);
                break;
            case 3:
                ChatNotificationChannelFragment.onViewClicked((ChatNotificationChannelFragment) fragment, v);
                break;
            case 4:
                // Cases 4, 6 and 11 likewise hand a component, not a fragment, to the static
                // method of the named fragment class.
                ChatNotificationChannelFragment.onListComponentClicked(((ChatNotificationListComponent) fragment), v);
                break;
            case 5:
                FeedNotificationChannelFragment.onViewClicked((FeedNotificationChannelFragment) fragment, v);
                break;
            case 6:
                FeedNotificationChannelFragment.onListComponentClicked(((FeedNotificationListComponent) fragment), v);
                break;
            case 7:
                MemberListFragment.onViewClicked((MemberListFragment) fragment, v);
                break;
            case 8:
                ModerationFragment.onViewClicked((ModerationFragment) fragment, v);
                break;
            case 9:
                MutedMemberListFragment.onViewClicked((MutedMemberListFragment) fragment, v);
                break;
            case 10:
                OpenChannelBannedUserListFragment.onViewClicked((OpenChannelBannedUserListFragment) fragment, v);
                break;
            case 11:
                OpenChannelFragment.onInputButtonClicked((OpenChannelMessageInputComponent) fragment, v);
                break;
            case 12:
                OpenChannelModerationFragment.onViewClicked((OpenChannelModerationFragment) fragment, v);
                break;
            case 13:
                OpenChannelMutedParticipantListFragment.onViewClicked((OpenChannelMutedParticipantListFragment) fragment, v);
                break;
            case 14:
                OpenChannelOperatorListFragment.onViewClicked((OpenChannelOperatorListFragment) fragment, v);
                break;
            case 15:
                OperatorListFragment.onViewClicked((OperatorListFragment) fragment, v);
                break;
            default:
                ParticipantListFragment.onViewClicked((ParticipantListFragment) fragment, v);
                break;
        }
    }
}
