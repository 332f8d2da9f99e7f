/*
 * Drives one motion recording through the states INITIALIZED, RECORDING, FINALIZING and DONE, and
 * publishes them on recorderState. start or blockingRun checks the state and then calls
 * innerStart, which stamps the session and creates a fresh RecordingData. It then sets RECORDING,
 * starts the optional foreground service, takes a wake lock, registers sensor and location
 * listeners and logs an analytics event. While the state is RECORDING, sensor callbacks are routed
 * by type into RecordingData, and the location callback fills the session's coordinates once.
 * innerStop reverses this: it unregisters, computes the duration, dumps the file, stores the
 * sample, releases resources and ends in DONE. Because state only moves forward, initialize or
 * reset must bring it back to INITIALIZED before the next start.
 */
package co.quaneno.android.core.internal.recorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Build
import android.os.Looper
import android.os.PowerManager
import androidx.core.content.ContextCompat
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.recording.OSTRecorderState
import co.quaneno.android.core.external.models.toIMU
import co.quaneno.android.core.external.services.OSTAnalyticsHandler
import co.quaneno.android.core.internal.data.repository.MotionMeasurementRepository
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.utils.PreferenceManager
import co.quaneno.android.core.internal.utils.ServiceManager
import co.quaneno.android.core.internal.utils.files.FileHandler
import co.quaneno.android.core.internal.utils.permissions.PermissionsManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * 1000 * 60 * 6 = 360,000 ms; start throws for any longer duration, and Recorder uses this value
 * as start's default.
 */
internal const val RECORDER_LIMIT_MS = 1000L * 60 * 6 // 6 minutes max

/**
 * applicationScope is used only to launch the store of a finished sample, so that write runs
 * outside the coroutine that called stop or blockingRun.
 */
