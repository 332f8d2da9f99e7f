/*
 * Forwards a click to a static BubbleShowCase handler picked by the action code given at
 * construction, so one class can serve both the dismiss button and the next button.
 */
package com.lorvorix.main.showCase;

import android.view.View;

public final class BubbleShowCaseClickListener implements View.OnClickListener {
    public final int action;
    public final BubbleShowCase showCase;

    public BubbleShowCaseClickListener(BubbleShowCase bubbleShowCase, int action) {
        this.action = action;
        this.showCase = bubbleShowCase;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 dismisses; any other number, not just 1, advances to the next step.
        switch (this.action) {
            case 0:
                BubbleShowCase.onDismissClick(this.showCase, view);
                return;
            default:
                BubbleShowCase.onNextClick(this.showCase, view);
                return;
        }
    }
}
