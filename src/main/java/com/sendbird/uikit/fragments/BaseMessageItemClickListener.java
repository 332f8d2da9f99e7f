/*
 * Forwards an item click to one of two static BaseMessageListFragment methods, together with the
 * fragment, alert dialog and message captured at construction, so the handler knows which dialog
 * and message the click belongs to.
 */
package com.sendbird.uikit.fragments;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import androidx.appcompat.app.AlertDialog;

public final class BaseMessageItemClickListener implements OnItemClickListener {
    public final int id;
    public final BaseMessageListFragment fragment;
    public final AlertDialog dialog;
    public final BaseMessage message;

    public BaseMessageItemClickListener(BaseMessageListFragment fragment, AlertDialog materialAlertDialog, BaseMessage message, int id) {
        this.id = id;
        this.fragment = fragment;
        this.dialog = materialAlertDialog;
        this.message = message;
    }


    @Override
    public void onItemClick(android.view.View view, int i, Object obj) {
        // Id 0 selects v, and every other id falls to f, not just 1. The item object is cast to
        // String, so an item of any other type throws ClassCastException before either handler
        // runs.
        switch (this.id) {
            case 0:
                BaseMessageListFragment.v(this.fragment, this.dialog, this.message, view, i, (String) obj);
                return;
            default:
                BaseMessageListFragment.f(this.fragment, this.dialog, this.message, view, i, (String) obj);
                return;
        }
    }
}
