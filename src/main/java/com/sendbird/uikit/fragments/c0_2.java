/*
 * Click listener for OpenChannelFragment that forwards the clicked view to H when the id is 0 and
 * to r for any other id.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

public final class c0_2 implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    public final OpenChannelFragment b;

    public c0_2(OpenChannelFragment fragment, int id) {
        a = id;
        b = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 0:
                OpenChannelFragment.H(b, view);
                return;
            default:
                OpenChannelFragment.r(b, view);
                return;
        }
    }
}
