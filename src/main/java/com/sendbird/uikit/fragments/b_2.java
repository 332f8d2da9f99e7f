/*
 * LiveData observer built around a StatusComponent rather than a fragment. Id 0 passes a
 * StatusFrameView.Status straight to the component. Id 1 passes a List to the ChannelListFragment
 * helper, and any other id passes it to the OpenChannelListFragment helper, together with the
 * component.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import com.sendbird.uikit.modules.components.StatusComponent;
import com.sendbird.uikit.widgets.StatusFrameView;

import java.util.List;

public final class b_2 implements Observer {
    // Selects which callback this instance forwards to.
    public final int a;
    public final StatusComponent b;

    public b_2(StatusComponent component, int id) {
        a = id;
        b = component;
    }

    @Override
    public final void onChanged(Object value) {
        // The List is cast without a type argument, so its element type is not checked at this
        // point.
        switch (a) {
            case 0:
                b.notifyStatusChanged((StatusFrameView.Status) value);
                return;
            case 1:
                ChannelListFragment.i(b, (List) value);
                return;
            default:
                OpenChannelListFragment.d(b, (List) value);
                return;
        }
    }
}
