/*
 * Sends a click to the name screen by calling instance methods on the activity, not static
 * handlers. classId 0 runs the date-of-birth handler, and any other value runs continue.
 */
package com.lorvorix.account;

import android.view.View;

public final class NameClickListener implements View.OnClickListener {
    public final int classId;
    public final NameActivity activity;

    public NameClickListener(NameActivity nameActivity, int classId) {
        this.classId = classId;
        this.activity = nameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.activity.onDobClicked(view);
                return;
            default:
                this.activity.onContinueClicked(view);
                return;
        }
    }
}
