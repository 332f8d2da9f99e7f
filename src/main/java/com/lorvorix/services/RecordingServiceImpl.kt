/*
 * Records a timed session of linear acceleration, rotation, gyroscope, pressure and step-counter
 * samples into a RecordingData buffer, and exposes the recorder state and the live step count as
 * StateFlows. innerStart stores the context, holds a wake lock, optionally starts a foreground
 * service and registers one listener for all sensors. innerStop unregisters the sensors, writes
 * the buffer to a file, hands in-app results to the repository, releases resources and ends in
 * DONE. The state moves INITIALIZED, RECORDING, FINALIZING, DONE, and initialize() must be called
 * before the next start or blockingRun. tickerFlow reports elapsed time and plays voice cues while
 * recording.
 */
package com.lorvorix.services

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Build
import android.os.CombinedVibration
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import com.lorvorix.data.ActivityName
import com.lorvorix.data.repository.PerceptionRepository
import com.lorvorix.data2.local.RecordingContext
import com.lorvorix.recorderFlow.RecordingForegroundService
import com.lorvorix.services.RecordingService.RecorderState
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence

import com.ralvino.android.StringIds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.time.Duration

/**
 * One instance carries the state of one recording at a time: rContext and recordingData are shared
 * by the start/stop paths, the sensor listener and tickerFlow.
 */
