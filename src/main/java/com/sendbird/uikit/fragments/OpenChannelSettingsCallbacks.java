/*
 * Implements five callback interfaces for OpenChannelSettingsFragment and routes each callback to
 * a static fragment method. Permission grants and edit-text results ignore the id. Item clicks,
 * completions and activity results switch on the id, so an instance's id must suit the callback it
 * is registered for.
 */
package com.sendbird.uikit.fragments;

import androidx.activity.result.ActivityResult;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnEditTextResultListener;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;
import com.sendbird.uikit.modules.components.OpenChannelSettingsMenuComponent;

public final class OpenChannelSettingsCallbacks implements PermissionFragment.PermissionHandler, OnItemClickListener, OnEditTextResultListener, OnCompleteHandler, androidx.activity.result.ActivityResultCallback {
    /**
     * Each switch reads this field against its own cases: 1 and 3 for item clicks, 4 for
     * completion and 7 for activity results. Any other value takes that switch's default.
     */
    public final int id;
    public final OpenChannelSettingsFragment fragment;

    public OpenChannelSettingsCallbacks(OpenChannelSettingsFragment openChannelSettingsFragment, int i) {
        this.id = i;
        this.fragment = openChannelSettingsFragment;
    }


    @Override
    public void onPermissionGranted() {
        OpenChannelSettingsFragment.e(this.fragment);
    }


    @Override
    public void onItemClick(android.view.View view, int i, Object obj) {
        // Id 1 and the default case both cast the item to DialogListItem but go to m and p
        // respectively. Id 3 alone casts it to a settings Menu value for o.
        switch (this.id) {
            case 1:
                OpenChannelSettingsFragment.m(this.fragment, view, i, (DialogListItem) obj);
                return;
            case 3:
                OpenChannelSettingsFragment.o(this.fragment, view, i, (OpenChannelSettingsMenuComponent.Menu) obj);
                return;
            default:
                OpenChannelSettingsFragment.p(this.fragment, view, i, (DialogListItem) obj);
                return;
        }
    }


    @Override
    public void onResult(String str) {
        // Passes the edited text as received to k, whatever the id.
        OpenChannelSettingsFragment.k(this.fragment, str);
    }


    @Override
    public void onComplete(SendbirdException sendbirdException) {
        // Id 4 goes to f; every other id, including 7, goes to h.
        switch (this.id) {
            case 4:
                OpenChannelSettingsFragment.f(this.fragment, sendbirdException);
                return;
            default:
                OpenChannelSettingsFragment.h(this.fragment, sendbirdException);
        }
    }


    @Override
    public void onActivityResult(Object obj) {
        // The callback is raw, so obj is cast to ActivityResult here. Id 7 goes to d and all other
        // ids go to q.
        switch (this.id) {
            case 7:
                OpenChannelSettingsFragment.d(this.fragment, (ActivityResult) obj);
                return;
            default:
                OpenChannelSettingsFragment.q(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
