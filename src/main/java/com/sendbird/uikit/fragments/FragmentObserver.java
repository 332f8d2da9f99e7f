/*
 * Receives LiveData updates and forwards each value, together with two captured objects, to a
 * static method on the fragment class picked by caseIndex. The field names do not fix the types.
 * In different branches, fragment holds a fragment, a component, a view model or an OpenChannel,
 * and param holds a channel, a component or a view model. Each branch casts both fields and the
 * new value, so the constructor arguments must be placed to match the chosen case, or the first
 * update throws ClassCastException.
 */
package com.sendbird.uikit.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.user.RestrictedUser;
import com.sendbird.uikit.modules.MessageThreadModule;
import com.sendbird.uikit.modules.components.BannedUserListComponent;
import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.MemberListComponent;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.modules.components.MutedMemberListComponent;
import com.sendbird.uikit.modules.components.OpenChannelBannedUserListComponent;
import com.sendbird.uikit.modules.components.OpenChannelMessageInputComponent;
import com.sendbird.uikit.modules.components.OpenChannelMessageListComponent;
import com.sendbird.uikit.modules.components.OpenChannelMutedParticipantListComponent;
import com.sendbird.uikit.modules.components.OpenChannelOperatorListComponent;
import com.sendbird.uikit.modules.components.OperatorListComponent;
import com.sendbird.uikit.modules.components.ParticipantListComponent;
import com.sendbird.uikit.modules.components.UserTypeListComponent;
import com.sendbird.uikit.vm.MessageThreadViewModel;
import com.sendbird.uikit.vm.OpenChannelBannedUserListViewModel;
import com.sendbird.uikit.vm.OpenChannelMutedParticipantListViewModel;
import com.sendbird.uikit.vm.OpenChannelOperatorListViewModel;
import com.sendbird.uikit.vm.OpenChannelViewModel;

import java.util.List;

// Forwards LiveData changes to the fragment callback chosen by caseIndex.
public final class FragmentObserver implements Observer {
    public final int caseIndex;
    /**
     * Holds a fragment, a component, a view model or an OpenChannel, depending on caseIndex.
     */
    public final Object fragment;
    public final Object param;
    /**
     * Stores the component in fragment and the channel in param. Cases 0, 3, 5 and 16 read the
     * fields back in this layout, each treating fragment as a component and param as a
     * GroupChannel.
     */
    public FragmentObserver(@NonNull GroupChannel channel, @NonNull UserTypeListComponent component, int caseIndex){
        this.caseIndex = caseIndex;
        this.fragment = component;
        this.param = channel;
    }
    /**
     * General form: the caller places each object where the chosen branch expects it, for instance
     * an OpenChannel as fragment and a list component as param for case 6.
     */
    public FragmentObserver(Object fragment, Object param, int caseIndex){
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.param = param;
    }

    /**
     * Lists arrive raw and are handed on to typed callbacks, which is what the unchecked warning
     * suppression covers.
     */
    @SuppressWarnings({"unchecked"})
    @Override
    public void onChanged(@Nullable Object t) {
        // Indices 0 to 16 are explicit; 17 and every other value reach the participant list
        // branch.
        switch (caseIndex){
            case 0:
                BannedUserListFragment.onBannedUserListChanged((BannedUserListComponent) fragment, (GroupChannel) param, (List) t);
                break;
            case 1:
                ChannelFragment.onMentionSuggestionsChanged((ChannelFragment) fragment, (MessageInputComponent) param, (List) t);
                break;
            case 2:
                ChannelFragment.onTypingMembersChanged((ChannelFragment) fragment, (ChannelHeaderComponent) param, (List) t);
                break;
            case 3:
                // Cases 3, 5 and 16 pass param before fragment, so the callee's argument order
                // differs from the order of the fields.
                MemberListFragment.onMemberListChanged((GroupChannel) param, (MemberListComponent) fragment, (List) t);
                break;
            case 4:
                MessageThreadFragment.onThreadStatusChanged((MessageThreadViewModel) fragment, (MessageThreadModule) param, (Boolean) t);
                break;
            case 5:
                MutedMemberListFragment.onMutedMemberListChanged((GroupChannel) param, (MutedMemberListComponent) fragment, (List) t);
                break;
            case 6:
                OpenChannelBannedUserListFragment.onBannedUserListChanged((OpenChannel) fragment, (OpenChannelBannedUserListComponent) param, (List) t);
                break;
            case 7:
                OpenChannelBannedUserListFragment.onRestrictedUserChanged((OpenChannelBannedUserListFragment) fragment, (OpenChannelBannedUserListViewModel) param, (RestrictedUser) t);
                break;
            case 8:
                OpenChannelFragment.onInputTimeChanged((OpenChannelFragment) fragment, (OpenChannelMessageInputComponent) param, (Long) t);
                break;
            case 9:
                // Case 9 passes both the captured OpenChannel and the updated OpenChannel from
                // LiveData. The callee therefore sees the channel captured at construction and the
                // one just emitted.
                OpenChannelFragment.onChannelUpdatedForInput((OpenChannelMessageInputComponent) fragment, (OpenChannel) param, (OpenChannel) t);
                break;
            case 10:
                OpenChannelFragment.onInputStateChanged((OpenChannelViewModel) fragment, (OpenChannelMessageInputComponent) param, (Boolean) t);
                break;
            case 11:
                OpenChannelFragment.onMessageListChanged((OpenChannelMessageListComponent) fragment, (OpenChannel) param, (List) t);
                break;
            case 12:
                OpenChannelMutedParticipantListFragment.onMutedParticipantListChanged((OpenChannel) fragment, (OpenChannelMutedParticipantListComponent) param, (List) t);
                break;
            case 13:
                OpenChannelMutedParticipantListFragment.onChannelUpdated((OpenChannelMutedParticipantListFragment) fragment, (OpenChannelMutedParticipantListViewModel) param, (OpenChannel) t);
                break;
            case 14:
                OpenChannelOperatorListFragment.onOperatorListChanged((OpenChannel) fragment, (OpenChannelOperatorListComponent) param, (List) t);
                break;
            case 15:
                OpenChannelOperatorListFragment.onChannelUpdated((OpenChannelOperatorListFragment) fragment, (OpenChannelOperatorListViewModel) param, (OpenChannel) t);
                break;
            case 16:
                OperatorListFragment.onOperatorListChanged((GroupChannel) param, (OperatorListComponent) fragment, (List) t);
                break;
            default:
                ParticipantListFragment.onParticipantListChanged((OpenChannel) fragment, (ParticipantListComponent) param, ((List) t));
                break;
        }
    }
}
