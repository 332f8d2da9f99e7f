// Stands in for com.datadog.android.sessionreplay.internal.recorder.listener.WindowsOnDrawListener (Datadog Session
// Replay, not served here): on each draw the recorder would take a snapshot of the windows. Nothing is recorded
// here, so its posted snapshot step does nothing.
package com.datadog.android.sessionreplay.internal.recorder.listener;

import android.view.ViewTreeObserver;

public final class WindowsOnDrawListener implements ViewTreeObserver.OnDrawListener {
    @Override
    public void onDraw() {
    }

    // The posted snapshot step.
    public static void a(WindowsOnDrawListener listener) {
    }
}
