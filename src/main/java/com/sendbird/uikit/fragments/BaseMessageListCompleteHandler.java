/*
 * Wraps a fragment, a view and a fixed index so that one completion callback can be routed to one
 * of three static fragment methods. Each of them receives the same fragment and view plus the
 * exception, which may be null.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.interfaces.OnCompleteHandler;

// Forwards completion results to the BaseMessageListFragment callback chosen by caseIndex.
public final class BaseMessageListCompleteHandler implements OnCompleteHandler {
    public final int caseIndex;
    public final BaseMessageListFragment fragment;
    public final View view;
    public BaseMessageListCompleteHandler(@NonNull BaseMessageListFragment fragment, @NonNull View view, int caseIndex){
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onComplete(@Nullable SendbirdException e) {
        // Indices 0 and 1 are explicit; any other index, such as 2 or 5, ends up in
        // onViewTaskCompleted.
        switch (caseIndex){
            case 0:
                BaseMessageListFragment.onViewActionCompleted(fragment, view, e);
                break;
            case 1:
                BaseMessageListFragment.onViewRequestCompleted(fragment, view, e);
                break;
            default:
                BaseMessageListFragment.onViewTaskCompleted(fragment, view, e);
                break;
        }
    }
}
