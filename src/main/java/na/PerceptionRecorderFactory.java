package na;

import android.content.Context;

import ma.PerceptionRecorder;

/**
 * Makes the recorder of an in-app recording.
 */
public final class PerceptionRecorderFactory {
    public static final PerceptionRecorderFactory INSTANCE = new PerceptionRecorderFactory();

    private PerceptionRecorderFactory() {
    }

    public PerceptionRecorder create(Context context) {
        return new PerceptionRecorder(context, "inapp", true);
    }
}
