/*
 * Forwards a click to one of three static handlers on UserPreviewHolder, chosen by the type fixed
 * at construction, with the stored holder and the clicked view.
 */
package com.sendbird.uikit.activities.adapter;

import android.view.View;

public final class UserPreviewClickListener implements View.OnClickListener {
    public final int type;
    public final UserTypeListAdapter.UserPreviewHolder holder;
    public UserPreviewClickListener(UserTypeListAdapter.UserPreviewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        // Types 0 and 1 are matched exactly; any other value goes to c.
        switch (this.type) {
            case 0:
                UserTypeListAdapter.UserPreviewHolder.a(this.holder, view);
                return;
            case 1:
                UserTypeListAdapter.UserPreviewHolder.b(this.holder, view);
                return;
            default:
                UserTypeListAdapter.UserPreviewHolder.c(this.holder, view);
        }
    }
}
