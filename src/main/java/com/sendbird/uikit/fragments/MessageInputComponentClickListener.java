/*
 * A click listener that carries a MessageInputComponent and relays the click to a static
 * ChannelFragment or MessageThreadFragment method chosen by id.
 */
package com.sendbird.uikit.fragments;

import com.sendbird.uikit.modules.components.MessageInputComponent;

public final class MessageInputComponentClickListener implements android.view.View.OnClickListener {

    public final int id;

    public final MessageInputComponent component;

    public MessageInputComponentClickListener(MessageInputComponent messageInputComponent, int i) {
        this.id = i;
        this.component = messageInputComponent;
    }


    @Override
    public void onClick(android.view.View view) {
        // Ids 0 and 1 go to ChannelFragment's Z and b0. Every other id goes to
        // MessageThreadFragment.O. Each call receives the component and the clicked view.
        switch (this.id) {
            case 0:
                ChannelFragment.Z(this.component, view);
                return;
            case 1:
                ChannelFragment.b0(this.component, view);
                return;
            default:
                MessageThreadFragment.O(this.component, view);
        }
    }
}
