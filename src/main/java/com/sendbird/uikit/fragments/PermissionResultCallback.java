/*
 * Relays a Sendbird completion result to a static helper on ChannelFragment or PhotoViewFragment,
 * both held through their PermissionFragment type.
 */
package com.sendbird.uikit.fragments;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;

public final class PermissionResultCallback implements CompletionHandler {
    public final int kind;
    public final PermissionFragment target;

    public PermissionResultCallback(PermissionFragment target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onResult(SendbirdException sendbirdException) {
        int kind = this.kind;
        PermissionFragment permissionFragment = this.target;
        // Kind 0 downcasts the target to ChannelFragment and any other kind to PhotoViewFragment;
        // the stored fragment must be of that subclass, or the cast throws.
        switch (kind) {
            case 0:
                ChannelFragment.Q((ChannelFragment) permissionFragment, sendbirdException);
                return;
            default:
                PhotoViewFragment.d((PhotoViewFragment) permissionFragment, sendbirdException);
                return;
        }
    }
}
