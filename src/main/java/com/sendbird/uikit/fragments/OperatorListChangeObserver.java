/*
 * Forwards each Boolean emitted by an observed value to one of two static helpers on
 * OperatorListFragment, chosen by a kind code set at construction.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

public final class OperatorListChangeObserver implements Observer {
    public final int kind;
    public final OperatorListFragment target;

    public OperatorListChangeObserver(OperatorListFragment target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        OperatorListFragment operatorListFragment = this.target;
        // Kind 0 selects h, and any other value selects f; both paths cast the value to Boolean.
        switch (kind) {
            case 0:
                OperatorListFragment.h(operatorListFragment, (Boolean) obj);
                return;
            default:
                OperatorListFragment.f(operatorListFragment, (Boolean) obj);
                return;
        }
    }
}
