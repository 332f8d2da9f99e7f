/*
 * Runs a recording session as a service driven by start intents. A start action loads the task,
 * starts a voice-over, starts the perception recorder on a handler thread and arms a timeout
 * timer. A stop action cancels the timer and runs notifyUserFinish, which stops the voice-over,
 * plays a completion sound, vibrates and calls dumpToPerception. That async task finalizes the
 * recording, broadcasts the outcome on com.ralvino.recorderNG and stops the service. The int state
 * field orders these steps, onCreate builds the notification that showNotification updates, and
 * onDestroy releases the players and resets the monitor preference.
 */
package com.lorvorix.recorder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.lifecycle.Lifecycle;

import com.lorvorix.data.RecordableTask;
import com.lorvorix.tasks.InstructedWalkActivity;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.ralvino.android.R;

import db.AppLog;
import db.Analytics;
import db.PreferenceStore;

import ea.ServiceTracker;

import gc.ThreadHolder;

import java.io.IOException;

import logging.DebugLog;

import ma.PerceptionRecorder;

import na.PerceptionRecorderFactory;

import androidx.core.app.NotificationCompat.Builder;

import org.json.JSONException;
import org.json.JSONObject;

import pa.BaseRecorderService;
import pa.PerceptionStartRunnable;
import pa.PreparedListener;
import pa.TimeoutTimer;

import z8.PauseMonitor;

public class RecorderServiceNG extends BaseRecorderService {

    /**
     * Starts at once (0 ms delay), then plays five 350 ms pulses, each followed by 150 ms off, for
     * 2500 ms in total. It plays once because the repeat index passed is -1.
     */
    public static final long[] vibrationPattern = {0, 350, 150, 350, 150,
            350, 150, 350, 150, 350, 150};

    public Context context;

    public RecordableTask task = null;

    public PerceptionRecorder perceptionManager;

    public MediaPlayer localPlayer;
    public MediaPlayer remotePlayer;

    /**
     * Set in notifyUserFinish before the dump, so the dump's background step waits before the
     * service stops.
     */
    public boolean finishing = false;
    public long startTime = 0;
    public int timeout = 0;

    /**
     * Static, so it is shared across the process. It is true from the first onStartCommand until
     * onDestroy.
     */
    public static boolean running = false;

    public Builder notificationBuilder;

    /**
     * Session stage: 0 idle, 1 recording, 2 dumping, 3 dumped. Start is accepted only at 0 and
     * stop only at 1, so repeated or early actions are ignored. Nothing in this class sets it back
     * to 0.
     */
    public int state = 0;

    /**
     * Returned from onBind. RecorderBinder adds no members.
     */
    public final IBinder binder = new RecorderBinder();

    public class RecorderBinder extends Binder {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        running = true;

        if (intent == null) {
            AppLog.warn("RecorderServiceNG", "onStartCommand - intent=null");
        } else {
            AppLog.debug("RecorderServiceNG", "onStartCommand - action=" + intent.getAction());
            // ACTION_KILL stops the service directly, with no completion sound and no dump, unlike
            // ACTION_STOP.
            switch (intent.getAction()) {
                case "ACTION_START_FOREGROUND_SERVICE":
                    handleActionStart(intent);
                    break;
                case "ACTION_KILL_FOREGROUND_SERVICE":
                    AppLog.debug("RecorderServiceNG", "stopForegroundService");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        stopForeground(true);
                    }
                    stopSelf();
                    break;
                case "ACTION_STOP_FOREGROUND_SERVICE":
                    handleActionStop(intent);
                    break;
                default:
                    AppLog.warn("RecorderServiceNG", "onStartCommand - unsupported intent");
            }
        }

