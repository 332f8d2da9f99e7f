/*
 * Routes permission grants, dialog item clicks and activity results from the interfaces it
 * implements to static handlers on CreateOpenChannelFragment. The type fixed at construction picks
 * the handler for permission grants and activity results, while item clicks ignore it. One
 * instance can serve all three callbacks, and each one passes the fragment it holds.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import androidx.activity.result.ActivityResult;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

public final class CreateOpenChannelActionHandler implements PermissionFragment$PermissionHandler, OnItemClickListener, androidx.activity.result.ActivityResultCallback {
    // Selects which handler the event is forwarded to.
    public final int type;
    public final CreateOpenChannelFragment fragment;

    /**
     * The type is stored as given and never checked, so any unmatched value falls through to the
     * default branches.
     */
    public CreateOpenChannelActionHandler(CreateOpenChannelFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted() {
        // Only type 0 reaches the primary handler, so an instance built with type 3 goes to the
        // other handler here but to the primary one in onActivityResult.
        switch (type) {
            case 0:
                CreateOpenChannelFragment.onPrimaryPermissionGranted(fragment);
                return;
            default:
                CreateOpenChannelFragment.onOtherPermissionGranted(fragment);
        }
    }

    @Override
    public void onItemClick(View v, int position, Object user) {
        // The item is cast to DialogListItem before forwarding, so a list of any other item type
        // throws ClassCastException here.
        CreateOpenChannelFragment.onDialogItemClicked(fragment, v, position, (DialogListItem) user);
    }

    @Override
    public void onActivityResult(Object result) {
        // Only type 3 picks the primary handler, and every other value, including 0, goes to the
        // other one.
        switch (type) {
            case 3:
                CreateOpenChannelFragment.onPrimaryActivityResult(fragment, (ActivityResult) result);
                return;
            default:
                CreateOpenChannelFragment.onOtherActivityResult(fragment, (ActivityResult) result);
        }
    }
}
