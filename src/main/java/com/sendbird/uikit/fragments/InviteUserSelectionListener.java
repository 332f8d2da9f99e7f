/*
 * Links user selection events from the invite screen to InviteUserFragment and keeps no type, so
 * both callbacks always reach the same fragment. Changes in selection go through a static handler,
 * while completion calls the fragment's own method with the final list.
 */
package com.sendbird.uikit.fragments;

import com.sendbird.uikit.interfaces.OnUserSelectChangedListener;
import com.sendbird.uikit.interfaces.OnUserSelectionCompleteListener;

import java.util.List;

public final class InviteUserSelectionListener implements OnUserSelectChangedListener, OnUserSelectionCompleteListener {
    public final InviteUserFragment fragment;

    public InviteUserSelectionListener(InviteUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserSelectChanged(List addedUsers, boolean selected) {
        // The list and flag are passed unchanged, so the handler alone interprets an empty list.
        InviteUserFragment.handleUserSelectChanged(fragment, addedUsers, selected);
    }

    @Override
    public void onUserSelectionCompleted(List userList) {
        fragment.onUserSelectionCompleted(userList);
    }
}
