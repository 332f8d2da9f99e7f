/*
 * Each update is cast according to its branch: index 0 expects a Boolean for the channel-state
 * callback, and every other index expects a MessageLoadState.
 */
package com.sendbird.uikit.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.sendbird.uikit.consts.MessageLoadState;

// Forwards LiveData changes to the OpenChannelFragment callback chosen by caseIndex.
public final class OpenChannelFragmentObserver implements Observer {
    public final int caseIndex;
    public final OpenChannelFragment fragment;
    public OpenChannelFragmentObserver(@NonNull OpenChannelFragment fragment, int caseIndex){
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object t) {
        // A value of the other branch's type, such as a Boolean reaching the default, throws
        // ClassCastException; null passes either cast.
        switch (caseIndex){
            case 0:
                OpenChannelFragment.onChannelStateChanged(fragment, (Boolean) t);
                break;
            default:
                OpenChannelFragment.onMessageLoadStateChanged(fragment, (MessageLoadState) t);
                break;
        }
    }
}
