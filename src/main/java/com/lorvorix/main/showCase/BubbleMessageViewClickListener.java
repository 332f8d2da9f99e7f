/*
 * Routes a click to one of two BubbleMessageView handlers, chosen by an integer code fixed at
 * construction, and passes along the builder and the clicked view.
 */
package com.lorvorix.main.showCase;

import android.view.View;

public final class BubbleMessageViewClickListener implements View.OnClickListener {
    public final int action;
    public final BubbleMessageView.Builder builder;

    public BubbleMessageViewClickListener(BubbleMessageView.Builder builder, int i) {
        this.action = i;
        this.builder = builder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the previous-step handler; every other value, including negatives, falls
        // through to onNextClick.
        switch (this.action) {
            case 0:
                BubbleMessageView.onPreviousClick(this.builder, view);
                return;
            default:
                BubbleMessageView.onNextClick(this.builder, view);
                return;
        }
    }
}
