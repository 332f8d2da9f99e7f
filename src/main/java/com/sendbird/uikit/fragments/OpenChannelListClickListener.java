/*
 * Lets one listener class serve both header buttons. The fragment and an index are fixed at
 * construction, and onClick passes the fragment and the clicked view to the matching static
 * handler.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import androidx.annotation.NonNull;

// Forwards clicks to the OpenChannelListFragment callback chosen by caseIndex.
public final class OpenChannelListClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final OpenChannelListFragment fragment;
    public OpenChannelListClickListener(@NonNull OpenChannelListFragment fragment, int caseIndex){
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 0 selects the left button handler; any other index selects the right one.
        switch (caseIndex){
            case 0:
                OpenChannelListFragment.onHeaderLeftButtonClicked(fragment, v);
                break;
            default:
                OpenChannelListFragment.onHeaderRightButtonClicked(fragment, v);
                break;
        }
    }
}
