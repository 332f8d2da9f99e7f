package fa;

import android.content.Context;

import db.AppLog;
import db.PreferenceStore;

/**
 * What woke the monitoring service. The intent's "eventType" extra carries the constant's name.
 */
public enum TriggerEvent {
    DEFAULT,
    PERIODIC,
    SENSOR_SIG_MOTION,
    ACTIVITY_RECOGNITION,
    QA;

    /**
     * Records that this trigger was handled: the time of the last handled run is kept per trigger.
     */
    public void handle(Context context, boolean finished) {
        AppLog.debug("TriggerEvent", "handle - trigger=" + name() + " finished=" + finished);
        if (finished) {
            PreferenceStore.putLong(context, "CelloConfig-Trigger-" + name() + "-LAST_HANDLED",
                    System.currentTimeMillis());
        }
    }
}
