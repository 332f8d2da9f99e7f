/*
 * Forwards view clicks to one of three static handlers on CreateOpenChannelFragment, chosen by the
 * type fixed at construction, and passes the clicked view and held fragment unchanged.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

public final class CreateOpenChannelClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int type;
    public final CreateOpenChannelFragment fragment;

    public CreateOpenChannelClickListener(CreateOpenChannelFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Types 0 and 1 have their own handlers, and any other value, such as 2 or -1, falls to
        // onOtherViewClick.
        switch (type) {
            case 0:
                CreateOpenChannelFragment.onPrimaryViewClick(fragment, v);
                return;
            case 1:
                CreateOpenChannelFragment.onSecondaryViewClick(fragment, v);
                return;
            default:
                CreateOpenChannelFragment.onOtherViewClick(fragment, v);
        }
    }
}
