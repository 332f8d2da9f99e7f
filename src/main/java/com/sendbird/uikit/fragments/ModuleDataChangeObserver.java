/*
 * Observes a LiveData value and hands it to a static handler on one of three channel fragments,
 * together with a channel-side object and a UI component captured at construction. The kind code
 * picks the handler and also decides how each captured Object and the emitted value are cast. The
 * four constructor arguments must therefore match the chosen kind.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;
import com.sendbird.uikit.model.MessageData;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.vm.ChannelViewModel;

public final class ModuleDataChangeObserver implements Observer {
    /**
     * Held as Object because its type depends on kind: ChannelViewModel for kind 0, GroupChannel
     * for kind 1, and FeedChannel for any other value.
     */
    public final Object channel;
    public final Object component;
    public final int kind;
    public final BaseModuleFragment target;

    public ModuleDataChangeObserver(BaseModuleFragment fragment, Object channel, Object component, int i) {
        this.kind = i;
        this.target = fragment;
        this.channel = channel;
        this.component = component;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object component = this.component;
        Object channel = this.channel;
        BaseModuleFragment baseModuleFragment = this.target;
        // Kind 0 expects a Boolean value, while kind 1 and any other kind expect a MessageData; a
        // mismatched value or target throws ClassCastException when a change arrives.
        switch (kind) {
            case 0:
                ChannelFragment.K((ChannelFragment) baseModuleFragment, (ChannelViewModel) channel, (MessageListComponent) component, (Boolean) obj);
                return;
            case 1:
                ChatNotificationChannelFragment.f((ChatNotificationChannelFragment) baseModuleFragment, (GroupChannel) channel, (ChatNotificationListComponent) component, (MessageData) obj);
                return;
            default:
                FeedNotificationChannelFragment.h((FeedNotificationChannelFragment) baseModuleFragment, (FeedChannel) channel, (FeedNotificationListComponent) component, (MessageData) obj);
                return;
        }
    }
}
