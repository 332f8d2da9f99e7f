/*
 * LiveData observer for MessageThreadFragment that casts each emitted value to Boolean and hands
 * it to H for id 0 or to F for any other id.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

public final class V_2 implements Observer {
    // Selects which fragment callback this instance forwards to.
    public final int a;
    public final MessageThreadFragment b;

    public V_2(MessageThreadFragment fragment, int id) {
        a = id;
        b = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A value that is not a Boolean throws ClassCastException here; a null passes the cast and
        // reaches the helper as null.
        switch (a) {
            case 0:
                MessageThreadFragment.H(b, (Boolean) value);
                return;
            default:
                MessageThreadFragment.F(b, (Boolean) value);
                return;
        }
    }
}