internal class RecorderImpl(
    private val appContext: Context,
    private val motionMeasurementRepository: MotionMeasurementRepository,
    private val logger: OSTLogHandler,
    private val analytics: OSTAnalyticsHandler,
    private val serviceManager: ServiceManager,
    private val wakeLockManager: WakeLockManager,
    private val sensorManager: SensorManager,
    private val vibrationManager: VibrationManager,
    private val fileHandler: FileHandler,
    private val permissionsManager: PermissionsManager,
    private val preferencesManager: PreferenceManager,
    private val applicationScope: CoroutineScope
) : Recorder, OSTCoreKoinComponent  {

    companion object {
        val TAG = "RecorderImpl"
    }

    // region properties
    private lateinit var session: OSTRecordingSession
    /**
     * A new instance is created in every innerStart, so no samples carry over between sessions;
     * like session, it is read only after innerStart has assigned it.
     */
    private lateinit var recordingData: RecordingData
    /**
     * This is the first step-counter reading of the session and is the baseline for
     * session.pedometer; it stays null until the first such event, and initialize clears it.
     */
    private var initialPedometer: Float? = null
    /**
     * This is the lock returned by wakeLockManager.acquire in innerStart and handed back to
     * wakeLockManager.release in innerStop.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * It is assigned only when location collection is enabled and a location permission is
     * granted; while null, innerStop skips removeLocationUpdates.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * A new instance starts out INITIALIZED, so start or blockingRun can be called without calling
     * initialize first.
     */
    private val _recorderState = MutableStateFlow(OSTRecorderState.INITIALIZED)
    override val recorderState: StateFlow<OSTRecorderState> = _recorderState
    /**
     * This is the auto-stop coroutine launched by start; stop and reset cancel it, and blockingRun
     * never sets it.
     */
    private var timeoutJob: Job? = null
    // endregion

    // region private
    private fun closeForegroundService() {
        // This is the same session flag that launchForegroundService checks, so the service is
        // stopped only for sessions that started it.
        if (session.launchForegroundService) {
            serviceManager.stopService()
        }
    }

    /**
     * Only the first location received after start is kept: once geoLat is non-null, every later
     * location is skipped. For example, if the first batch holds three fixes while geoLat is null,
     * the first fix is stored and the other two are ignored.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // at the start (when RecordSession.geoLat == null) we will publish as current location only the first results
            for (location in locationResult.locations) {
                if (session.geoLat == null) {
                    // set into the session
                    session.geoLat = location.latitude
                    session.geoLng = location.longitude
                }
            }
        }
    }

    private val sensorListener: SensorEventListener = object :
        SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // Events queued before unregister are dropped once innerStop has set FINALIZING, so
            // nothing is appended while the file is being dumped.
            if (_recorderState.value != OSTRecorderState.RECORDING) {
                return
            }
            handleSensorEvents(event)
        }

        // Accuracy changes are ignored; samples are stored whatever their accuracy.
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }
    }

    private fun handleSensorEvents(event: SensorEvent) {
        // There is no else branch, so sensor types other than the five listed are ignored
        // silently.
        when (event.sensor.type) {
            Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LINEAR_ACCELERATION,
            Sensor.TYPE_GAME_ROTATION_VECTOR -> recordingData.appendInertial(event)

            Sensor.TYPE_PRESSURE -> recordingData.appendAltimeter(event)
            // The first reading only sets the baseline; each later one sets pedometer to the
            // current reading minus the baseline. For example, 1200 and then 1235 gives 35, and
            // session.pedometer keeps its earlier value until the second event arrives.
            Sensor.TYPE_STEP_COUNTER -> {
                recordingData.appendPedometer(event)
                // assumption: STEP_COUNTER emit data>=user step count (Monotonically increasing)
                initialPedometer?.also { start ->
                    session.pedometer = (event.values[0] - start).toInt()
                } ?: run {
                    initialPedometer = event.values[0]
                }
            }
        }
    }


    /**
     * timeout is used here only for the analytics event. The state is set to RECORDING before the
     * sensor listener is registered, because the listener drops every event that arrives in any
     * other state.
     */
    private suspend fun innerStart(recordingSession: OSTRecordingSession, timeout: Long) {
        vibrationManager.vibrate()
        session = recordingSession

        // 1. init session (timestamp & start recording with active state)
        session.timestamp = System.currentTimeMillis()
        // The file handler is passed through, so the same FileHandler later writes the dump.
        recordingData = RecordingData(fileHandler)

        // 2. set recorder state to RECORDING
        updateState(OSTRecorderState.RECORDING)

        // 3. launch foreground service
        launchForegroundService()

        // 4. acquire wake lock
        wakeLock = wakeLockManager.acquire(session)

        // 6. register sensor listener
        sensorManager.register(sensorListener)

        // 5. use location service & get geo location [latitude, longitude] update at the beginning
        setLocationListener()

        // 7. log event
        val eventMetadata = recordingSession
            .customMetaData
            ?.filterKeys { it.startsWith('$') }

        // Only customMetaData keys that start with '$' are merged into the event. The timeout is
        // sent in whole seconds by integer division, so 90,500 becomes 90.
        analytics.trackEvent(
            "motion_recorder_start",
            mapOf(
                "perception_uuid" to session.uuid,
                "activity_type" to session.activityType,
                "timeout" to timeout / 1000
            ) + (eventMetadata ?: emptyMap()), true
        )

    }

    /**
     * State goes to FINALIZING before unregister, so late events are ignored. The end time is
     * taken after unregistering, and the duration is rounded to the nearest second: 90,600 ms
     * elapsed gives 91 and 90,400 ms gives 90.
     */
    private suspend fun innerStop() {
        logger.d(TAG, "innerStop=$session")
        // 1. block state
        updateState(OSTRecorderState.FINALIZING)

        // This is the second vibration of the session; the first one is in innerStart.
        vibrationManager.vibrate()
        // 2. stop sensor listener
        sensorManager.unregister(sensorListener)

        // 3. stop timestamp - (not stop listener to measurement data) assumption sensor event are hot & measure data until unregister()
        val endTimestampInMillis = System.currentTimeMillis()

        // 4. Calculate the recording duration in seconds & rounding the seconds value to ensure the duration is a whole number
        session.seconds =
            Math.round((endTimestampInMillis - session.timestamp) / 1000.0).toInt()

        // 5. stop location listener
        fusedLocationClient?.removeLocationUpdates(locationCallback)


        // 6. close file
        session.dataPath = recordingData.dumpFile(appContext.filesDir.absolutePath, session.uuid, preferencesManager.mockIMU.toIMU())

        // 7. store session via the repository
        try {
            // The store is launched and not awaited, so innerStop goes on to analytics, releases
            // and DONE while the write may still be running.
            applicationScope.launch{
                motionMeasurementRepository.storeMotionMeasurementSample(session, System.currentTimeMillis())
            }
        } catch (e: CancellationException) {
            // When a CancellationException reaches this handler, the store runs inline under
            // NonCancellable so that it completes even though the caller is cancelled.
            logger.e(TAG, "Coroutine cancelled but finishing storeSample anyway", e)
            withContext(NonCancellable) {
                motionMeasurementRepository.storeMotionMeasurementSample(session, System.currentTimeMillis())
            }
        }catch (e: Exception){
            // Other exceptions are logged and swallowed, so the recorder still releases its
            // resources and reaches DONE.
            logger.e(TAG, "storeSample failed", e)
        }

        // 8. log event
        analytics.trackEvent(
            "motion_recorder_stop", mapOf(
                "perception_uuid" to session.uuid,
                "activity_type" to session.activityType,
                "seconds" to (session.seconds ?: 0),
                "pedometer" to (session.pedometer ?: 0)
            ), true
        )

        // 4. release wake lock
        wakeLockManager.release(wakeLock)

        // 7. close foreground service
        closeForegroundService()

        // 8. block state
        updateState(OSTRecorderState.DONE)
    }



    /**
     * The foreground service is started only when the session requests it; closeForegroundService
     * checks the same flag.
     */
    private fun launchForegroundService() {
        if (session.launchForegroundService) {
            serviceManager.startService()
        }
    }

    /**
     * Locations are requested only if the collectLocationData preference is on and either fine or
     * coarse permission is granted. Without a permission, the method logs a warning and the
     * recording goes on with no coordinates.
     */
    private fun setLocationListener() {
        if (preferencesManager.collectLocationData) {
            // Ensure permission or remove necessity
            if (
                ContextCompat.checkSelfPermission(
                    appContext, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    appContext, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                logger.w(TAG, "missing location permission")
                return
            }

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(appContext)

            val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(appContext)
            // The requested interval is (1000 * 0.3).toLong() = 300 ms, with updates only after 5
            // m of movement and a wait for an accurate first fix. GRANULARITY_PERMISSION_LEVEL
            // ties the precision to whichever location permission was granted.
            val locationRequest: LocationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,  // update interval in milliseconds
                (1000 * 0.3).toLong()
            ).apply {
                setMinUpdateDistanceMeters(5f)
                setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL) // Use maximum resolution possible
                setWaitForAccurateLocation(true)
            }.build()

            fusedLocationClient.requestLocationUpdates(
                locationRequest, locationCallback, Looper.getMainLooper()
            )
            logger.d(TAG, "set location data to recording session")
        } else {
            logger.d(TAG, "developer opt out location collection")
        }
    }

    /**
     * Emitting to a MutableStateFlow does not suspend. StateFlow conflates equal values, so
     * collectors never see the same state twice in a row.
     */
    private suspend fun updateState(state: OSTRecorderState) {
        _recorderState.emit(state)
        logger.i(TAG, "update recorder state=$state")
    }

    // endregion

    // region interface
    override suspend fun blockingRun(recordingSession: OSTRecordingSession, timeout: Long) {
        // blockingRun has the same INITIALIZED precondition as start. Its timeout is not checked
        // against RECORDER_LIMIT_MS, and it does not use timeoutJob.
        if (_recorderState.value != OSTRecorderState.INITIALIZED) {
            throw IllegalStateException("blockingRun() assume INITIALIZED state; state=${_recorderState.value}")
        }
        logger.d(TAG, "blockingRun", mapOf("timeout" to timeout))

        innerStart(recordingSession, timeout)
        try {
            // Cancelling the calling coroutine during this delay ends the wait early, and the
            // finally block still finalizes the recording.
            delay(timeout)
        } finally {
            // NonCancellable lets innerStop's suspending calls run to completion even after the
            // coroutine has been cancelled.
            withContext(NonCancellable) {
                innerStop()
            }
        }
    }

    /**
     * This returns the same session object that the callbacks keep changing, so geoLat, geoLng and
     * pedometer may still change after the call.
     */
    override fun getActiveContext(): OSTRecordingSession {
        if (_recorderState.value != OSTRecorderState.RECORDING) {
            throw IllegalStateException("getRunningContext() assume RECORDING state")
        }
        return session
    }

    /**
     * initialize forces INITIALIZED from any state, including DONE, and clears the step baseline.
     * It does not stop a running recording; reset does that before calling it.
     */
    override fun initialize() {
        initialPedometer = null
        _recorderState.value = OSTRecorderState.INITIALIZED
        logger.i(TAG, "initialize - state: ${_recorderState.value}")
    }

    /**
     * reset cancels the timer first and finalizes only if the state is RECORDING; in FINALIZING or
     * DONE it just reinitializes. runBlocking blocks the calling thread until innerStop returns.
     */
    override fun reset() {
        logger.d(TAG, "reset ${hashCode()}")
        timeoutJob?.cancel()
        if (_recorderState.value == OSTRecorderState.RECORDING) {
            runBlocking { innerStop() }
        }
        initialize()
    }

    /**
     * Every check runs before any state change, so a rejected call leaves the recorder
     * INITIALIZED. For example, a duration of 360,001 ms throws IllegalArgumentException.
     */
    override suspend fun start(recordingSession: OSTRecordingSession, duration: Long) {
        if (_recorderState.value != OSTRecorderState.INITIALIZED) {
            throw IllegalStateException("start() assume INITIALIZED state; state=${_recorderState.value}")
        }
        if (duration > RECORDER_LIMIT_MS) {
            throw IllegalArgumentException("Recording duration cannot exceed 6 minutes")
        }

        // Check ACTIVITY_RECOGNITION permission for Android 14+
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and above, ACTIVITY_RECOGNITION must be granted, and a missing permission
            // throws before any state change.
            if (appContext.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                throw RuntimeException("start() missing activity recognition permission for foreground service type 'health'")
            }
        }

        logger.d(TAG, "start", mapOf("timeout" to duration))
        // The timer runs in its own CoroutineScope on Dispatchers.Default, not in
        // applicationScope. With duration 120,000 it calls innerStop after two minutes unless stop
        // or reset cancels it first.
        timeoutJob = CoroutineScope(Dispatchers.Default).launch {
            delay(duration)
            logger.i(TAG, "stop - timeout job")
            timeoutJob?.cancel()
            innerStop()
        }
        innerStart(recordingSession, duration)
    }


    /**
     * stop requires RECORDING. It cancels the timer before finalizing, so the timer does not also
     * call innerStop.
     */
    override suspend fun stop() {
        if (_recorderState.value != OSTRecorderState.RECORDING) {
            throw IllegalStateException("stop() assume RECORDING state")
        }
        logger.d(TAG, "stop ${hashCode()}")
        timeoutJob?.cancel(CancellationException("stop was called before timeout"))
        innerStop()
    }
}
