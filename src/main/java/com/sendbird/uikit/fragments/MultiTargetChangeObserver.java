/*
 * Serves as one Observer class for many screens: each instance pairs a single captured target with
 * a kind code, and every emitted value is routed to that target according to the code. UI
 * component targets receive the value through their own notify method. Fragment and view-model
 * targets receive it through a static helper on a fragment class. The kind also fixes the cast of
 * the emitted value, so the observed data's type must match the code chosen when the observer is
 * created.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.user.User;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationHeaderComponent;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationHeaderComponent;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;
import com.sendbird.uikit.internal.ui.notifications.NotificationStatusComponent;
import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.ChannelListComponent;
import com.sendbird.uikit.modules.components.ChannelPushSettingComponent;
import com.sendbird.uikit.modules.components.ChannelSettingsInfoComponent;
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;
import com.sendbird.uikit.modules.components.CreateChannelUserListComponent;
import com.sendbird.uikit.modules.components.InviteUserListComponent;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.modules.components.MessageThreadHeaderComponent;
import com.sendbird.uikit.modules.components.ModerationListComponent;
import com.sendbird.uikit.modules.components.OpenChannelHeaderComponent;
import com.sendbird.uikit.modules.components.OpenChannelMessageListComponent;
import com.sendbird.uikit.modules.components.OpenChannelRegisterOperatorListComponent;
import com.sendbird.uikit.modules.components.OpenChannelSettingsInfoComponent;
import com.sendbird.uikit.modules.components.ThreadListComponent;
import com.sendbird.uikit.vm.OpenChannelBannedUserListViewModel;
import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.List;

// Shared observer; kind selects which target receives the changed value.
public final class MultiTargetChangeObserver implements Observer {
    /**
     * Fixed per instance; selects the branch in onChanged and, with it, the expected types of both
     * the target and the value.
     */
    public final int kind;
    /**
     * Declared as Object because its real type differs per kind; a wrong pairing fails only when a
     * value arrives, with ClassCastException.
     */
    public final Object target;

    public MultiTargetChangeObserver(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * No null check is made, so a null value reaches the component or helper as it is, since
     * casting null succeeds.
     */
    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Case 0 passes a header component, not a fragment, to the ChannelFragment helper.
            case 0:
                ChannelFragment.d0((ChannelHeaderComponent) target, (GroupChannel) obj);
                return;
            case 1:
                ChannelFragment.C((ChannelFragment) target, (String) obj);
                return;
            // Channel-changed cases hand the new GroupChannel, OpenChannel or FeedChannel straight
            // to the component.
            case 2:
                ((MessageListComponent) target).notifyChannelChanged((GroupChannel) obj);
                return;
            // List-valued cases, such as this one and 13, 17, 19 and 26, pass the raw List without
            // checking its element type.
            case 3:
                ((ChannelListComponent) target).notifyDataSetChanged((List) obj);
                return;
            // Boolean-valued cases such as 4, 6, 18, 27 and the default route to a fragment helper
            // rather than to a component.
            case 4:
                ChannelPushSettingFragment.f((ChannelPushSettingFragment) target, (Boolean) obj);
                return;
            case 5:
                ((ChannelPushSettingComponent) target).notifyChannelChanged((GroupChannel) obj);
                return;
            case 6:
                ChannelSettingsFragment.e((ChannelSettingsFragment) target, (Boolean) obj);
                return;
            case 7:
                ((ChannelSettingsInfoComponent) target).notifyChannelChanged((GroupChannel) obj);
                return;
            case 8:
                ((ChannelSettingsMenuComponent) target).notifyChannelChanged((GroupChannel) obj);
                return;
            case 9:
                ((ChatNotificationHeaderComponent) target).notifyChannelChanged((GroupChannel) obj);
                return;
            case 10:
                ((ChatNotificationListComponent) target).notifyChannelChanged((GroupChannel) obj);
                return;
            // Case 11 is the only branch that forwards a StatusFrameView.Status.
            case 11:
                ((NotificationStatusComponent) target).notifyStatusChanged((StatusFrameView.Status) obj);
                return;
            // Cases 12 and 14 forward a String to the chat and feed notification fragments
            // respectively.
            case 12:
                ChatNotificationChannelFragment.h((ChatNotificationChannelFragment) target, (String) obj);
                return;
            case 13:
                ((CreateChannelUserListComponent) target).notifyDataSetChanged((List) obj);
                return;
            case 14:
                FeedNotificationChannelFragment.j((FeedNotificationChannelFragment) target, (String) obj);
                return;
            case 15:
                ((FeedNotificationHeaderComponent) target).notifyChannelChanged((FeedChannel) obj);
                return;
            case 16:
                ((FeedNotificationListComponent) target).notifyChannelChanged((FeedChannel) obj);
                return;
            case 17:
                ((InviteUserListComponent) target).notifyDataSetChanged((List) obj);
                return;
            case 18:
                MemberListFragment.h((MemberListFragment) target, (Boolean) obj);
                return;
            case 19:
                MessageSearchFragment.g((MessageSearchFragment) target, (List) obj);
                return;
            case 20:
                ((ThreadListComponent) target).notifyChannelChanged((GroupChannel) obj);
                return;
            case 21:
                ((MessageThreadHeaderComponent) target).notifyChannelChanged((GroupChannel) obj);
                return;
            // Cases 22 and 23 pass a component or a view model, not a fragment, to a fragment
            // class's static helper, with a BaseChannel or a User value.
            case 22:
                ModerationFragment.k((ModerationListComponent) target, (BaseChannel) obj);
                return;
            case 23:
                OpenChannelBannedUserListFragment.h((OpenChannelBannedUserListViewModel) target, (User) obj);
                return;
            case 24:
                ((OpenChannelMessageListComponent) target).notifyChannelChanged((OpenChannel) obj);
                return;
            case 25:
                ((OpenChannelHeaderComponent) target).notifyChannelChanged((OpenChannel) obj);
                return;
            case 26:
                ((OpenChannelRegisterOperatorListComponent) target).notifyDataSetChanged((List) obj);
                return;
            case 27:
                OpenChannelRegisterOperatorFragment.d((OpenChannelRegisterOperatorFragment) target, (Boolean) obj);
                return;
            case 28:
                ((OpenChannelSettingsInfoComponent) target).notifyChannelChanged((OpenChannel) obj);
                return;
            // Reached for kind 29 and for any code outside 0 to 28.
            default:
                OpenChannelSettingsFragment.n((OpenChannelSettingsFragment) target, (Boolean) obj);
                return;
        }
    }
}
