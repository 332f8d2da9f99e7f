/*
 * One observer class handles three LiveData sources of the moderation fragment; caseIndex, fixed
 * at construction, selects both the callback and the expected value type.
 */
package com.sendbird.uikit.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

// Forwards LiveData changes to the OpenChannelModerationFragment callback chosen by caseIndex.
public final class OpenChannelModerationObserver implements Observer {
    public final int caseIndex;
    public final OpenChannelModerationFragment fragment;
    public OpenChannelModerationObserver(@NonNull OpenChannelModerationFragment fragment, int caseIndex){
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object t) {
        // Index 0 expects a String, 1 a Boolean, and 2 or any other value a Boolean for the
        // channel-state callback. A value of the wrong type throws ClassCastException.
        switch (caseIndex){
            case 0:
                OpenChannelModerationFragment.onChannelUrlChanged(fragment, (String) t);
                break;
            case 1:
                OpenChannelModerationFragment.onOperatorStateChanged(fragment, (Boolean) t);
                break;
            default:
                OpenChannelModerationFragment.onChannelStateChanged(fragment, (Boolean) t);
                break;
        }
    }
}
