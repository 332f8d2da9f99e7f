/*
 * Dispatches clicks to one of three static CallActivity handlers, selected by the action code set
 * at construction.
 */
package com.lorvorix.sendBird.calling;

import android.view.View;

public final class CallActivityClickListener implements View.OnClickListener {

    public final int action;

    public final CallActivity activity;

    public CallActivityClickListener(CallActivity callActivity, int action) {
        this.action = action;
        this.activity = callActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 and 1 select the first two handlers; any other value, for example 2 or -1,
        // selects the third.
        switch (this.action) {
            case 0:
                CallActivity.onFirstViewClicked(this.activity, view);
                return;
            case 1:
                CallActivity.onSecondViewClicked(this.activity, view);
                return;
            default:
                CallActivity.onThirdViewClicked(this.activity, view);
                return;
        }
    }
}
