/*
 * Runs a deferred action chosen by its type, where the stored target must match what that type
 * expects. Types 0 and 1 act on a MessageAnchorDialog, and any other value acts on a View.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

public final class DialogActionRunnable implements Runnable {
    // Selects which action runs and how the target is cast.
    public final int type;
    public final Object target;

    public DialogActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target is cast only when run() executes, so a mismatched target and type pair fails
        // then with ClassCastException, not at construction.
        switch (type) {
            case 0:
                MessageAnchorDialog.runPrimaryAction((MessageAnchorDialog) target);
                return;
            case 1:
                MessageAnchorDialog.runSecondaryAction((MessageAnchorDialog) target);
                return;
            default:
                PhotoViewFragment$1.runViewAction((View) target);
        }
    }
}
