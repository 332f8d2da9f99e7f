/*
 * Shares one listener class between the two buttons of TapToStartFragment. It forwards the clicked
 * view to the handler chosen by the selector stored at construction.
 */
package com.lorvorix.recorderFlow;

import android.view.View;

// Forwards a click to the handler picked by selector.
public final class TapToStartClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final TapToStartFragment target;

    public TapToStartClickDispatcher(TapToStartFragment tapToStartFragment, int selector) {
        this.selector = selector;
        this.target = tapToStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 goes to onTapToStartClicked, and every other value goes to
        // onInstructionClicked.
        switch (this.selector) {
            case 0:
                TapToStartFragment.onTapToStartClicked(this.target, view);
                return;
            default:
                TapToStartFragment.onInstructionClicked(this.target, view);
                return;
        }
    }
}
