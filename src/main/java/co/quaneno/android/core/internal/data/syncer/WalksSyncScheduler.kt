/*
 * Turns a sync preset into WorkManager periodic work and also schedules a keep-alive worker and a
 * pull of analysed samples. scheduleSync and scheduleStepsSyncWorker call toWorkConfigurations,
 * which picks an interval and unit and gets constraints from getWorkConstraints and its per-preset
 * builders. Each string constant below serves as the unique work name and, except for keep-alive,
 * as a tag too, so cancelling and monitoring by that tag reach the same work. No state is held
 * between calls beyond the context and logger, and the WorkManager instance is fetched from the
 * context on every use.
 */
package co.quaneno.android.core.internal.data.syncer

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo.State
import androidx.work.WorkManager
import co.quaneno.android.core.external.analytics.OSTLogHandler
import java.util.concurrent.TimeUnit

class WalksSyncScheduler(
  private val context: Context,
  private val logger: OSTLogHandler,
) {
  /**
   * Get the [Constraints] struct to configure WorkManager with.
   * The constraints are mapped to the given sync configuration.
   */
  private fun getWorkConstraints(configurations: OSTSyncConfigurations): Constraints {
    // The when has no else, so it covers each OSTSyncConfigurations subtype. Enhanced needs only a
    // connection, Balanced adds charging, Efficient needs an unmetered network, charging and a
    // battery that is not low, and Custom is built from its own flags.
    val constraints =
      when (configurations) {
        is OSTSyncConfigurations.Enhanced -> scheduleEnhancedSync()
        is OSTSyncConfigurations.Balanced -> scheduleBalancedSync()
        is OSTSyncConfigurations.Efficient -> scheduleEfficientSync()
        is OSTSyncConfigurations.Custom -> scheduleCustomSync(configurations)
      }
    return constraints
  }

  private fun scheduleBalancedSync(): Constraints =
    Constraints
      .Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .setRequiresCharging(true)
      .setRequiresBatteryNotLow(false)
      .build()

  private fun scheduleCustomSync(configurations: OSTSyncConfigurations.Custom): Constraints {
    // UNMETERED accepts any unmetered network, not only Wi-Fi. Battery-not-low stays at the
    // builder default for Custom.
    val networkType = if (configurations.requireWifi) NetworkType.UNMETERED else NetworkType.CONNECTED
    return Constraints
      .Builder()
      .setRequiredNetworkType(networkType)
      .setRequiresCharging(configurations.requirePowerLink)
      .build()
  }

  private fun scheduleEfficientSync(): Constraints =
    Constraints
      .Builder()
      .setRequiredNetworkType(NetworkType.UNMETERED)
      .setRequiresCharging(true)
      .setRequiresBatteryNotLow(true)
      .build()

  private fun scheduleEnhancedSync(): Constraints =
    Constraints
      .Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .setRequiresCharging(false)
      .setRequiresBatteryNotLow(false)
      .build()

  /**
   * Gives the repeat interval, its unit and the constraints for one preset. For example, Balanced
   * yields (60, MINUTES, connected and charging) and Efficient yields (1440, MINUTES, …), which is
   * one run a day.
   */
  private fun toWorkConfigurations(configurations: OSTSyncConfigurations): Triple<Long, TimeUnit, Constraints> {
    val isCustom = configurations is OSTSyncConfigurations.Custom
    val interval: Long =
      when {
        isCustom -> {
          (configurations as OSTSyncConfigurations.Custom).interval
        }

        configurations is OSTSyncConfigurations.Enhanced -> {
          ENHANCED_TIME_INTERVAL_MINUTES
        }

        configurations is OSTSyncConfigurations.Balanced -> {
          BALANCED_TIME_INTERVAL_MINUTES
        }

        configurations is OSTSyncConfigurations.Efficient -> {
          EFFICIENT_TIME_INTERVAL_MINUTES
        }

        else -> {
          // Reached only when the configuration is none of the four subtypes checked above.
          throw NoWhenBranchMatchedException()
        }
      }

    // Only Custom carries its own unit, and the presets are always in minutes. WorkManager raises
    // any period below fifteen minutes to fifteen.
    val unit: TimeUnit = if (isCustom) (configurations as OSTSyncConfigurations.Custom).timeUnit else TimeUnit.MINUTES
    val constraints = getWorkConstraints(configurations)
    return Triple(interval, unit, constraints)
  }

  /**
   * Cancels the samples sync, the analysed-samples pull and the steps sync. The keep-alive worker
   * is not in this list and stays scheduled.
   */
  fun cancelAll() {
    val workManager = WorkManager.getInstance(context)
    logger.i(TAG, "Cancelling all sync and pull tasks managed by SyncScheduler.")
    workManager.cancelAllWorkByTag(SYNC_BG_SAMPLES_WORK_TAG)
    workManager.cancelAllWorkByTag(PULL_ANALYZED_SAMPLES_WORK_TAG)
    workManager.cancelAllWorkByTag(SYNC_STEPS_WORK_TAG)
    logger.i(TAG, "All scheduled work has been cancelled.")
  }

  fun cancelWorker(tag: String) {
    val workManager = WorkManager.getInstance(context)
    logger.i(TAG, "Cancelling worker with tag: $tag.")
    workManager.cancelAllWorkByTag(tag)
  }

  /**
   * Collects the flow until the calling coroutine is cancelled, so this call does not return on
   * its own. On each emission it logs the state of every work item carrying the tag. ENQUEUED is
   * logged at info level and the other states at debug.
   */
  suspend fun monitorWorkStatusByTag(tag: String) {
    WorkManager
      .getInstance(context)
      .getWorkInfosByTagFlow(tag)
      .collect { workInfoList ->
        workInfoList?.forEach { workInfo ->
          val state = workInfo.state
          when (state) {
            State.ENQUEUED -> logger.i(TAG, "Work $tag is enqueued and waiting to run...")
            State.RUNNING -> logger.d(TAG, "Work $tag is currently running...")
            State.SUCCEEDED -> logger.d(TAG, "Work $tag has completed successfully.")
            State.FAILED -> logger.d(TAG, "Work $tag has failed to complete successfully.")
            State.BLOCKED ->
              logger.d(
                TAG,
                "Work $tag is blocked, possibly due to constraints...",
              )

            State.CANCELLED -> {
              // stopReason is appended to the cancel log so the cause of the stop shows next to
              // the tag.
              val reason = workInfo.stopReason
              logger.d(TAG, "Work $tag has been cancelled. $reason")
            }
          }
        }
      }
  }

  /**
   * Runs every four hours on any connection. A failed run is retried with exponential backoff
   * starting at ten minutes.
   */
  fun scheduleKeepAlive() {
    logger.i(TAG, "Scheduling keep alive worker")
    val constraints =
      Constraints
        .Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    val keepAliveRequest =
      PeriodicWorkRequestBuilder<KeepAliveWorker>(
        repeatInterval = KEEP_ALIVE_INTERVAL,
        repeatIntervalTimeUnit = TimeUnit.HOURS,
      ).setConstraints(constraints)
        .setBackoffCriteria(
          BackoffPolicy.EXPONENTIAL,
          10,
          TimeUnit.MINUTES,
        ).build()

    // Cancelling before the enqueue clears any earlier keep-alive entry before the new request is
    // placed under the same unique name.
    WorkManager
      .getInstance(context)
      .cancelAllWorkByTag(KEEP_ALIVE_WORK_TAG)

    // With UPDATE, a unique name that is already enqueued keeps its work but takes on this
    // request's spec instead of gaining a duplicate.
    WorkManager
      .getInstance(context)
      .enqueueUniquePeriodicWork(
        KEEP_ALIVE_WORK_TAG,
        ExistingPeriodicWorkPolicy.UPDATE,
        keepAliveRequest,
      )
  }

  /**
   * Pulls analysed samples every fifteen minutes on any connection while storage is not low. There
   * is no cancel first, so a repeat call only updates the existing entry.
   */
  fun schedulePeriodicPull() {
    logger.i(TAG, "Scheduling periodic pull of analysed samples")
    val request =
      PeriodicWorkRequestBuilder<AnalysedSamplesWorker>(
        repeatInterval = ANALYZED_BG_PULL_INTERVAL,
        repeatIntervalTimeUnit = TimeUnit.MINUTES,
      ).addTag(PULL_ANALYZED_SAMPLES_WORK_TAG)
        .setConstraints(
          Constraints
            .Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresStorageNotLow(true)
            .build(),
        ).setBackoffCriteria(
          BackoffPolicy.EXPONENTIAL,
          10,
          TimeUnit.MINUTES,
        ).build()

    WorkManager
      .getInstance(context)
      .enqueueUniquePeriodicWork(
        PULL_ANALYZED_SAMPLES_WORK_TAG,
        ExistingPeriodicWorkPolicy.UPDATE,
        request,
      )
  }

  /**
   * Unlike scheduleSync, this sets no backoff criteria, so WorkManager's defaults apply. Any
   * exception thrown while building or enqueueing is logged and swallowed, so the caller is never
   * told of the failure.
   */
  fun scheduleStepsSyncWorker(configurations: OSTSyncConfigurations) {
    val (interval, unit, constraints) = toWorkConfigurations(configurations)
    logger.i(TAG, "Scheduling steps sync with interval: $interval $unit")
    try {
      val workRequest =
        PeriodicWorkRequest
          .Builder(StepsSyncWorker::class.java, interval, unit)
          .addTag(SYNC_STEPS_WORK_TAG)
          .setConstraints(constraints)
          .build()

      // Cancels the existing steps work first, so the enqueue below registers the new interval and
      // constraints as a fresh schedule.
      WorkManager
        .getInstance(context)
        .cancelAllWorkByTag(SYNC_STEPS_WORK_TAG)
      WorkManager
        .getInstance(context)
        .enqueueUniquePeriodicWork(
          SYNC_STEPS_WORK_TAG,
          ExistingPeriodicWorkPolicy.UPDATE,
          workRequest,
        )
      logger.d(TAG, "Enqueued StepsSyncWorker for periodic step synchronization.")
    } catch (e: Exception) {
      logger.e(TAG, "Failed to schedule StepsSyncWorker.", e)
    }
  }

  /**
   * Enqueues a background work request for our sync worker.
   * Uses a unique work name to prevent duplicates.
   */
  fun scheduleSync(configurations: OSTSyncConfigurations) {
    // No cancel comes before this enqueue, so the UPDATE policy changes the existing entry in
    // place. This call has no try block, so builder or enqueue errors reach the caller.
    val (interval, unit, constraints) = toWorkConfigurations(configurations)
    logger.i(TAG, "Scheduling sync with interval: $interval $unit")
    val syncWorkRequest =
      PeriodicWorkRequestBuilder<WalksSyncWorker>(
        repeatInterval = interval,
        repeatIntervalTimeUnit = unit,
      ).addTag(SYNC_BG_SAMPLES_WORK_TAG)
        .setConstraints(constraints)
        .setBackoffCriteria(
          BackoffPolicy.EXPONENTIAL,
          10,
          TimeUnit.MINUTES,
        ).build()
    logger.d(TAG, "Start periodic sync with constraints: $constraints")
    WorkManager
      .getInstance(context)
      .enqueueUniquePeriodicWork(
        SYNC_BG_SAMPLES_WORK_TAG,
        ExistingPeriodicWorkPolicy.UPDATE,
        syncWorkRequest,
      )
  }

  /** Logs the runs of the periodic pull of analysed samples. */
  suspend fun performWorkOnPeriodicCompleted() = monitorWorkStatusByTag(PULL_ANALYZED_SAMPLES_WORK_TAG)

  /** Logs the runs of the keep-alive worker. */
  suspend fun performWorkOnPeriodicWithPartialSuccessResultCompleted() = monitorWorkStatusByTag(KEEP_ALIVE_WORK_TAG)

  /** Logs the runs of the background samples sync. */
  suspend fun performWorkOnSyncFinished() = monitorWorkStatusByTag(SYNC_BG_SAMPLES_WORK_TAG)

  /** Logs the runs of the steps sync. */
  suspend fun listenForPrecisionStepsReady() = monitorWorkStatusByTag(SYNC_STEPS_WORK_TAG)

  companion object {
    // Log tag passed to every logger call in this class.
    private const val TAG = "WalksSyncScheduler"
  }
}

/**
 * The same string is given to both addTag and enqueueUniquePeriodicWork, so cancelAll and the
 * monitor functions act on this single periodic entry.
 */
internal const val SYNC_BG_SAMPLES_WORK_TAG: String = "unique-sync-work"

internal const val PULL_ANALYZED_SAMPLES_WORK_TAG: String = "unique-analysed-samples-work"

internal const val KEEP_ALIVE_WORK_TAG: String = "unique-keep-alive-work"

internal const val SYNC_STEPS_WORK_TAG: String = "unique-steps-work"

/**
 * Read in hours, because scheduleKeepAlive pairs it with TimeUnit.HOURS.
 */
private const val KEEP_ALIVE_INTERVAL: Long = 4L

/**
 * Read in minutes, so it matches the fifteen-minute floor that WorkManager sets for periodic work.
 */
private const val ANALYZED_BG_PULL_INTERVAL: Long = 15L

internal const val ENHANCED_TIME_INTERVAL_MINUTES: Long = 15L

internal const val BALANCED_TIME_INTERVAL_MINUTES: Long = 60L

/**
 * 1,440 minutes is 24 hours.
 */
internal const val EFFICIENT_TIME_INTERVAL_MINUTES: Long = 1_440L
