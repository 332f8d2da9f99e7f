/*
 * Routes a view click to one of three SpeculatedTugFragment handlers, picked by the id given at
 * construction.
 */
package com.lorvorix.summary.newSummary;

import android.view.View;

public final class SpeculatedTugClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to.
    public final int id;
    public final SpeculatedTugFragment fragment;

    public SpeculatedTugClickListener(SpeculatedTugFragment speculatedTugFragment, int i) {
        this.id = i;
        this.fragment = speculatedTugFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id is fixed at construction, so one instance always calls the same handler.
        switch (this.id) {
            case 0:
                SpeculatedTugFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                SpeculatedTugFragment.onDiscardClick(this.fragment, view);
                return;
            // Every id other than 0 and 1, such as 2, goes to the save handler.
            default:
                SpeculatedTugFragment.onSaveClick(this.fragment, view);
                return;
        }
    }
}
