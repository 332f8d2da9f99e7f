/*
 * Keeps the app's background work scheduled through WorkManager. initializeWatchdog enqueues
 * WatchdogWorker once at once and as unique periodic work "WATCHDOG" every 180 minutes. It is
 * called by the two receivers and, through UiWakeUpCoroutine on the IO dispatcher, by uiWakeUp.
 * Each worker run stores a timestamp; when PauseMonitor reports a registered agent, it starts
 * ServiceTracker, schedules hourly "SYNC_WORK" and creates notification channels. Scheduling and
 * worker errors are logged and caught, not rethrown.
 */
package com.lorvorix.watchdog;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorvorix.monitor.sync.SyncWorker;
import com.ralvino.android.R;

import z8.PauseMonitor;

import kotlinx.coroutines.Dispatchers;

import db.AppLog;
import db.PreferenceStore;

import logging.DebugLog;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import ea.ServiceTracker;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;

import androidx.work.WorkManager;

public final class WatchDog {
   /**
    * Singleton created in the static initializer; the receivers and the worker all go through it.
    */
   public static final WatchDog INSTANCE;

   /**
    * Channels exist only from API 26, so older devices skip this entirely. Re-creating a channel
    * with an existing id does not add a duplicate, so running this on each worker run keeps one
    * channel per id.
    */
   public static final void initNotificationChannels(WatchDog dog, Context context) {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         DebugLog.log("WatchDog", "initNotificationChannel - called");
         NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
         notificationManager.createNotificationChannel(new NotificationChannel(context.getString(R.string.CHANNEL_ID), "General", NotificationManager.IMPORTANCE_DEFAULT));
         notificationManager.createNotificationChannel(new NotificationChannel(context.getString(R.string.CHANNEL_REMINDERS_ID), "Reminders", NotificationManager.IMPORTANCE_HIGH));
         notificationManager.createNotificationChannel(new NotificationChannel(context.getString(R.string.CHANNEL_INSIGHTS_ID), "Insights", NotificationManager.IMPORTANCE_DEFAULT));
         notificationManager.createNotificationChannel(new NotificationChannel(context.getString(R.string.CHANNEL_LEANPLUM_ID), "Leanplum", NotificationManager.IMPORTANCE_HIGH));
      }
   }

   public static final void initSyncWork(WatchDog dog, Context context) {
      DebugLog.log("WatchDog", "syncAdapterSafeInitialization - called");

      try {
         WorkManager workManager = WorkManager.getInstance(context);
         Constraints.Builder constraintsBuilder = new Constraints.Builder();
         // Sync runs only on an unmetered network and only when the battery is not low.
         constraintsBuilder.setRequiredNetworkType(NetworkType.UNMETERED);
         constraintsBuilder.setRequiresBatteryNotLow(true);
         Constraints constraints = constraintsBuilder.build();
         // Repeats hourly with a 15-minute flex window, so each run may fall anywhere in the last
         // 15 minutes of its hour.
         PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SyncWorker.class, 1L, TimeUnit.HOURS, 15L, TimeUnit.MINUTES);
         builder.setConstraints(constraints);
         WorkRequest syncRequest = builder.build();
         // KEEP leaves an already scheduled "SYNC_WORK" untouched, so repeated calls neither
         // restart its timer nor add a second chain.
         workManager.enqueueUniquePeriodicWork("SYNC_WORK", ExistingPeriodicWorkPolicy.KEEP, (PeriodicWorkRequest)syncRequest);
      } catch (Exception e) {
         AppLog.error("WatchDog", "syncAdapterSafeInitialization - Exception", e);
      }

   }

   public final void initializeWatchdog(Context context) {
      try {
         DebugLog.log("WatchDog", "initializeIfNot - starting watchdog mechanism");
         WorkManager workManager = WorkManager.getInstance(context);
         // Runs the worker as soon as WorkManager can, apart from the periodic schedule. Each call
         // enqueues a new one-time request.
         OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(WatchDog.WatchdogWorker.class).build();
         workManager.enqueue(oneTimeWorkRequest);
         WorkRequest periodicWatchdogWorker = new PeriodicWorkRequest.Builder(WatchDog.WatchdogWorker.class, 180L, TimeUnit.MINUTES, 15L, TimeUnit.MINUTES).build();
         // KEEP means only the first call creates the 180-minute chain, which has a 15-minute flex
         // window. Later calls from boot, upgrade or UI do not reset it.
         workManager.enqueueUniquePeriodicWork("WATCHDOG", ExistingPeriodicWorkPolicy.KEEP, (PeriodicWorkRequest)periodicWatchdogWorker);
      } catch (Exception e) {
         AppLog.error("WatchDog", "initializeIfNot - Exception", e);
      }

   }

   public final void uiWakeUp(Context context) {
      AppLog.debug("WatchDog", "uxCallback - Called");
      // Returns at once and runs initializeWatchdog on the IO dispatcher in a fresh scope. The
      // returned Job is not kept.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UiWakeUpCoroutine(context, null));
   }

   static {
      INSTANCE = new WatchDog();
   }

   /**
    * Does the periodic initialization that WorkManager schedules through initializeWatchdog.
    */
   public static final class WatchdogWorker extends Worker {
      @Override
      public ListenableWorker.Result doWork() {
         AppLog.debug("WatchDog", "doWork - called");
         AppLog.debug("WatchDog", "watchdogCallback - Called");

         try {
            AppLog.debug("WatchDog", "SyncSafeInitialization - Called");
            // Written before the registration check, so the timestamp records every run,
            // registered or not.
            PreferenceStore.putLong(this.getApplicationContext(), "CelloConfig-CelloContext-LAST_INIT_ALL", System.currentTimeMillis());
            if(!PauseMonitor.isRegistered(this.getApplicationContext())) {
               AppLog.warn("WatchDog", "SyncSafeInitialization - not initializing due to unregistered agent", null, 4);
               // Reports success so WorkManager does not retry. The periodic chain checks
               // registration again on its next run.
               return new ListenableWorker.Result.Success();
            }

            Context appContext = this.getApplicationContext();
            DebugLog.log("WatchDog", "monitoringSafeInitialization - called");

            // A tracker failure is caught here so that sync work and channels are still set up.
            try {
               ServiceTracker tracker = ServiceTracker.getInstance(appContext);
               tracker.start();
            } catch (Exception e) {
               AppLog.error("WatchDog", "monitoringSafeInitialization - Exception", e);
            }

            WatchDog watchDog = WatchDog.INSTANCE;
            appContext = this.getApplicationContext();
            WatchDog.initSyncWork(watchDog, appContext);
            appContext = this.getApplicationContext();
            WatchDog.initNotificationChannels(watchDog, appContext);
            return new ListenableWorker.Result.Success();
         } catch (Exception e) {
            AppLog.error("WatchDog", "SyncSafeInitialization - Exception", e);
            // Returns failure rather than retry, so this run is not repeated with backoff.
            return new ListenableWorker.Result.Failure();
         }
      }

      public WatchdogWorker(Context appContext, WorkerParameters params) {
         super(appContext, params);
      }
   }

   /**
    * Re-runs initializeWatchdog when it receives a package-upgrade broadcast. onReceive calls it
    * directly, and the work itself is handed to WorkManager.
    */
   public static final class UpgradeReceiver extends BroadcastReceiver {
      public final String tag = UpgradeReceiver.class.getSimpleName();

      @Override
      public void onReceive(Context context, Intent intent) {
         String tag = this.tag;
         int versionCode = PauseMonitor.versionCode;
         AppLog.debug(tag, "onReceive - package upgrade broadcast - versionCode=" + 31404);
         WatchDog watchDog = WatchDog.INSTANCE;
         AppLog.debug("WatchDog", "bootCallback - Called");
         watchDog.initializeWatchdog(context);
      }

      public UpgradeReceiver() {
         super();
      }
   }

   /**
    * Runs initializeWatchdog on a startup broadcast, so the worker chain is scheduled without the
    * UI being opened.
    */
   public static final class Autostart extends BroadcastReceiver {
      public final String tag = Autostart.class.getSimpleName();

      @Override
      public void onReceive(Context context, Intent intent) {
         AppLog.debug(this.tag, "onReceive - startup broadcast");
         WatchDog watchDog = WatchDog.INSTANCE;
         AppLog.debug("WatchDog", "bootCallback - Called");
         watchDog.initializeWatchdog(context);
      }

      public Autostart() {
         super();
      }
   }
}
