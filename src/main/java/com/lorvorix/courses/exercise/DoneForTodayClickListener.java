/*
 * Lets several buttons of the done-for-today bottom sheet share one listener type. Each instance
 * stores the sheet and a selector, and a click calls the sheet's static handler for that selector
 * with the sheet and the clicked view.
 */
package com.lorvorix.courses.exercise;

import android.view.View;

public final class DoneForTodayClickListener implements View.OnClickListener {
    public final int selector;
    public final DoneForTodayBottomSheetFragment fragment;

    public DoneForTodayClickListener(DoneForTodayBottomSheetFragment doneForTodayBottomSheetFragment, int i) {
        this.selector = i;
        this.fragment = doneForTodayBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0 to 3 map to finish, keep going, mark complete and exit; any other value,
        // such as 4, runs the image-click handler.
        switch (this.selector) {
            case 0:
                DoneForTodayBottomSheetFragment.onFinishClick(this.fragment, view);
                return;
            case 1:
                DoneForTodayBottomSheetFragment.onKeepGoingClick(this.fragment, view);
                return;
            case 2:
                DoneForTodayBottomSheetFragment.onMarkCompleteClick(this.fragment, view);
                return;
            case 3:
                DoneForTodayBottomSheetFragment.onExitClick(this.fragment, view);
                return;
            default:
                DoneForTodayBottomSheetFragment.onImageClick(this.fragment, view);
                return;
        }
    }
}
