/*
 * Implements six listener interfaces in one class, so ChannelFragment can register instances of
 * the same type for many different callbacks, each instance tagged with an id. The submit, emoji
 * click, emoji long click and input mode callbacks ignore the id and always forward to a fixed
 * static ChannelFragment method. Only the item click and item long click switch on the id to pick
 * a handler, and they cast the item object to the type that handler expects.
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
import com.sendbird.uikit.internal.interfaces.OnSubmitButtonClickListener;
import com.sendbird.uikit.internal.model.Form;
import com.sendbird.uikit.widgets.MessageInputView;

public final class ChannelFragmentListenerAdapter implements OnItemLongClickListener, OnItemClickListener,
        OnEmojiReactionClickListener, OnEmojiReactionLongClickListener, OnInputModeChangedListener, OnSubmitButtonClickListener {

    /**
     * Read only by onItemLongClick and onItemClick. An id that is not listed in one of those
     * switches falls to that switch's default.
     */
    public final int id;
    public final ChannelFragment fragment;

    public ChannelFragmentListenerAdapter(ChannelFragment channelFragment, int i) {
        this.id = i;
        this.fragment = channelFragment;
    }

    /**
     * Ignores id: every instance forwards the message and form to P.
     */
    @Override // com.sendbird.uikit.internal.interfaces.OnSubmitButtonClickListener
    public void onClicked(BaseMessage baseMessage, Form form) {
        ChannelFragment.P(this.fragment, baseMessage, form);
    }

    @Override // com.sendbird.uikit.interfaces.OnEmojiReactionClickListener
    public void onEmojiReactionClick(View view, int i, BaseMessage baseMessage, String str) {
        ChannelFragment.U(this.fragment, view, i, baseMessage, str);
    }

    @Override // com.sendbird.uikit.interfaces.OnEmojiReactionLongClickListener
    public void onEmojiReactionLongClick(View view, int i, BaseMessage baseMessage, String str) {
        ChannelFragment.I(this.fragment, view, i, baseMessage, str);
    }

    @Override // com.sendbird.uikit.interfaces.OnInputModeChangedListener
    public void onInputModeChanged(MessageInputView.Mode mode, MessageInputView.Mode mode2) {
        ChannelFragment.B(this.fragment, mode, mode2);
    }

    /**
     * Id 0 is a profile long click and id 2 a message long click. Every other id, including 1 and
     * 8, reaches onQuoteReplyMessageLongClicked.
     */
    @Override // com.sendbird.uikit.interfaces.OnItemLongClickListener
    public void onItemLongClick(View view, int i, Object obj) {
        switch (this.id) {
            case 0:
                this.fragment.onMessageProfileLongClicked(view, i, (BaseMessage) obj);
                return;
            case 2:
                this.fragment.onMessageLongClicked(view, i, (BaseMessage) obj);
                return;
            default:
                this.fragment.onQuoteReplyMessageLongClicked(view, i, (BaseMessage) obj);
                return;
        }
    }

    @Override // com.sendbird.uikit.interfaces.OnItemClickListener
    public void onItemClick(View view, int i, Object obj) {
        // Ids 1, 3, 6, 7, 8 and 11 each have their own handler. Any other id, for example 0, 2 or
        // 5, goes to onThreadInfoClicked with the item cast to BaseMessage.
        switch (this.id) {
            case 1:
                this.fragment.onMessageProfileClicked(view, i, (BaseMessage) obj);
                return;
            case 3:
                // Id 3 is the only case whose item is a User rather than a message. A BaseMessage
                // arriving here would throw ClassCastException.
                this.fragment.onMessageMentionClicked(view, i, (User) obj);
                return;
            case 6:
                ChannelFragment.V(this.fragment, view, i, (BaseMessage) obj);
                return;
            case 7:
                // Id 7 casts the item to String instead of a message type.
                ChannelFragment.G(this.fragment, view, i, (String) obj);
                return;
            case 8:
                this.fragment.onMessageClicked(view, i, (BaseMessage) obj);
                return;
            case 11:
                this.fragment.onQuoteReplyMessageClicked(view, i, (BaseMessage) obj);
                return;
            default:
                this.fragment.onThreadInfoClicked(view, i, (BaseMessage) obj);
                return;
        }
    }
}
