// Stands in for com.google.android.gms.fitness.LocalRecordingClient (Google Fit local recording, not served here).
// Play services' on-device step recording is handed to the platform's step counter sensor: while subscribed, each
// rise of the counter is kept (in the app's own preferences, for ten days) as steps at that time, and readData
// sums them into the buckets asked for.
package com.google.android.gms.fitness;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.android.gms.fitness.data.LocalBucket;
import com.google.android.gms.fitness.data.LocalDataPoint;
import com.google.android.gms.fitness.data.LocalDataSet;
import com.google.android.gms.fitness.data.LocalDataType;
import com.google.android.gms.fitness.data.LocalField;
import com.google.android.gms.fitness.data.LocalValue;
import com.google.android.gms.fitness.request.LocalDataReadRequest;
import com.google.android.gms.fitness.result.LocalDataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LocalRecordingClient {
    private static final String PREFS = "fitness_local_recording";
    private static final String SUBSCRIBED = "subscribed";
    private static final String LAST_COUNT = "last_count";
    private static final String SAMPLES = "samples";
    private static final long KEEP_MILLIS = TimeUnit.DAYS.toMillis(10);
    private static SensorEventListener counterListener;

    private final Context context;
    private final SharedPreferences prefs;

    LocalRecordingClient(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(SUBSCRIBED, false)) {
            listen();
        }
    }

    public Task<Void> subscribe(LocalDataType dataType) {
        prefs.edit().putBoolean(SUBSCRIBED, true).apply();
        listen();
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribe(LocalDataType dataType) {
        prefs.edit().putBoolean(SUBSCRIBED, false).remove(LAST_COUNT).apply();
        synchronized (LocalRecordingClient.class) {
            if (counterListener != null) {
                sensorManager().unregisterListener(counterListener);
                counterListener = null;
            }
        }
        return Tasks.forResult(null);
    }

    public Task<LocalDataReadResponse> readData(LocalDataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long bucket = request.getBucketDuration(TimeUnit.MILLISECONDS);
        List<long[]> samples = samples();
        List<LocalBucket> buckets = new ArrayList<>();
        for (long from = start; from < end; from += bucket) {
            long to = Math.min(from + bucket, end);
            long steps = 0;
            for (long[] sample : samples) {
                if (sample[0] >= from && sample[0] < to) {
                    steps += sample[1];
                }
            }
            List<LocalDataSet> dataSets = new ArrayList<>();
            for (LocalDataType type : request.getAggregatedDataTypes()) {
                List<LocalDataPoint> points = new ArrayList<>();
                if (steps > 0) {
                    points.add(new LocalDataPoint(type, from, to,
                            Collections.singletonMap(LocalField.FIELD_STEPS, new LocalValue((int) steps))));
                }
                dataSets.add(new LocalDataSet(type, points));
            }
            buckets.add(new LocalBucket(dataSets));
        }
        return Tasks.forResult(new LocalDataReadResponse(buckets));
    }

    private SensorManager sensorManager() {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    private void listen() {
        synchronized (LocalRecordingClient.class) {
            SensorManager manager = sensorManager();
            Sensor counter = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            if (counterListener != null || counter == null) {
                return;
            }
            counterListener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    record(event.values[0], System.currentTimeMillis());
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };
            manager.registerListener(counterListener, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    // The counter counts from boot: the first reading, and the first after a reboot, only set the baseline.
    private synchronized void record(float count, long now) {
        float last = prefs.getFloat(LAST_COUNT, -1f);
        SharedPreferences.Editor editor = prefs.edit().putFloat(LAST_COUNT, count);
        if (last >= 0f && count > last) {
            StringBuilder kept = new StringBuilder();
            for (long[] sample : samples()) {
                if (sample[0] >= now - KEEP_MILLIS) {
                    kept.append(sample[0]).append(':').append(sample[1]).append(',');
                }
            }
            kept.append(now).append(':').append((long) (count - last));
            editor.putString(SAMPLES, kept.toString());
        }
        editor.apply();
    }

    // Each sample is {time in milliseconds, steps}.
    private List<long[]> samples() {
        List<long[]> samples = new ArrayList<>();
        for (String item : prefs.getString(SAMPLES, "").split(",")) {
            int colon = item.indexOf(':');
            if (colon > 0) {
                samples.add(new long[] {Long.parseLong(item.substring(0, colon)), Long.parseLong(item.substring(colon + 1))});
            }
        }
        return samples;
    }
}
