/*
 * LiveData observer for ModerationFragment whose id picks both the static helper and the type the
 * emitted value is cast to: MemberState for 0, Role for 1, String for 2, and Boolean for 3 and for
 * every other id.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.Role;
import com.sendbird.android.user.MemberState;

public final class W_2 implements Observer {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    public final ModerationFragment b;

    public W_2(ModerationFragment fragment, int id) {
        a = id;
        b = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Each instance must observe data of the type its id expects, because a mismatched value
        // fails the cast with ClassCastException before any helper runs.
        switch (a) {
            case 0:
                ModerationFragment.i(b, (MemberState) value);
                return;
            case 1:
                ModerationFragment.e(b, (Role) value);
                return;
            case 2:
                ModerationFragment.d(b, (String) value);
                return;
            case 3:
                ModerationFragment.j(b, (Boolean) value);
                return;
            default:
                ModerationFragment.f(b, (Boolean) value);
                return;
        }
    }
}
