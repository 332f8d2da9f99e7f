package ea;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.lorvorix.LorvorixMonitoringService;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

import db.AppLog;
import db.PreferenceStore;
import fa.TriggerEvent;
import ma.PerceptionRecorder;

/**
 * Keeps the perceivers registered for each trigger and the pool they run on. LOCK is held while a
 * trigger runs, so two triggers never overlap.
 */
public final class ServiceTracker {
    public static final Object LOCK = new Object();

    /** Default number of perception windows one trigger runs. */
    public static final int DEFAULT_ITERATIONS = 1;

    private static ServiceTracker instance;

    public final Context context;
    public final int poolSize = 2;
    public final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    public ThreadPoolExecutor threadPool;
    public TriggerEvent currentTrigger;
    /** The perceivers each trigger runs. */
    public final Map<TriggerEvent, List<PerceptionRecorder>> perceivers = new HashMap<>();
    /** Keyed by trigger + perceiver key: the preference holding the iteration count, and its default. */
    public final Map<String, AbstractMap.SimpleEntry<String, Integer>> entries = new HashMap<>();

    private ServiceTracker(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ServiceTracker getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceTracker(context);
        }
        return instance;
    }

    public static ServiceTracker get(Context context) {
        return getInstance(context);
    }

    public void register(TriggerEvent trigger, PerceptionRecorder perceiver, int defaultIterations) {
        synchronized (LOCK) {
            List<PerceptionRecorder> list = perceivers.get(trigger);
            if (list == null) {
                list = new ArrayList<>();
                perceivers.put(trigger, list);
            }
            list.add(perceiver);
            entries.put(trigger + perceiver.getKey(), new AbstractMap.SimpleEntry<>(
                    "CelloConfig-Monitor-" + trigger + "-" + perceiver.getKey() + "-ITERATIONS",
                    defaultIterations));
        }
    }

    /** A perceiver runs when it is not busy with another window and has a count entry. */
    public boolean shouldRun(PerceptionRecorder perceiver, TriggerEvent trigger) {
        return perceiver.state != PerceptionRecorder.RecorderState.PERCEIVING
                && entries.containsKey(trigger + perceiver.getKey());
    }

    /**
     * Registers the periodic background perceiver once and wakes the monitoring service for a
     * periodic run.
     */
    public void start() {
        if (!perceivers.containsKey(TriggerEvent.PERIODIC)) {
            register(TriggerEvent.PERIODIC, new PerceptionRecorder(context, "periodic", false),
                    DEFAULT_ITERATIONS);
        }
        Intent intent = new Intent(context, LorvorixMonitoringService.class);
        intent.putExtra("eventType", TriggerEvent.PERIODIC.name());
        intent.putExtra("triggerTime", System.currentTimeMillis() / 1000);
        ContextCompat.startForegroundService(context, intent);
        AppLog.debug("ServiceTracker", "start - periodic trigger sent");
    }

    /** Notes that an in-app recording ran now. */
    public void track() {
        PreferenceStore.putLong(context, "CelloConfig-ServiceTracker-LAST_TRACK", System.currentTimeMillis());
        AppLog.debug("ServiceTracker", "track - in-app recording noted");
    }
}
