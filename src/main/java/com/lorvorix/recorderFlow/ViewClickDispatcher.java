/*
 * Handles clicks for six unrelated screens from one listener class. The target is kept as Object,
 * and each case casts it to the fragment or activity that owns its handler, then forwards the
 * clicked view. onClick returns right after that one handler runs.
 */
package com.lorvorix.recorderFlow;

import android.view.View;

// Forwards a click to the handler picked by selector.
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ViewClickDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The selector must match the target's class. For example, a PhoneVolumeFragment must be
        // paired with 2, otherwise the cast throws ClassCastException. Unknown selectors fall to
        // the tutorial handler.
        switch (this.selector) {
            case 0:
                ActivityRecognitionSettingsDialogFragment.onContinueClick((ActivityRecognitionSettingsDialogFragment) this.target, view);
                return;
            case 1:
                MicrophonePermissionDialogFragment.handleContinueClick((MicrophonePermissionDialogFragment) this.target, view);
                return;
            case 2:
                PhoneVolumeFragment.onGotItClick((PhoneVolumeFragment) this.target, view);
                return;
            case 3:
                PreRecorderTagFragment.onSubmitClick((PreRecorderTagFragment) this.target, view);
                return;
            case 4:
                RecordingActivity.handleSimplifiedBackClick((RecordingActivity) this.target, view);
                return;
            default:
                TapToStartTutorialFragment.onTapToStartTutorialClicked((TapToStartTutorialFragment) this.target, view);
                return;
        }
    }
}
