/*
 * Adapts MessageThreadFragment callbacks to several UI listener interfaces, so one class can be
 * registered for item clicks, long clicks, emoji reactions and input-mode changes. Each instance
 * pairs a fragment with an integer id. The item-click and long-click handlers switch on that id to
 * pick the fragment method, while the emoji and input-mode handlers forward without reading it.
 * The same id therefore means different things for clicks and long clicks.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnEmojiReactionClickListener;
import com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener;
import com.sendbird.uikit.interfaces.OnInputModeChangedListener;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;
import com.sendbird.uikit.widgets.MessageInputView;

public final class Q_2
        implements OnItemClickListener,
        OnInputModeChangedListener,
        OnItemLongClickListener,
        OnEmojiReactionClickListener,
        OnEmojiReactionLongClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    /**
     * Receives every forwarded event; it is set once in the constructor and passed as the first
     * argument to the static helpers.
     */
    public final MessageThreadFragment b;

    public Q_2(MessageThreadFragment fragment, int id) {
        a = id;
        b = fragment;
    }

    @Override
    public void onEmojiReactionClick(View view, int position, BaseMessage message, String emojiKey) {
        MessageThreadFragment.R(b, view, position, message, emojiKey);
    }

    @Override
    public void onEmojiReactionLongClick(View view, int position, BaseMessage message, String emojiKey) {
        MessageThreadFragment.C(b, view, position, message, emojiKey);
    }

    @Override
    public void onInputModeChanged(MessageInputView.Mode previousMode, MessageInputView.Mode currentMode) {
        MessageThreadFragment.Q(b, previousMode, currentMode);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Ids 0, 1, 4 and 6 have their own targets; any other id, for example 2 or 5, falls to the
        // default and calls N with the item cast to BaseMessage.
        switch (a) {
            case 0:
                b.onMessageClicked(view, position, (BaseMessage) item);
                return;
            case 1:
                b.onParentMessageMenuClicked(view, position, (BaseMessage) item);
                return;
            case 4:
                b.onMessageProfileClicked(view, position, (BaseMessage) item);
                return;
            // Only this branch casts the item to User, so an instance built with id 6 must listen
            // where the clicked item is a User; a BaseMessage here throws ClassCastException.
            case 6:
                b.onMessageMentionClicked(view, position, (User) item);
                return;
            default:
                MessageThreadFragment.N(b, view, position, (BaseMessage) item);
                return;
        }
    }

    @Override
    public void onItemLongClick(View view, int position, Object item) {
        // Only id 3 routes to the profile long-click handler; every other id, including 0, goes to
        // onMessageLongClicked.
        switch (a) {
            case 3:
                b.onMessageProfileLongClicked(view, position, (BaseMessage) item);
                return;
            default:
                b.onMessageLongClicked(view, position, (BaseMessage) item);
                return;
        }
    }
}
