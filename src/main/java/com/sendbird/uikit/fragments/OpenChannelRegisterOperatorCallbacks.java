/*
 * A single callback object with no id that implements three interfaces for
 * OpenChannelRegisterOperatorFragment. One instance can be registered for completion, selection
 * change and selection completion, and each of these callbacks always does the same thing.
 */
package com.sendbird.uikit.fragments;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener;
import com.sendbird.uikit.interfaces.OnUserSelectionCompleteListener;

import java.util.List;

public final class OpenChannelRegisterOperatorCallbacks implements OnCompleteHandler, OnUserSelectChangedListener, OnUserSelectionCompleteListener {
    public final OpenChannelRegisterOperatorFragment fragment;

    public OpenChannelRegisterOperatorCallbacks(OpenChannelRegisterOperatorFragment
                                                 openChannelRegisterOperatorFragment) {
        this.fragment = openChannelRegisterOperatorFragment;
    }


    /**
     * Forwards the SendbirdException unchanged to the static i.
     */
    @Override
    public void onComplete(SendbirdException e) {
        OpenChannelRegisterOperatorFragment.i(this.fragment, e);
    }


    /**
     * Hands the current list and the boolean flag to the static e. The List is raw, so its element
     * type is not checked here.
     */
    @Override
    public void onUserSelectChanged(List list, boolean z) {
        OpenChannelRegisterOperatorFragment.e(this.fragment, list, z);
    }


    /**
     * The only callback in this class that calls an instance method on the fragment rather than a
     * static helper.
     */
    @Override
    public void onUserSelectionCompleted(List list) {
        this.fragment.onUserSelectionCompleted(list);
    }
}
