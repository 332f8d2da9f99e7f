/*
 * Bridges input-text and mention events to static ChannelFragment methods, passing the
 * ChannelViewModel captured at construction as the first argument.
 */
package com.sendbird.uikit.fragments;

import com.sendbird.uikit.interfaces.OnInputTextChangedListener;
import com.sendbird.uikit.interfaces.OnMentionEventListener;
import com.sendbird.uikit.vm.ChannelViewModel;

public final class ChannelViewModelListener implements OnInputTextChangedListener, OnMentionEventListener {
    public final int id;
    public final ChannelViewModel model;

    public ChannelViewModelListener(ChannelViewModel channelViewModel,
                                      int i) {
        this.id = i;
        this.model = channelViewModel;
    }


    @Override
    public void onInputTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Id 0 routes text changes to N and any other id routes them to X. The CharSequence and
        // the three int arguments are forwarded unchanged.
        switch (this.id) {
            case 0:
                ChannelFragment.N(this.model,
                        charSequence, i, i2, i3);
                return;
            default:
                ChannelFragment.X(this.model,
                        charSequence, i, i2, i3);
        }
    }

    @Override
    public void onMentionedTextDetected(CharSequence charSequence) {
        // Independent of id: every instance sends the detected mention text to O.
        ChannelFragment.O(this.model, charSequence);
    }
}
