/*
 * Runs, on the IntentService worker thread, each perceiver registered for the trigger event named
 * in the incoming intent. onHandleIntent first moves the service to the foreground, then stops
 * early if monitoring is disabled or paused. Otherwise it parses the event with getTriggerEvent
 * and hands it to manageTrigger, which holds ServiceTracker.LOCK while it builds a fresh pool in
 * the shared tracker, submits the perceivers and waits for them. Once the event has been parsed,
 * its handle method is always called last.
 */
package com.lorvorix;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.lorvorix.account.registration.RegistrationActivity;
import com.ralvino.android.R;

import db.AppLog;
import db.PreferenceStore;

import ea.PerceiverTask;
import ea.ServiceTracker;

import fa.TriggerEvent;

import java.util.AbstractMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.DebugLog;

import ma.PerceptionRecorder;
import ma.TriggerInfo;

import androidx.core.app.NotificationCompat.Builder;

import z8.PauseMonitor;

public class LorvorixMonitoringService extends IntentService {

    public Context context;

    /**
     * LorvorixMonitoringService - the IntentService that runs the registered perceivers of a trigger event.
     * extends IntentService.
     * when awaken, the work is done on the service's worker thread.
     **/

    public LorvorixMonitoringService() {
        super("LorvorixMonitoringService");
        this.context = this;
    }

    /**
     * On API 26 and up the notification is needed before the service does work; older versions
     * return at once without one. The channel is low-key (minimum importance, no light, vibration
     * or sound), and tapping the notification opens RegistrationActivity.
     */
    public final void showForegroundNotification() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Intent notificationIntent = new Intent(context, RegistrationActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE);

        String channelId;
        channelId = "monitoring_notification_channel";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  // API 26 and up
            CharSequence channelName = "Gait Diagnostics";
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription("Notifications regarding the monitoring feature");
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setImportance(importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Builder builder = new Builder(this, channelId);
        builder.setOngoing(true);
        builder.setPriority(Notification.PRIORITY_LOW);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.notification_icon);
        builder.setColor(getColor(R.color.green));
        // This later call replaces the PRIORITY_LOW set above, so PRIORITY_MIN is the priority the
        // builder keeps.
        builder.setPriority(Notification.PRIORITY_MIN);
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(context.getString(R.string.monitoring_notification_title));

