/*
 * Routes input-text changes and detected mention text from the message input to static
 * MessageThreadFragment helpers, carrying a MessageThreadViewModel rather than the fragment. The
 * id chooses only between the two text-change targets; mention detection ignores it.
 */
package com.sendbird.uikit.fragments;

import com.sendbird.uikit.interfaces.OnInputTextChangedListener;
import com.sendbird.uikit.interfaces.OnMentionEventListener;
import com.sendbird.uikit.vm.MessageThreadViewModel;

public final class T_2 implements OnMentionEventListener, OnInputTextChangedListener {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    /**
     * Held instead of a fragment reference, so each forwarded helper receives the view model as
     * its first argument.
     */
    public final MessageThreadViewModel b;

    public T_2(MessageThreadViewModel viewModel, int id) {
        a = id;
        b = viewModel;
    }

    @Override
    public void onInputTextChanged(CharSequence s, int start, int before, int count) {
        // Id 1 forwards to U; every other id, including 0, forwards to G with the same four
        // arguments.
        switch (a) {
            case 1:
                MessageThreadFragment.U(b, s, start, before, count);
                return;
            default:
                MessageThreadFragment.G(b, s, start, before, count);
                return;
        }
    }

    @Override
    public void onMentionedTextDetected(CharSequence mentionedText) {
        MessageThreadFragment.T(b, mentionedText);
    }
}
