/*
 * Single click listener shared by many fragments that extend BaseModuleFragment. Each instance
 * stores a fragment, a payload object and an id. On a click, the id selects a static helper on one
 * fragment class, and both the fragment and the payload are cast to the types that helper takes.
 * The payload is usually a StatusComponent, but some ids carry a BaseMessage, GroupChannel,
 * OpenChannel or input component. The id, fragment class and payload type must therefore be chosen
 * together when an instance is built.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.internal.ui.notifications.NotificationStatusComponent;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.modules.components.StatusComponent;

public final class a_2 implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    /**
     * Typed as the common base class so one field can hold any of the fragments; each branch
     * downcasts it to the concrete fragment class for its id.
     */
    public final BaseModuleFragment b;
    /**
     * Untyped payload passed as the second argument; its real type depends on the id, for example
     * StatusComponent for id 0 and GroupChannel for id 4.
     */
    public final Object c;

    public a_2(BaseModuleFragment fragment, Object payload, int id) {
        a = id;
        b = fragment;
        c = payload;
    }

    @Override
    public final void onClick(View v) {
        // Ids 0 to 26 have their own branches, and any other id, for example 27, reaches the
        // default and calls RegisterOperatorFragment.h. Both casts happen before the helper runs,
        // so pairing id 4 with a fragment that is not a ChannelFragment, or with a payload that is
        // not a GroupChannel, throws ClassCastException.
        switch (a) {
            case 0:
                BannedUserListFragment.g((BannedUserListFragment) b, (StatusComponent) c, v);
                return;
            case 1:
                BaseMessageListFragment.k((BaseMessageListFragment) b, (BaseMessage) c, v);
                return;
            case 2:
                ChannelFragment.a0((ChannelFragment) b, (StatusComponent) c, v);
                return;
            case 3:
                ChannelFragment.M((ChannelFragment) b, (MessageInputComponent) c, v);
                return;
            case 4:
                // Ids 2, 3 and 4 all target ChannelFragment but expect three different payload
                // types, so the id alone decides how c is read.
                ChannelFragment.H((ChannelFragment) b, (GroupChannel) c, v);
                return;
            case 5:
                ChannelListFragment.h((ChannelListFragment) b, (StatusComponent) c, v);
                return;
            case 6:
                // Ids 6 and 8 take a NotificationStatusComponent rather than a StatusComponent,
                // matching the notification channel fragments they target.
                ChatNotificationChannelFragment.d((ChatNotificationChannelFragment) b, (NotificationStatusComponent) c, v);
                return;
            case 7:
                CreateChannelFragment.g((CreateChannelFragment) b, (StatusComponent) c, v);
                return;
            case 8:
                FeedNotificationChannelFragment.f((FeedNotificationChannelFragment) b, (NotificationStatusComponent) c, v);
                return;
            case 9:
                InviteUserFragment.e((InviteUserFragment) b, (StatusComponent) c, v);
                return;
            case 10:
                // MemberListFragment is reached through two ids: 10 with a GroupChannel payload
                // and 11 with a StatusComponent. The pairs 21 and 22 and 24 and 25 follow the same
                // channel-then-status split for the operator list fragments.
                MemberListFragment.e((MemberListFragment) b, (GroupChannel) c, v);
                return;
            case 11:
                MemberListFragment.d((MemberListFragment) b, (StatusComponent) c, v);
                return;
            case 12:
                MessageSearchFragment.e((MessageSearchFragment) b, (StatusComponent) c, v);
                return;
            case 13:
                MessageThreadFragment.D((MessageThreadFragment) b, (MessageInputComponent) c, v);
                return;
            case 14:
                MessageThreadFragment.W((MessageThreadFragment) b, (StatusComponent) c, v);
                return;
            case 15:
                MutedMemberListFragment.d((MutedMemberListFragment) b, (StatusComponent) c, v);
                return;
            case 16:
                OpenChannelBannedUserListFragment.l((OpenChannelBannedUserListFragment) b, (StatusComponent) c, v);
                return;
            case 17:
                OpenChannelFragment.o((OpenChannelFragment) b, (BaseMessage) c, v);
                return;
            case 18:
                OpenChannelFragment.q((OpenChannelFragment) b, (OpenChannel) c, v);
                return;
            case 19:
                OpenChannelListFragment.e((OpenChannelListFragment) b, (StatusComponent) c, v);
                return;
            case 20:
                OpenChannelMutedParticipantListFragment.l((OpenChannelMutedParticipantListFragment) b, (StatusComponent) c, v);
                return;
            case 21:
                OpenChannelOperatorListFragment.f((OpenChannelOperatorListFragment) b, (OpenChannel) c, v);
                return;
            case 22:
                OpenChannelOperatorListFragment.g((OpenChannelOperatorListFragment) b, (StatusComponent) c, v);
                return;
            case 23:
                OpenChannelRegisterOperatorFragment.f((OpenChannelRegisterOperatorFragment) b, (StatusComponent) c, v);
                return;
            case 24:
                OperatorListFragment.e((OperatorListFragment) b, (GroupChannel) c, v);
                return;
            case 25:
                OperatorListFragment.i((OperatorListFragment) b, (StatusComponent) c, v);
                return;
            case 26:
                ParticipantListFragment.e((ParticipantListFragment) b, (StatusComponent) c, v);
                return;
            default:
                RegisterOperatorFragment.h((RegisterOperatorFragment) b, (StatusComponent) c, v);
                return;
        }
    }
}
