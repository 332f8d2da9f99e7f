/*
 * Delivers an open channel operation's result to the fragment that started it. The fragment is
 * held as a PermissionFragment, and the type decides which concrete fragment class it is downcast
 * to.
 */
package com.sendbird.uikit.fragments;

import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.OpenChannelCallbackHandler;

public final class PermissionOpenChannelCallback implements OpenChannelCallbackHandler {
    // Selects which fragment type receives the result.
    public final int type;
    public final PermissionFragment fragment;

    public PermissionOpenChannelCallback(PermissionFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(OpenChannel openChannel, SendbirdException e2) {
        // Type 0 treats the fragment as CreateOpenChannelFragment, and any other value treats it
        // as PhotoViewFragment, so a mismatched pair throws ClassCastException only when the
        // result arrives.
        switch (type) {
            case 0:
                CreateOpenChannelFragment.onOpenChannelResult((CreateOpenChannelFragment) fragment, openChannel, e2);
                return;
            default:
                PhotoViewFragment.onOpenChannelResult((PhotoViewFragment) fragment, openChannel, e2);
        }
    }
}
