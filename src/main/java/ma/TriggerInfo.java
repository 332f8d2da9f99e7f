package ma;

import android.os.Bundle;

import fa.TriggerEvent;

/**
 * The trigger a perception run answers, the extras that came with it and when it fired.
 */
public class TriggerInfo {
    public final TriggerEvent trigger;
    public final Bundle extras;
    public final long triggerTime;

    public TriggerInfo(TriggerEvent trigger, Bundle extras) {
        this.trigger = trigger;
        this.extras = extras;
        this.triggerTime = System.currentTimeMillis();
    }
}
