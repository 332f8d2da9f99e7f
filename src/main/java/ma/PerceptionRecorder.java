package ma;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.lorvorix.data.CelloRoom;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import db.AppLog;

/**
 * Collects accelerometer samples while perceiving, then stores them as one Perception: start()
 * adds the record to the database (uid is -1 when that fails) and dump() writes the samples to the
 * record's data file.
 */
public class PerceptionRecorder implements SensorEventListener {

    public enum RecorderState {
        IDLE,
        PERCEIVING,
        FINISHED
    }

    public volatile RecorderState state = RecorderState.IDLE;

    private final Context context;
    private final String key;
    private final boolean inapp;
    private final List<String> samples = new ArrayList<>();
    private CelloRoom.Perception perception;

    public PerceptionRecorder(Context context, String key, boolean inapp) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.key = key;
        this.inapp = inapp;
    }

    public String getKey() {
        return key;
    }

    /** Starts listening to the accelerometer; samples of an earlier run are dropped. */
    public void startPerceiving() {
        synchronized (samples) {
            samples.clear();
        }
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        } else {
            AppLog.warn("PerceptionRecorder", "startPerceiving - no accelerometer");
        }
        state = RecorderState.PERCEIVING;
    }

    public void finishPerceiving() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        state = RecorderState.FINISHED;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (samples) {
            samples.add(event.timestamp + "," + event.values[0] + "," + event.values[1] + "," + event.values[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Adds the Perception record of this run; its uid is -1 when it could not be stored. */
    public CelloRoom.Perception start(Context context) {
        CelloRoom.Perception p = new CelloRoom.Perception();
        p.perceptionType = key;
        p.captureType = inapp ? "inapp" : "background";
        p.inapp = inapp;
        p.captureTime = System.currentTimeMillis();
        p.uuid = UUID.randomUUID().toString();
        File dir = new File(context.getFilesDir(), "perceptions");
        p.dataPath = new File(dir, p.uuid + ".csv").getAbsolutePath();
        try {
            dir.mkdirs();
            p.uid = (int) CelloRoom.AppDatabase.getInstance(context).getPerceptionDao().insert(p);
        } catch (Exception e) {
            AppLog.error("PerceptionRecorder", "start - insert failed", e);
            p.uid = -1;
        }
        perception = p;
        return p;
    }

    /** Writes the collected samples to the data file of the record made by start(). */
    public void dump() {
        CelloRoom.Perception p = perception;
        if (p == null || p.uid < 0) {
            AppLog.warn("PerceptionRecorder", "dump - no perception record");
            return;
        }
        File file = new File(p.dataPath);
        try (FileWriter writer = new FileWriter(file)) {
            synchronized (samples) {
                for (String s : samples) {
                    writer.write(s + "\n");
                }
            }
        } catch (IOException e) {
            AppLog.error("PerceptionRecorder", "dump - write failed", e);
            return;
        }
        p.size = file.length();
        CelloRoom.AppDatabase.getInstance(context).getPerceptionDao().update(p);
    }
}
