package ea;

import com.lorvorix.data.CelloRoom;

import db.AppLog;
import ma.PerceptionRecorder;
import ma.TriggerInfo;

/**
 * Runs one perceiver for its number of windows on the tracker's pool, storing each window as a
 * Perception.
 */
public class PerceiverTask implements Runnable {
    /** Length of one perception window. */
    public static final long WINDOW_MS = 10_000L;

    private final ServiceTracker tracker;
    private final PerceptionRecorder perceiver;
    private final TriggerInfo triggerInfo;
    private final int iterations;

    public PerceiverTask(ServiceTracker tracker, PerceptionRecorder perceiver, TriggerInfo triggerInfo, int iterations) {
        this.tracker = tracker;
        this.perceiver = perceiver;
        this.triggerInfo = triggerInfo;
        this.iterations = iterations;
    }

    @Override
    public void run() {
        AppLog.debug("PerceiverTask", "run - perceiver=" + perceiver.getKey()
                + " trigger=" + triggerInfo.trigger + " iterations=" + iterations);
        for (int i = 0; i < iterations; i++) {
            perceiver.startPerceiving();
            try {
                Thread.sleep(WINDOW_MS);
            } catch (InterruptedException e) {
                perceiver.finishPerceiving();
                Thread.currentThread().interrupt();
                return;
            }
            perceiver.finishPerceiving();
            CelloRoom.Perception perception = perceiver.start(tracker.context);
            if (perception.uid >= 0) {
                perceiver.dump();
            }
        }
    }
}
