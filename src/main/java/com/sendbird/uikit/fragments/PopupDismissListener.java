/*
 * A popup dismiss listener that holds a BaseModuleFragment and calls a static method on the
 * concrete fragment type chosen by id.
 */
package com.sendbird.uikit.fragments;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int id;
    public final BaseModuleFragment fragment;

    public PopupDismissListener(BaseModuleFragment baseModuleFragment, int i) {
        this.id = i;
        this.fragment = baseModuleFragment;
    }

    @Override
    public void onDismiss() {
        // Id 0 requires a ChannelFragment and other ids an OpenChannelFragment. The wrong pairing
        // throws ClassCastException when the popup is dismissed.
        switch (this.id) {
            case 0:
                ChannelFragment.E((ChannelFragment) this.fragment);
                return;
            default:
                OpenChannelFragment.m((OpenChannelFragment) this.fragment);
        }
    }
}
