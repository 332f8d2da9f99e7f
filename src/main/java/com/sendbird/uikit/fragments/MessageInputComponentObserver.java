/*
 * An Observer bound to one MessageInputComponent that feeds it either mention suggestions or
 * channel updates, depending on the id.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.model.MentionSuggestion;
import com.sendbird.uikit.modules.components.MessageInputComponent;

public final class MessageInputComponentObserver implements Observer<Object> {
    public final int id;
    public final MessageInputComponent component;

    public MessageInputComponentObserver(MessageInputComponent messageInputComponent,
                                           int i) {
        this.id = i;
        this.component = messageInputComponent;
    }

    @Override
    public void onChanged(Object t) {
        // Id 0 and the default case both cast the value to MentionSuggestion but send it to
        // different targets: ChannelFragment.R and MessageThreadFragment.S respectively.
        switch (this.id) {
            case 0:
                ChannelFragment.R(
                        this.component, (MentionSuggestion) t);
                return;
            case 1:
                // Id 1 is the only case that calls the component directly, handing the emitted
                // GroupChannel to notifyChannelChanged.
                this.component.notifyChannelChanged(
                                (GroupChannel) t);
                return;
            default:
                MessageThreadFragment.S(
                        this.component, (MentionSuggestion) t);
        }
    }
}