        Notification notification = builder.build();
        // The fixed id 4321 means repeated calls reuse one notification instead of stacking new
        // ones.
        startForeground(4321, notification);
    }

    /**
     * Reads the required "eventType" extra and turns it into a TriggerEvent by enum name. A
     * missing extra or an unknown name makes valueOf throw, and onHandleIntent catches and logs
     * that.
     */
    public final TriggerEvent getTriggerEvent(Intent intent) {
        String trigger = intent.getStringExtra("eventType");
        TriggerEvent triggerEvent = TriggerEvent.valueOf(trigger);
        AppLog.debug("LorvorixMonitoringService", "onHandleIntent - start with eventType: " + trigger);

        if (intent.hasExtra("triggerTime")) {
            long originalTime = intent.getLongExtra("triggerTime", 0);
            long now = System.currentTimeMillis();
            // The delay treats "triggerTime" as epoch seconds: with now at 90,000 ms and
            // triggerTime 60, it logs 90 - 60 = 30 seconds.
            long delay = (now / 1000) - originalTime;
            DebugLog.log("LorvorixMonitoringService", "onHandleIntent - time2trigger time2start delay (sec): " + delay);
        }
        return triggerEvent;
    }

    /**
     * Blocks the worker thread until every submitted perceiver finishes or about ten minutes pass.
     * Holding ServiceTracker.LOCK throughout stops other code that takes the lock from changing
     * the tracker's current trigger, pool or perceivers mid-run.
     */
    @SuppressWarnings("BusyWait")
    public final void manageTrigger(TriggerEvent trigger) {
        ServiceTracker mTracker = ServiceTracker.getInstance(this.context);
        TriggerInfo triggerInfo = new TriggerInfo(trigger, null);

        synchronized (ServiceTracker.LOCK) {
            mTracker.currentTrigger = trigger;
            AppLog.debug("b", "manage - start trigger: " + trigger);
            // Core and maximum sizes are both poolSize, so at most poolSize perceivers run at once
            // and the rest wait in the tracker's shared queue. Idle threads, core ones included,
            // exit after one second.
            mTracker.threadPool = new ThreadPoolExecutor(
                    mTracker.poolSize,
                    mTracker.poolSize,
                    1L,
                    TimeUnit.SECONDS,
                    mTracker.queue);
            mTracker.threadPool.allowCoreThreadTimeOut(true);
            if (!mTracker.perceivers.containsKey(trigger)) {
                AppLog.warn("b", "manage - no registered perceiver - trigger=" + trigger);
            } else {
                for (PerceptionRecorder perceiver : mTracker.perceivers.get(trigger)) {
                    if (mTracker.shouldRun(perceiver, trigger)) {
                        // The lookup key is the trigger's string form followed by the perceiver
                        // key. The entry supplies a preference key and its default, and the stored
                        // preference value sets how many iterations the task runs.
                        AbstractMap.SimpleEntry<String, Integer> entry = mTracker.entries.get(
                                trigger + perceiver.getKey());
                        int iterations = PreferenceStore.getInt(mTracker.context, entry.getKey(),
                                entry.getValue());
                        mTracker.threadPool.execute(new PerceiverTask(
                                mTracker, perceiver, triggerInfo, iterations));
                    }
                }
                mTracker.threadPool.shutdown();
                int timeSinceStart = 0;
                try {
                    // Each round waits up to 30 seconds and adds 30 to the counter, so the loop
                    // gives up after the twentieth timed-out round, at 600 seconds. Any stuck
                    // tasks are left running.
                    while (true) {
                        boolean allOk = mTracker.threadPool.awaitTermination(
                                30L, TimeUnit.SECONDS);
                        if (allOk) {
                            break;
                        }
                        timeSinceStart += 30;
                        DebugLog.log("b", "manage - not all perceivers have done. active count: "
                                + mTracker.threadPool.getActiveCount()
                                + " . waiting time: " + timeSinceStart);
                        if (timeSinceStart >= 600) {
                            AppLog.error("b", "manage - TIMEOUT_ABORT was reached. mThreadPool" +
                                    " is stuck for " + timeSinceStart + " seconds. aborting.");
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                AppLog.debug("b", "manage - finish trigger: " + trigger);
            }
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        TriggerEvent triggerEvent = null;
        try {
            // Shown before any early return so the service is in the foreground on every path
            // through this method.
            showForegroundNotification();
            if (!PauseMonitor.isMonitorEnabled(this)) {
                AppLog.debug("LorvorixMonitoringService", "onHandleIntent - MonitorService is config-disabled. finish.");
                return;
            }

            // ENABLE_MONITOR_FROM holds an epoch-millisecond resume time. The default 0 lies in
            // the past, so with no stored value monitoring is never treated as paused.
            if (System.currentTimeMillis() <
                    PreferenceStore.getLong(this, "CelloConfig-CelloContext-ENABLE_MONITOR_FROM", 0)) {
                AppLog.debug("LorvorixMonitoringService", "onHandleIntent - MonitorService is paused. finish.");
                return;
            }
            triggerEvent = getTriggerEvent(intent);
            manageTrigger(triggerEvent);
        } catch (Exception e) {
            AppLog.error("LorvorixMonitoringService", "onHandleIntent - Exception", e);
        } finally {
            // Runs whenever the event was parsed, even if manageTrigger threw. A failure here is
            // caught separately so it cannot escape the service.
            try {
                if (triggerEvent != null) {
                    triggerEvent.handle(this, true);
                }
            } catch (Throwable e) {
                AppLog.error("LorvorixMonitoringService", "this is a really bad error in logging mechanism...");
            }
        }
    }
}
