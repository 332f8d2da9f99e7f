/*
 * Forwards a view click to one of five static MessageThreadFragment helpers, chosen by the id
 * given at construction; ids 0 to 3 each have a target and any other id goes to B.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

public final class S_2 implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    public final MessageThreadFragment b;

    public S_2(MessageThreadFragment fragment, int id) {
        a = id;
        b = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The default branch catches every id outside 0 to 3, so an id such as 7 still runs B.
        switch (a) {
            case 0:
                MessageThreadFragment.P(b, v);
                return;
            case 1:
                MessageThreadFragment.V(b, v);
                return;
            case 2:
                MessageThreadFragment.J(b, v);
                return;
            case 3:
                MessageThreadFragment.E(b, v);
                return;
            default:
                MessageThreadFragment.B(b, v);
                return;
        }
    }
}
