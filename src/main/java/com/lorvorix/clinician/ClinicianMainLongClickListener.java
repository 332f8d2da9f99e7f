/*
 * Dispatches long clicks to a static handler selected by kind, casting the stored target to the
 * type that handler expects. The handler's boolean result is returned to the framework as whether
 * the long click was consumed.
 */
package com.lorvorix.clinician;

import android.view.KeyEvent;
import android.view.View;

import com.sendbird.uikit.internal.ui.messages.ImageFileView;
import com.sendbird.uikit.internal.ui.messages.MyMultipleFilesMessageView;
import com.sendbird.uikit.internal.ui.messages.OtherMultipleFilesMessageView;
import com.sendbird.uikit.internal.ui.widgets.SelectUserPreview;

public final class ClinicianMainLongClickListener implements View.OnLongClickListener {
    public final int kind;
    /**
     * Held as KeyEvent.Callback, a type that both activities and views implement. The cast in
     * onLongClick must match kind, or a ClassCastException is thrown on the long press.
     */
    public final KeyEvent.Callback target;

    public ClinicianMainLongClickListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.target;
        // Kind 0 is the developer-mode long click on the main activity. Kinds 1 to 3 and the
        // default go to Sendbird UIKit view methods, and any value above 3 reaches
        // SelectUserPreview.
        switch (kind) {
            case 0:
                return ClinicianMainActivity.onDeveloperModeLongClick((ClinicianMainActivity) callback, view);
            case 1:
                return ImageFileView.b((ImageFileView) callback, view);
            case 2:
                return MyMultipleFilesMessageView.b((MyMultipleFilesMessageView) callback, view);
            case 3:
                return OtherMultipleFilesMessageView.a((OtherMultipleFilesMessageView) callback, view);
            default:
                return SelectUserPreview.c((SelectUserPreview) callback, view);
        }
    }
}
