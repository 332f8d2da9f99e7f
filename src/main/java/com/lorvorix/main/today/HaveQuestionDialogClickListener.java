/*
 * Dispatches clicks from the question dialog to one of three fragment handlers, selected by the
 * action code captured when the listener was created.
 */
package com.lorvorix.main.today;

import android.view.View;

public final class HaveQuestionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final HaveQuestionDialogFragment fragment;

    public HaveQuestionDialogClickListener(HaveQuestionDialogFragment haveQuestionDialogFragment, int i) {
        this.action = i;
        this.fragment = haveQuestionDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 and 1 map to onCsmClick and onCloseClick. The default branch catches 2 and every
        // other value and calls onChatClick, so an unknown code still opens the chat.
        switch (this.action) {
            case 0:
                HaveQuestionDialogFragment.onCsmClick(this.fragment, view);
                return;
            case 1:
                HaveQuestionDialogFragment.onCloseClick(this.fragment, view);
                return;
            default:
                HaveQuestionDialogFragment.onChatClick(this.fragment, view);
                return;
        }
    }
}
