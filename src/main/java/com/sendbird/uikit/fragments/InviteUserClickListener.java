/*
 * Sends view clicks from the invite screen to one of two static handlers on InviteUserFragment.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

public final class InviteUserClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int type;
    public final InviteUserFragment fragment;

    public InviteUserClickListener(InviteUserFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only type 0 reaches the primary handler, and every other value goes to onOtherViewClick.
        switch (type) {
            case 0:
                InviteUserFragment.onPrimaryViewClick(fragment, v);
                return;
            default:
                InviteUserFragment.onOtherViewClick(fragment, v);
        }
    }
}
