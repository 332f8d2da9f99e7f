/*
 * Routes clicks from five choices on PhoneLocationFragment through one listener class. Each
 * instance is bound to the fragment and a selector at construction, and onClick forwards the
 * clicked view to the static handler that the selector names.
 */
package com.lorvorix.recorderFlow;

import android.view.View;

// Forwards a click to the handler picked by selector.
public final class PhoneLocationClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final PhoneLocationFragment target;

    public PhoneLocationClickDispatcher(PhoneLocationFragment phoneLocationFragment, int selector) {
        this.selector = selector;
        this.target = phoneLocationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0 to 3 pick pocket, strap, thigh and left in that order, and anything else,
        // such as 4 or -1, picks the right handler.
        switch (this.selector) {
            case 0:
                PhoneLocationFragment.onPocketClick(this.target, view);
                return;
            case 1:
                PhoneLocationFragment.onStrapClick(this.target, view);
                return;
            case 2:
                PhoneLocationFragment.onThighClick(this.target, view);
                return;
            case 3:
                PhoneLocationFragment.onLeftClick(this.target, view);
                return;
            default:
                PhoneLocationFragment.onRightClick(this.target, view);
                return;
        }
    }
}
