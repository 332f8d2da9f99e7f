/*
 * Connects a RegisterOperatorFragment to user-selection and completion callbacks; one instance can
 * be registered for all three, and each call reaches the fragment with its arguments unchanged.
 */
package com.sendbird.uikit.fragments;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener;
import com.sendbird.uikit.interfaces.OnUserSelectionCompleteListener;

import java.util.List;

public final class RegisterOperatorEventListener implements OnUserSelectChangedListener, OnUserSelectionCompleteListener, OnCompleteHandler {
    public final RegisterOperatorFragment fragment;

    public RegisterOperatorEventListener(RegisterOperatorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Completion results go to the static helper i, with the fragment passed explicitly.
     */
    @Override
    public void onComplete(SendbirdException e) {
        RegisterOperatorFragment.i(this.fragment, e);
    }

    /**
     * Selection changes use the static helper d, while a finished selection calls the fragment's
     * own instance method directly.
     */
    @Override
    public void onUserSelectChanged(List selectedUsers, boolean isAll) {
        RegisterOperatorFragment.d(this.fragment, selectedUsers, isAll);
    }

    @Override
    public void onUserSelectionCompleted(List selectedUsers) {
        this.fragment.onUserSelectionCompleted(selectedUsers);
    }
}
