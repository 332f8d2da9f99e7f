/*
 * Pairs a MessageInputComponent with a GroupChannel fixed at construction, and on each emission
 * forwards both of them plus the emitted value to a static ChannelFragment or
 * MessageThreadFragment method.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.widgets.StatusFrameView;

public final class GroupChannelMessageInputObserver implements Observer<Object> {
    public final int id;
    public final MessageInputComponent component;
    /**
     * Captured once at construction. In case 0 the handler therefore receives this stored
     * reference alongside the newly emitted GroupChannel.
     */
    public final GroupChannel channel;

    public GroupChannelMessageInputObserver(MessageInputComponent inputComponent,
                                              GroupChannel groupChannel, int i) {
        this.id = i;
        this.component = inputComponent;
        this.channel = groupChannel;

    }

    @Override
    public void onChanged(Object t) {
        // Id 0 expects a GroupChannel, id 1 a BaseMessage and any other id a
        // StatusFrameView.Status. Each instance must observe a source that emits the type its id
        // casts to.
        switch (this.id) {
            case 0:
                ChannelFragment.F(this.component, this.channel,
                        (GroupChannel) t);
                return;
            case 1:
                MessageThreadFragment.M(this.component,
                        this.channel, (BaseMessage) t);
                return;
            default:
                MessageThreadFragment.L(this.component,
                        this.channel, (StatusFrameView.Status) t);
        }
    }
}