class RecordingServiceImpl(
    private val appContext: Context,
    private val perceptionRepository: PerceptionRepository,
    private val analyticsService: AnalyticsService?,
) : RecordingService {

    // state

    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Replaced with a fresh buffer by every innerStart, so samples from an earlier run never carry
     * over; reading it before the first start throws UninitializedPropertyAccessException.
     */
    private lateinit var recordingData: RecordingData
    /**
     * Assigned in innerStart and mutated afterwards (timestamp, pedometer, seconds, dataPath);
     * getActiveContext hands it out only while RECORDING.
     */
    private lateinit var rContext: RecordingContext
    /**
     * Set only by start(); blockingRun times itself with its own delay instead.
     */
    private var timeoutJob: Job? = null
    /**
     * Holds whichever player was created last (a cue or the finish beep); innerStop releases it
     * after its 1.5 s delay.
     */
    private var mediaPlayer: MediaPlayer? = null

    /** takes the value of the first step count */
    private var initialPedometer: Float? = null

    /**
     * Also acts as a gate: the sensor listener and tickerFlow do nothing unless the value is
     * RECORDING.
     */
    private val _recorderState = MutableStateFlow(RecorderState.INITIALIZED)
    override val recorderState: StateFlow<RecorderState> = _recorderState

    /**
     * Updated only for walk and dual-task activities, and reset to 0 at the end of innerStop.
     */
    private val _stepsCount = MutableStateFlow(0)
    override val stepsCount: StateFlow<Int> = _stepsCount

    companion object {
        private const val TAG = "RecordingService"
        /**
         * Waveform timings in milliseconds, read together with the intensity array element by
         * element: 0 ms off, then five rounds of 350 ms at amplitude 255 and 150 ms at 0, which
         * gives 5 × 500 = 2500 ms in all.
         */
        private val FINISH_VIBRATION_PATTERN = longArrayOf(0, 350, 150, 350, 150, 350, 150, 350, 150, 350, 150)
        private val FINISH_VIBRATION_INTENSITY = intArrayOf(0, 255, 0, 255, 0, 255, 0, 255, 0, 255, 0)
    }

    init {
        CelloLog.d(TAG, "init")
    }

    /**
     * Matches whole elapsed seconds exactly; for example, 60 selects one_min_vo and 59 or 61
     * selects nothing.
     */
    private fun getAudioFile(recorderTime: Int): Int? = when (recorderTime) {
        45 -> StringIds.forty_five_seconds_vo
        60 -> StringIds.one_min_vo
        120 -> StringIds.two_mins_vo
        300 -> StringIds.five_mins_vo
        600 -> StringIds.ten_mins_vo
        900 -> StringIds.fiftheen_mins_vo
        else -> null
    }

    /**
     * Cue table used only for the STS activity, keyed by elapsed whole seconds, with the same
     * exact-match rule as getAudioFile.
     */
    private fun getAudioFileForSts(recorderTime: Int): Int? = when (recorderTime) {
        10 -> StringIds.twenty_secs_to_go
        15 -> StringIds.fiftheen_secs_to_go
        20 -> StringIds.ten_secs_to_go
        25 -> StringIds.countdown_from_5
        else -> null
    }

    /**
     * common logic for blockingRun and start
     **/
    private suspend fun innerStart(recordingContext: RecordingContext) {

        rContext = recordingContext
        // This start time is the base for both the duration written in innerStop and the elapsed
        // time in tickerFlow, so it includes any countdown.
        rContext.timestamp = System.currentTimeMillis()
        recordingData = RecordingData()

        // mutate state

        _recorderState.emit(RecorderState.RECORDING)

        // acquire wake lock

        if (rContext.launchForegroundService) {
            // Started only when the context asks for it; innerStop stops it under the same flag.
            val startIntent = Intent(appContext, RecordingForegroundService::class.java)
            startIntent.action = "ACTION_START_FOREGROUND_SERVICE"
            appContext.startForegroundService(startIntent)
        }

        val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager

        // A partial wake lock keeps the CPU running so sensor collection continues with the screen
        // off; the one-hour timeout frees it even if innerStop is never reached.
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "onestep:$TAG:${rContext.inapp}"
        ).apply {
            acquire(60 * 60 * 1000L /*1 hour*/)
        }

        // register listener, sampling period in microseconds

        val sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // A sampling period of 10000 µs asks for about one sample every 10 ms (100 Hz); the four
        // sensors share one listener, which sorts events by type.
        sensorManager.registerListener(
            mListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
            10000
        )
        sensorManager.registerListener(
            mListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR),
            10000
        )
        sensorManager.registerListener(
            mListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
            10000
        )
        sensorManager.registerListener(
            mListener, sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE),
            10000
        )

        val hasPedometer = appContext.packageManager.hasSystemFeature(
            PackageManager.FEATURE_SENSOR_STEP_COUNTER
        )

        // The step counter is registered only when the device reports the feature, so
        // rContext.pedometer stays unset on devices without it.
        if (hasPedometer) {
            sensorManager.registerListener(
                mListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                3
            )
        }

        // In-app sessions get a start event plus a timer ended by the matching "perception_dump"
        // track; background sessions are only logged through debug.
        if (rContext.inapp) {
            analyticsService?.track("perception_start", mixpanelProps())
            analyticsService?.trackTime("perception_dump")
        } else {
            analyticsService?.debug("bg_recording", mixpanelProps())
            analyticsService?.trackTime("bg_dump")
        }

    }

    /**
     * common logic for to finalize blockingRun and start
     **/
    private suspend fun innerStop() {

        // mutate state

        _recorderState.emit(RecorderState.FINALIZING)

        // notify

        if (rContext.inapp) {
            // Runs in its own scope, so innerStop does not wait for the beep and vibration, and
            // they do not depend on the caller's cancellation.
            CoroutineScope(Dispatchers.Default).launch {
                notifyUserFinish()
            }
        }

        val sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // FINALIZING is already set, so the listener is ignoring events; unregistering here stops
        // delivery before the buffer is written.
        sensorManager.unregisterListener(mListener)

        val timestamp2 = System.currentTimeMillis()
        val timeSpent = timestamp2 - rContext.timestamp
        // Integer division truncates, so 45 900 ms becomes 45 seconds.
        rContext.seconds = (timeSpent / 1000).toInt()

        // write recording data

        rContext.dataPath = recordingData.dumpFile(
            appContext.filesDir.absolutePath,
            rContext.uuid,
            mutableMapOf("start_offset_seconds" to (rContext.startOffsetSeconds ?: 0f))
        )
        // Only in-app recordings reach the repository; background runs end with just the dump file
        // and dataPath.
        if (rContext.inapp) {
            perceptionRepository.dumpPerception(rContext)

            analyticsService?.track("perception_dump", mixpanelProps())
        }

        // any final bookkeeping

        if (wakeLock?.isHeld == true) {
            // Checked first because the one-hour timeout may already have released the lock, and
            // releasing a lock that is not held throws.
            wakeLock?.release()
        }
        if (rContext.launchForegroundService) {
            appContext.stopService(Intent(appContext, RecordingForegroundService::class.java))
        }
        // mediaPlayer may be the finish beep that notifyUserFinish is setting at the same time,
        // and this 1.5 s pause comes before it is released.
        delay(1500)
        mediaPlayer?.release()

        // mutate state

        _recorderState.emit(RecorderState.DONE)

        // clean up

        _stepsCount.emit(0)

    }

    /**
     * Reads rContext, so it is only callable after innerStart; pedometer and duration fall back to
     * 0 while still unset, so the start event always reports a duration of 0.
     */
    private fun mixpanelProps(): Map<String, Any?> = mutableMapOf<String, Any?>(
        "version" to 2,
        "perception_uuid" to rContext.uuid,
        "activity_name" to rContext.activityName,
        "inapp" to rContext.inapp,
        "pedometer" to (rContext.pedometer ?: 0),
        "patientUuid" to rContext.patientUuid,
        "duration" to (rContext.seconds ?: 0),
        "organization" to Persistence.loadString("CelloConfig-CelloContext-ORGANIZATION_NAME", ""),
        "clinicUuid" to Persistence.loadString("SELECTED_CLINIC", ""),
        "_smart_filter_dump" to rContext.smartFilterDump
    )

    /**
     * Notifies the user that the recording finished: plays a sound and vibrates the device.
     **/
    private suspend fun notifyUserFinish() {
        // The beep is stored in mediaPlayer so innerStop can release it; a repeat index of -1
        // plays the waveform once, sent to all vibrators on API 31+ and to the single Vibrator
        // below that.
        return coroutineScope {
            val beepPlayer = MediaPlayer.create(
                appContext,
                StringIds.recording_stopped
            )
            beepPlayer.setVolume(1f, 1f)
            beepPlayer.start()
            mediaPlayer = beepPlayer
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                val vibratorManager =
                    appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val combinedVibration =
                    CombinedVibration.createParallel(
                        VibrationEffect.createWaveform(
                            FINISH_VIBRATION_PATTERN,
                            FINISH_VIBRATION_INTENSITY,
                            -1,
                        ),
                    )
                vibratorManager.vibrate(combinedVibration)
            } else {
                @Suppress("DEPRECATION")
                val vibrator = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(
                    VibrationEffect.createWaveform(
                        FINISH_VIBRATION_PATTERN,
                        FINISH_VIBRATION_INTENSITY,
                        -1,
                    ),
                )
            }
        }
    }

    /**
     * Play audio files based on the recordTime and the recording stage.
     **/
    private fun playAudioIfNeed(recorderTime: Long) {

        // Elapsed time is negative during a countdown: -2000 ms gives -2, which matches no cue,
        // while 60 400 ms gives 60.
        val recorderTimeInSeconds = (recorderTime / 1000).toInt()
        var audioFile: Int? = null

        // STS always uses its own table; other activities play cues only when the context is not a
        // countdown.
        if (rContext.activityName == ActivityName.STS.key) {
            audioFile = getAudioFileForSts(recorderTimeInSeconds)
        } else {
            if (!rContext.isCountDown) {
                audioFile = getAudioFile(recorderTimeInSeconds)
            }
        }

        audioFile?.let { it ->
            playTaskMedia(it)
        }
    }

    private fun playTaskMedia(audio: Int) {
        // Each cue gets its own player, which releases itself on completion and also becomes
        // mediaPlayer.
        val media = MediaPlayer.create(appContext, audio)
        media.setVolume(1f, 1f)
        media.start()
        mediaPlayer = media
        media.setOnCompletionListener { it.release() }
    }

    /**
     * @return true for a dump file; false for no dump file
     */
    private fun smartFilterDumpDecision(): Boolean {
        // Without a step counter this always returns true; with one, it is true only when
        // pedometer is recorded and above 0, so both null and 0 give false.
        val hasPedometer = appContext.packageManager.hasSystemFeature(
            PackageManager.FEATURE_SENSOR_STEP_COUNTER
        )

        return if (!hasPedometer) {
            true
        } else {
            rContext.pedometer?.let {
                it > 0
            } ?: false
        }
    }


    // interface

    override suspend fun blockingRun(
        recordingContext: RecordingContext,
        timeout: Long,
    ) {
        if (_recorderState.value != RecorderState.INITIALIZED) {
            throw IllegalStateException("blockingRun() assume INITIALIZED state; state=${_recorderState.value}")
        }
        CelloLog.d(TAG, "blockingRun")

        // innerStop runs in finally under NonCancellable, so cancelling the caller still
        // unregisters the sensors, releases the wake lock and writes the data.
        innerStart(recordingContext)
        try {
            delay(timeout)
        } finally {
            withContext(NonCancellable) {
                innerStop()
            }
        }
    }

    /**
     * Throws when not RECORDING, including during FINALIZING and DONE.
     */
    override fun getActiveContext(): RecordingContext {
        if (_recorderState.value == RecorderState.RECORDING) {
            return rContext
        } else {
            throw IllegalStateException("getRunningContext() assume RECORDING state")
        }
    }

    /**
     * Required between runs; it drops the player reference and the step baseline so the next run
     * starts a new step count.
     */
    override fun initialize() {
        mediaPlayer = null
        initialPedometer = null
        _recorderState.value = RecorderState.INITIALIZED
    }

    override suspend fun start(
        recordingContext: RecordingContext,
        timeout: Long,
        countDownTime: Long,
    ) {
        if (_recorderState.value != RecorderState.INITIALIZED) {
            throw IllegalStateException("start() assume INITIALIZED state; state=${_recorderState.value}")
        }
        // On API 34+ this permission is checked before any timer or sensor is set up, so a failing
        // start leaves the state at INITIALIZED.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (appContext.checkSelfPermission(android.Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                throw RuntimeException("start() missing activity recognition permission for foreground service type 'health'")
            }
        }
        CelloLog.d(TAG, "start")

        // Launched before innerStart and fires after timeout + countDownTime milliseconds, for
        // example 60 000 + 3 000 = 63 s, unless stop() cancels it first.
        this.timeoutJob = CoroutineScope(Dispatchers.Default).launch {
            delay(timeout + countDownTime)
            CelloLog.i(TAG, "stop - timeout job")
            innerStop()
        }

        innerStart(recordingContext)
    }

    override suspend fun stop() {
        if (_recorderState.value != RecorderState.RECORDING) {
            throw IllegalStateException("stop() assume RECORDING state")
        }
        CelloLog.d(TAG, "stop")

        // Cancelled first, so the timer cannot run innerStop a second time after this manual stop.
        this.timeoutJob?.cancel()

        innerStop()
    }

    /**
     * Never completes on its own, so the collector must cancel it; the value is elapsed time minus
     * countDownTime, for example -1000 ms two seconds into a three-second countdown.
     */
    override fun tickerFlow(period: Duration, countDownTime: Long): Flow<Long> = flow<Long> {
        while (true) {
            if (_recorderState.value == RecorderState.RECORDING) {
                val recorderTimeMilliSeconds =
                    System.currentTimeMillis() - rContext.timestamp - countDownTime
                emit(recorderTimeMilliSeconds)
                if (rContext.activityName != ActivityName.DUAL_TASK.key) {
                    playAudioIfNeed(recorderTimeMilliSeconds)
                }
            }
            delay(period)
        }
    }

    // listener

    private val mListener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, i: Int) {}

        override fun onSensorChanged(event: SensorEvent) {
            // Drops events that arrive before recording starts or after innerStop has set
            // FINALIZING.
            if (_recorderState.value != RecorderState.RECORDING) return

            when (event.sensor.type) {
                Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_GAME_ROTATION_VECTOR -> {
                    recordingData.appendInertial(event)
                }

                Sensor.TYPE_PRESSURE -> recordingData.appendAltimeter(event)

                Sensor.TYPE_STEP_COUNTER -> {
                    recordingData.appendPedometer(event)
                    val initialValue = initialPedometer
                    // The step counter reports a running total, so the first event only sets the
                    // baseline; with a baseline of 1200, a later value of 1245 gives 45 steps.
                    if (initialValue == null) {
                        initialPedometer = event.values[0]
                    } else {
                        val pedometer = (event.values[0] - initialValue).toInt()
                        rContext.pedometer = pedometer
                        CoroutineScope(Dispatchers.Default).launch {
                            if (rContext.activityName == ActivityName.WALK.key || rContext.activityName == ActivityName.DUAL_TASK.key)
                                _stepsCount.emit((event.values[0] - initialValue).toInt())
                        }
                    }
                }
            }
        }
    }

}
