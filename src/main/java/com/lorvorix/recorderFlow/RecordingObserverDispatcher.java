/*
 * Lets one LiveData Observer class feed three observed streams into RecordingActivity and
 * RecordingFragment. The target is stored as Object, so onChanged casts it to the class that its
 * selector expects before forwarding the new value.
 */
package com.lorvorix.recorderFlow;

import androidx.lifecycle.Observer;

// Forwards an observed value to the handler picked by selector.
public final class RecordingObserverDispatcher implements Observer {
    public final int selector;
    public final Object target;

    public RecordingObserverDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Selectors 0 and 1 need a RecordingActivity target and Boolean values. Every other
        // selector needs a RecordingFragment and a RecorderState, or the casts throw
        // ClassCastException.
        switch (this.selector) {
            case 0:
                RecordingActivity.onNavigateUpStateChanged((RecordingActivity) this.target, (Boolean) obj);
                break;
            case 1:
                RecordingActivity.handleEnableAllToolBars((RecordingActivity) this.target, (Boolean) obj);
                break;
            default:
                RecordingFragment.onRecorderStateChanged((RecordingFragment) this.target, (RecordingViewModel.Companion.RecorderState) obj);
                break;
        }
    }
}
