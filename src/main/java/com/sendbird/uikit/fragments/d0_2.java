/*
 * Click listener for OpenChannelFragment that also carries an OpenChannelMessageInputComponent,
 * passing both with the clicked view to F for id 0 and to p for any other id.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import com.sendbird.uikit.modules.components.OpenChannelMessageInputComponent;

public final class d0_2 implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    public final OpenChannelFragment b;
    /**
     * Supplied at construction and never replaced, so each helper receives the input component
     * alongside the fragment.
     */
    public final OpenChannelMessageInputComponent c;

    public d0_2(OpenChannelFragment fragment, OpenChannelMessageInputComponent component, int id) {
        a = id;
        b = fragment;
        c = component;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 0:
                OpenChannelFragment.F(b, c, view);
                return;
            default:
                OpenChannelFragment.p(b, c, view);
                return;
        }
    }
}
