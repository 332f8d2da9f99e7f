/*
 * LiveData observer for MutedMemberListFragment that casts each value to Boolean and forwards it
 * to f when the id is 0 and to j otherwise.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

public final class X_2 implements Observer {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    public final MutedMemberListFragment b;

    public X_2(MutedMemberListFragment fragment, int id) {
        a = id;
        b = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Both branches take a Boolean, so the id changes only the target and not the expected
        // value type.
        switch (a) {
            case 0:
                MutedMemberListFragment.f(b, (Boolean) value);
                return;
            default:
                MutedMemberListFragment.j(b, (Boolean) value);
                return;
        }
    }
}
