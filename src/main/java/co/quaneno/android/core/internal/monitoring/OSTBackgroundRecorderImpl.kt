/*
 * Records sensor data for one session while the caller's coroutine stays suspended. blockingRun
 * requires the INITIALIZED state and calls innerStart, which stores the session, makes a fresh
 * RecordingData, emits RECORDING, and then optionally starts the foreground service, takes a wake
 * lock and registers the listener. After the timeout or a cancellation, innerStop runs under
 * NonCancellable. It emits FINALIZING, unregisters the listener, dumps and stores the sample,
 * releases resources and ends in DONE. Because DONE is not INITIALIZED, initialize must be called
 * before each later run.
 */
package co.quaneno.android.core.internal.monitoring

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.PowerManager

import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.recording.OSTRecorderState
import co.quaneno.android.core.external.services.OSTAnalyticsHandler
import co.quaneno.android.core.internal.data.repository.BgRepository
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.recorder.RecordingData
import co.quaneno.android.core.internal.recorder.SensorManager
import co.quaneno.android.core.internal.recorder.WakeLockManager
import co.quaneno.android.core.internal.utils.ServiceManager
import co.quaneno.android.core.internal.utils.files.FileHandler

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class OSTBackgroundRecorderImpl(
    private val appContext: Context,
    private val bgRepo: BgRepository,
    private val logger: OSTLogHandler,
    private val analytics: OSTAnalyticsHandler,
    private val serviceManager: ServiceManager,
    private val sensorManager: SensorManager,
    private val wakeLockManager: WakeLockManager,
    private val fileProvider: FileHandler
) : OSTBackgroundRecorder, OSTCoreKoinComponent {

    companion object {
        private const val TAG = "OSTBackgroundRecorderImpl"
    }

    /**
     * The state starts at INITIALIZED, so the first blockingRun works without calling initialize.
     */
    private val _recorderState = MutableStateFlow(OSTRecorderState.INITIALIZED)
    override val recorderState: StateFlow<OSTRecorderState> = _recorderState

    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * This is assigned in innerStart and read in innerStop, which blockingRun only reaches after
     * innerStart.
     */
    private lateinit var session: OSTRecordingSession

    /**
     * Baseline from the first step-counter reading of a session; initialize clears it.
     */
    private var initialPedometer: Float? = null

    private lateinit var recordingData: RecordingData

    init {
        logger.d(TAG, "init")
    }

    private val mListener: SensorEventListener = object : SensorEventListener {

        override fun onSensorChanged(event: SensorEvent) {
            // Events outside RECORDING are dropped. innerStart assigns recordingData and session
            // before emitting RECORDING, so this check also keeps the lateinit fields from being
            // read unset.
            if (_recorderState.value != OSTRecorderState.RECORDING) return

            when (event.sensor.type) {
                Sensor.TYPE_LINEAR_ACCELERATION,
                Sensor.TYPE_GAME_ROTATION_VECTOR,
                Sensor.TYPE_GYROSCOPE -> {
                    recordingData.appendInertial(event)
                }

                Sensor.TYPE_STEP_COUNTER -> {
                    recordingData.appendPedometer(event)

                    // The step counter is cumulative; steps are counted from the first reading
                    val captured = initialPedometer
                    if (captured != null) {
                        // Example: a first reading of 1200 only stores the baseline, and a later
                        // reading of 1250 sets pedometer to 50. If only one reading arrives, the
                        // session's pedometer is never set.
                        session.pedometer = (event.values[0] - captured).toInt()
                    } else {
                        initialPedometer = event.values[0]
                    }
                }

                Sensor.TYPE_PRESSURE -> {
                    recordingData.appendAltimeter(event)
                }

                else -> {}
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    private suspend fun innerStart(recordingSession: OSTRecordingSession) {
        this.session = recordingSession
        session.timestamp = System.currentTimeMillis()

        this.recordingData = RecordingData(fileProvider)

        // Emitted before the listener is registered, so the earliest sensor events are kept rather
        // than dropped by the state check.
        _recorderState.emit(OSTRecorderState.RECORDING)

        if (session.launchForegroundService) {
            logger.i(TAG, "startForegroundService")
            serviceManager.startService()
        }

        this.wakeLock = wakeLockManager.acquire(session)
        sensorManager.register(mListener)

        // Trigger.fromInt returns null for an unknown code, and the chain then records the text
        // "null".
        analytics.trackEvent(
            "bg_recorder_start",
            mapOf(
                "sample_uuid" to session.uuid,
                "trigger" to Trigger.fromInt(recordingSession.trigger)?.name.toString()
            ),
            external = false
        )
    }

    private suspend fun innerStop() {
        // Switching state before unregistering makes any callback still in flight return without
        // appending.
        _recorderState.emit(OSTRecorderState.FINALIZING)
        sensorManager.unregister(mListener)

        val timestampNow = System.currentTimeMillis()
        // Integer division truncates, so 2,999 ms gives 2 seconds.
        session.seconds = ((timestampNow - session.timestamp) / 1000).toInt()

        try {
            // The sample is written under the app's private files directory, keyed by the session
            // uuid, before the repository stores the session.
            session.dataPath = recordingData.dumpFile(appContext.filesDir.absolutePath, session.uuid)
            bgRepo.storeSample(session)

            analytics.trackEvent(
                "bg_recorder_stop",
                mapOf(
                    "sample_uuid" to session.uuid,
                    "trigger" to Trigger.fromInt(session.trigger)?.name.toString(),
                    "seconds" to (session.seconds ?: 0),
                    "pedometer" to (session.pedometer ?: 0)
                ),
                external = false
            )
        } finally {
            // The wake lock is held until the file and sample are stored, or storing fails.
            wakeLockManager.release(wakeLock)

            if (session.launchForegroundService) {
                serviceManager.stopService()
            }

            // DONE even when storing failed, so the next trigger can start a recording.
            _recorderState.emit(OSTRecorderState.DONE)
        }
    }

    override suspend fun blockingRun(recordingSession: OSTRecordingSession, timeout: Long) {
        // After a finished run the state is DONE, so a second call without initialize in between
        // throws here.
        if (_recorderState.value != OSTRecorderState.INITIALIZED)
            throw IllegalStateException("blockingRun() assume INITIALIZED state; state=${_recorderState.value}")
        logger.d(TAG, "blockingRun")
        innerStart(recordingSession)
        try {
            // The delay is the recording length. Cancelling the caller ends the recording early,
            // and the finally block still finalizes it.
            delay(timeout)
        } finally {
            // NonCancellable lets the suspending emits in innerStop complete even when the
            // coroutine was cancelled.
            withContext(NonCancellable) { innerStop() }
        }
    }

    /**
     * Clearing the baseline makes the next session count steps from its own first reading.
     */
    override fun initialize() {
        initialPedometer = null
        _recorderState.value = OSTRecorderState.INITIALIZED
    }
}
