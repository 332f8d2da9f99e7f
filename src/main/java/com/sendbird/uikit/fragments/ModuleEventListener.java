/*
 * Gathers completion, message-list-update and input-mode callbacks for several module fragments
 * into one class. Each instance carries a target fragment plus two captured arguments, which the
 * chosen handler receives alongside the callback's own data. The same kind code is read by
 * onComplete and onListUpdated but maps to different handlers in each, so an instance only makes
 * sense for the callback its creator registers it for.
 */
package com.sendbird.uikit.fragments;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnInputModeChangedListener;
import com.sendbird.uikit.interfaces.OnMessageListUpdateHandler;
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListComponent;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;
import com.sendbird.uikit.modules.OpenChannelModule;
import com.sendbird.uikit.modules.components.OpenChannelMessageInputComponent;
import com.sendbird.uikit.vm.OpenChannelViewModel;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.List;

// Shared callback; kind selects which fragment handler runs, first and second are its extra arguments.
public final class ModuleEventListener implements OnCompleteHandler, OnMessageListUpdateHandler, OnInputModeChangedListener {
    /**
     * The types of first and second vary by handler: a GroupChannel and a push trigger option, an
     * OpenChannelModule and a view model, an input component and an OpenChannel, or a String and a
     * list component.
     */
    public final Object first;
    public final Object second;
    public final int kind;
    public final BaseModuleFragment target;

    public ModuleEventListener(BaseModuleFragment target, Object first, Object second, int i) {
        this.kind = i;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onComplete(SendbirdException sendbirdException) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        BaseModuleFragment baseModuleFragment = this.target;
        // Kind 0 reaches ChannelPushSettingFragment, and every other value reaches
        // OpenChannelFragment.
        switch (kind) {
            case 0:
                ChannelPushSettingFragment.h((ChannelPushSettingFragment) baseModuleFragment, (GroupChannel) first, (GroupChannel.PushTriggerOption) second, sendbirdException);
                return;
            default:
                OpenChannelFragment.g((OpenChannelFragment) baseModuleFragment, (OpenChannelModule) first, (OpenChannelViewModel) second, sendbirdException);
                return;
        }
    }

    /**
     * Ignores kind entirely: the target is always cast to OpenChannelFragment, and both modes are
     * passed on in the order received.
     */
    @Override
    public void onInputModeChanged(MessageInputView.Mode mode, MessageInputView.Mode mode2) {
        OpenChannelFragment.t((OpenChannelFragment) this.target, (OpenChannelMessageInputComponent) this.first, (OpenChannel) this.second, mode, mode2);
    }

    @Override
    public void onListUpdated(List list) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        BaseModuleFragment baseModuleFragment = this.target;
        // Only kind 1 selects the chat-notification handler; kind 0 and all other values fall to
        // the feed-notification one, and first is cast to String in both.
        switch (kind) {
            case 1:
                ChatNotificationChannelFragment.i((ChatNotificationChannelFragment) baseModuleFragment, (String) first, (ChatNotificationListComponent) second, list);
                return;
            default:
                FeedNotificationChannelFragment.g((FeedNotificationChannelFragment) baseModuleFragment, (String) first, (FeedNotificationListComponent) second, list);
                return;
        }
    }
}