        // START_NOT_STICKY means the system does not recreate the service on its own after the
        // process is killed.
        return START_NOT_STICKY;
    }

    private void handleActionStart(Intent fromIntent) {
        if (state != 0) {
            AppLog.warn("RecorderServiceNG",
                    "handleActionStart - error state machine - status=" + state);
            return;
        }
        state = 1;

        AppLog.debug("RecorderServiceNG", "start recording");

        // Without a task_model extra the default short task is used, and later code reads task
        // with no null check.
        if (fromIntent.hasExtra("task_model")) {
            task = fromIntent.getParcelableExtra("task_model");
            AppLog.debug("RecorderServiceNG",
                    "handleActionStart - got task - uuid=" + task.getUuid());
        } else {
            AppLog.warn("RecorderServiceNG", "no task in bundle - generate default");
            task = RecordableTask.Companion.getShortRecordableTask();
        }

        // A remote voice-over takes precedence over a local one. The remote player prepares
        // asynchronously and PreparedListener is called when it is ready, while a local player is
        // created and started at once.
        if (task.getRemoteVoiceOverResource() != null) {
            AppLog.debug("RecorderServiceNG", "mediaPlayerRemote - init");
            remotePlayer = new MediaPlayer();
            try {
                remotePlayer.setDataSource(getApplicationContext(), Uri.parse(task.getRemoteVoiceOverResource()));
                remotePlayer.prepareAsync();
                remotePlayer.setOnPreparedListener(new PreparedListener(this));
            } catch (IOException e) {
                AppLog.error("RecorderServiceNG", "remote audio - IOException", null);
            } catch (IllegalStateException e) {
                AppLog.error("RecorderServiceNG", "remote audio - IllegalStateException", null);
            }
        } else if (task.getLocalVoiceOverResource() != null) {
            AppLog.debug("RecorderServiceNG", "mediaPlayerLocal - init");
            localPlayer = MediaPlayer.create(getApplicationContext(), task.getLocalVoiceOverResource());
            localPlayer.start();
        }

        Analytics.logEvent(this, "Started InApp record", task.encodedExtras());

        try {
            org.json.JSONObject mixpanelJSON = new JSONObject()
                    .put("uuid", task.getUuid())
                    .put("task_tag", task.getTaskTag());

            Analytics.logEvent(this, "perception_start", mixpanelJSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // startTime feeds getElapsedSeconds. timeout is in seconds, since the timer below
        // multiplies it by 1000.
        startTime = System.currentTimeMillis();
        timeout = task.getTimeout();

        PerceptionRecorderFactory f = PerceptionRecorderFactory.INSTANCE;
        perceptionManager = f.create(this);

        // Posts the start runnable on a short-lived handler thread
        ThreadHolder thread = new ThreadHolder();
        PerceptionStartRunnable startRunnable = new PerceptionStartRunnable(this);
        HandlerThread handlerThread = new HandlerThread((String) thread.name);
        thread.handlerThread = handlerThread;
        handlerThread.start();
        Handler handler = new Handler(((HandlerThread) thread.handlerThread).getLooper());
        thread.handler = handler;
        // quitSafely right after post still lets the already queued start runnable run before the
        // looper ends. The thread therefore serves this one runnable and then exits.
        handler.post(startRunnable);
        ((HandlerThread) thread.handlerThread).quitSafely();
        thread.handlerThread = null;
        thread.handler = null;

        // timeout is cast to long before multiplying, so the length in milliseconds is computed as
        // a long. For example, a timeout of 60 gives 60000 ms, ticking every 1000 ms.
        countDownTimer = new TimeoutTimer(
                this,
                (long) timeout * 1000, 1000);
        countDownTimer.start();
    }

    public CountDownTimer countDownTimer = null;

    private void handleActionStop(Intent intent) {
        // Stop is honoured only while recording; a stop before start, or after an earlier stop, is
        // ignored.
        if (state != 1) {
            AppLog.warn("RecorderServiceNG",
                    "handleActionStart - error state machine - status=" + state);
            return;
        }

        AppLog.debug("RecorderServiceNG", "handleActionStop");
        countDownTimer.cancel();

        // stop_use_case is 2 when the intent carries abort=true, otherwise 1.
        notifyUserFinish(intent.getBooleanExtra("abort", false) ? 2 : 1);
    }

    public int getElapsedSeconds() {
        // Returns whole seconds since start, truncated. For example, 2500 ms elapsed gives 2.
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    public final void showNotification(String content) {
        notificationBuilder.setTitle(content);
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses id 1234, the id passed to startForeground in onCreate, so it replaces the
        // foreground notification's text. It depends on notificationBuilder having been created in
        // onCreate.
        mNotificationManager.notify(1234, notificationBuilder.build());
    }

    public final void notifyUserFinish(int useCase) {
        try {
            org.json.JSONObject mixpanelJSON = new JSONObject()
                    .put("stop_use_case", useCase);

            DebugLog.log("MixpanelUtils", "perception_stop - extras=" + mixpanelJSON);
            MixpanelAPI mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
            if (mixpanel != null) {
                mixpanel.track("perception_stop", mixpanelJSON);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each player is stopped only if it is playing. isPlaying throws in an illegal state; that
        // exception is caught and logged so finishing goes on.
        if (localPlayer != null) {
            try {
                if (localPlayer.isPlaying()) {
                    DebugLog.log("RecorderServiceNG", "mediaPlayerLocal - stop");
                    localPlayer.stop();
                }
            } catch (IllegalStateException e) {
                AppLog.info("RecorderServiceNG", "local audio stop - IllegalStateException");
            }
        }

        if (remotePlayer != null) {
            try {
                if (remotePlayer.isPlaying()) {
                    DebugLog.log("RecorderServiceNG", "mediaPlayerRemote - stop");
                    remotePlayer.stop();
                }
            } catch (IllegalStateException e) {
                AppLog.info("RecorderServiceNG", "remote audio stop - IllegalStateException");
            }
        }

        AppLog.debug("RecorderServiceNG", "notifyUserFinish");
        finishing = true;
        // localPlayer now holds the completion sound, and onDestroy is what releases it.
        localPlayer = MediaPlayer.create(getApplicationContext(), R.raw.great_job);
        localPlayer.start();

        Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        // API 26 and later play vibrationPattern; older versions vibrate once for 1000 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createWaveform(vibrationPattern, -1));
        } else {
            //deprecated in API 26
            v.vibrate(1000);
        }
        dumpToPerception();
    }

    private void dumpToPerception() {
        new AsyncTask() {

            @Override
            public void onPreExecute() {
                // onPreExecute runs on the main thread before the background step, and state 2
                // marks the dump as in progress.
                state = 2;

                DebugLog.log("RecorderServiceNG", "stop recording");

                // finishPerceiving is called only while the recorder is still PERCEIVING.
                if (perceptionManager.state == PerceptionRecorder.RecorderState.PERCEIVING)
                    perceptionManager.finishPerceiving();

                // The foreground notification exists only on API 26 and later, where onCreate
                // started it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    showNotification("finalize...");
                }
                Intent intent = new Intent();
                intent.setAction("com.ralvino.recorderNG");
                intent.putExtra("EVENT", "dump_start");
                sendBroadcast(intent);
            }

            @Override
            public Object doInBackground(Object[] objects) {
                // A negative uid means the dump failed. Both outcomes broadcast action
                // com.ralvino.recorderNG with an EVENT extra; only success carries pid and
                // uuid.
                final long pid = perceptionManager.start(context).uid;

                if (pid < 0) {
                    AppLog.error("RecorderServiceNG", "dumpToPerception - failed", null);
                    Intent intent = new Intent();
                    intent.setAction("com.ralvino.recorderNG");
                    intent.putExtra("EVENT", "dump_failed");
                    sendBroadcast(intent);
                } else {
                    Analytics.logEvent(context, "perception_dump");
                    perceptionManager.dump();
                    Intent intent = new Intent();
                    intent.setAction("com.ralvino.recorderNG");
                    intent.putExtra("EVENT", "dump_success");
                    intent.putExtra("pid", pid);
                    intent.putExtra("uuid", task.getUuid());
                    sendBroadcast(intent);
                }

                // Set on the background thread after either outcome, failed or successful.
                state = 3;

                // notifyUserFinish sets finishing before each dump, so this 3000 ms wait runs on
                // every call shown here. It delays stopSelf and therefore onDestroy, which
                // releases the completion sound's player.
                if (finishing) {
                    DebugLog.log("RecorderServiceNG",
                            "doInBackground - simulate delay before finish service");
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                // Runs on the main thread after the background step and its wait, then stops the
                // service.
                stopForegroundService();
            }
        }.execute();
    }

    private void stopForegroundService() {
        AppLog.debug("RecorderServiceNG", "stopForegroundService");
        // Only API 26 and later started foreground in onCreate. The true argument also removes the
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding dispatches ON_START to the inherited lifecycleDispatcher before returning the
        // binder.
        lifecycleDispatcher.dispatch(Lifecycle.Event.ON_START);

        AppLog.debug("RecorderServiceNG", "onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLog.debug("RecorderServiceNG", "onCreate");

        // The application context, used later from the dump's background thread.
        context = getApplicationContext();
        notificationBuilder = new Builder(this, "recorder_notification_channel");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppLog.debug("RecorderServiceNG", "startForegroundService");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "recorder_notification_channel";
                CharSequence channelName = "Recorder";
                String channelDescription = "Notifications regarding the recorder functionality";
                // Low importance, with lights, vibration and sound turned off, keeps the channel
                // quiet. The finish vibration goes through Vibrator directly, not through this
                // channel.
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationChannel.setDescription(channelDescription);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setSound(null, null);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            Builder notificationBuilder = this.notificationBuilder;
            notificationBuilder.setOngoing(true);
            // -1 is the low priority level.
            int notificationPriority = -1; // DEFAULT = 0
            notificationBuilder.setPriority(notificationPriority);
            Notification notification = notificationBuilder.notification;
            notification.when = System.currentTimeMillis();
            notification.icon = R.drawable.notification_icon;
            int color = getColor(R.color.green);
            notificationBuilder.color = color;
            String text = "Recording your activity.";
            notificationBuilder.setContentText(text);
            // Tapping the notification opens InstructedWalkActivity with FROM_FOREGROUND=true.
            // NEW_TASK is required because the launch comes from a service context.
            Intent notificationIntent = new Intent(this.context, InstructedWalkActivity.class);
            notificationIntent.putExtra("FROM_FOREGROUND", true);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.contentIntent = pendingIntent;
            // Starts foreground with id 1234, which showNotification reuses.
            startForeground(1234, notificationBuilder.build());
        }

        PauseMonitor.schedule(this, 3600000L);

        ServiceTracker.get(this).track();
    }

    @Override
    public void onDestroy() {
        AppLog.debug("RecorderServiceNG", "onDestroy");
        running = false;

        if (localPlayer != null) {
            localPlayer.release();
            localPlayer = null;
        }

        if (remotePlayer != null) {
            remotePlayer.release();
            remotePlayer = null;
        }

        AppLog.debug("a", "cancelPauseMonitoring");
        // Writes 0 to the monitor preference key, the step logged just above as
        // cancelPauseMonitoring.
        PreferenceStore.putLong(this, "CelloConfig-CelloContext-ENABLE_MONITOR_FROM", 0L);
        super.onDestroy();
    }

}
