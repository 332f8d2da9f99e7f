// Stands in for com.google.android.gms.fitness.FitnessLocal (Google Fit local recording, not served here).
package com.google.android.gms.fitness;

import android.content.Context;

public final class FitnessLocal {
    private FitnessLocal() {
    }

    public static LocalRecordingClient getLocalRecordingClient(Context context) {
        return new LocalRecordingClient(context);
    }
}
