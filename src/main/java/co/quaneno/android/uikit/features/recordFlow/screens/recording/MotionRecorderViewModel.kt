package co.quaneno.android.uikit.features.recordFlow.screens.recording

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import co.quaneno.android.core.external.OneStep
import co.quaneno.android.core.external.models.OSTUserInputMetaData
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.external.models.recording.OSTAnalyserError
import co.quaneno.android.core.external.models.recording.OSTAnalyserState
import co.quaneno.android.core.external.models.recording.OSTRecorderState
import co.quaneno.android.uikit.data.DataFactory
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTPrepareDuration
import co.quaneno.android.uikit.features.recordFlow.configurations.OSTRecordingConfiguration
import co.quaneno.android.uikit.features.recordFlow.screensData.RecordingScreenData
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData
import co.quaneno.android.uikit.utils.ResourceProvider
import co.quaneno.android.uikit.utils.toDisplayTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Initial timer text, in two-digit minutes:seconds form, for zero elapsed time.
 */
private const val DEFAULT_DISPLAY_START_TIME = "00:00"

/** Recording length in seconds for each choice of the walk-duration screen, by position. */
private val WALK_DURATIONS_SECONDS = listOf(60, 180, 300)

/**
 * State and actions of the UI kit's recording flow: the toolbar, the answers collected before the
 * walk, and the recording itself (get ready, record, analyse) through the SDK's recorder.
 */
class MotionRecorderViewModel(private val resourceProvider: ResourceProvider) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val jobs = mutableListOf<Job>()
    private var mediaPlayer: MediaPlayer? = null

    private val _configuration = mutableStateOf(OSTRecordingConfiguration.default())
    val configuration: State<OSTRecordingConfiguration> = _configuration

    private val _showToolbar = mutableStateOf(true)
    val showToolbar: State<Boolean> = _showToolbar

    private var fullToolbarData = ToolBarData()
    private var backButtonShown = true
    private val _toolbarData = mutableStateOf(ToolBarData())
    val toolbarData: State<ToolBarData> = _toolbarData

    val motionMeasurement: MutableState<OSTMotionMeasurement?> = mutableStateOf(null)

    private val _navigationEvents = MutableSharedFlow<String?>(extraBufferCapacity = 8)

    /** Routes the flow asks to go to; null ends the flow. */
    val navigationEvents: SharedFlow<String?> = _navigationEvents

    private val _timerValue = mutableStateOf(DEFAULT_DISPLAY_START_TIME)
    val timerValue: State<String> = _timerValue

    /** Replaces the recording screen's own subtitle while set. */
    private val _subtitle = mutableStateOf<String?>(null)
    val subtitle: State<String?> = _subtitle

    private val _recordingScreenData = mutableStateOf<RecordingScreenData?>(null)
    val recordingScreenData: State<RecordingScreenData?> = _recordingScreenData

    private var customMetadata: Map<String, Any?> = emptyMap()
    private val tags = mutableListOf<String>()
    private var walkDurationSeconds: Int? = null
    private var devicePosition: Int? = null
    private var isInForeground = false
    private var skipCountdown = false
    private var stopRequested = false
    private var onMeasurement: ((OSTMotionMeasurement?) -> Unit)? = null
    private var onAnalyseError: ((OSTAnalyserError) -> Unit)? = null

    /** One recorder for the flow: it knows the session it recorded, which the analysis then uploads. */
    private val recorder by lazy { OneStep.getRecordingService() }

    fun init(configuration: OSTRecordingConfiguration) {
        setConfiguration(configuration)
        walkDurationSeconds = configuration.duration?.takeIf { it != 0 }
    }

    fun setConfiguration(configuration: OSTRecordingConfiguration) {
        _configuration.value = configuration
    }

    fun setCustomMetadata(metadata: Map<String, Any?>) {
        customMetadata = metadata
    }

    fun setForegroundState(inForeground: Boolean) {
        isInForeground = inForeground
    }

    fun setToolBarData(toolBarData: ToolBarData) {
        fullToolbarData = toolBarData
        applyToolbar()
    }

    fun showToolbar(show: Boolean) {
        _showToolbar.value = show
    }

    fun showBackButton(show: Boolean) {
        backButtonShown = show
        applyToolbar()
    }

    private fun applyToolbar() {
        _toolbarData.value = if (backButtonShown) fullToolbarData else fullToolbarData.copy(startIcon = null)
    }

    /** Position of the chosen walk duration: 0 for one minute, 1 for three, 2 for five. */
    fun setWalkDuration(index: Int) {
        walkDurationSeconds = WALK_DURATIONS_SECONDS.getOrNull(index)
    }

    fun setDevicePosition(index: Int) {
        devicePosition = index
    }

    fun addTags(newTags: List<*>) {
        tags.addAll(newTags.filterIsInstance<String>())
    }

    fun setCustomTags(newTags: List<String?>) {
        tags.clear()
        tags.addAll(newTags.filterNotNull())
    }

    fun clearTags() {
        tags.clear()
    }

    /** Plays a sound resource of the flow, such as a screen's voice-over. */
    fun playAudio(resId: Int) {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(resourceProvider.context, resId)?.apply {
            setOnCompletionListener { it.release(); if (mediaPlayer === it) mediaPlayer = null }
            start()
        }
    }

    /** Cancels the running recording steps and releases the player. */
    fun clearJobs() {
        jobs.forEach { it.cancel() }
        jobs.clear()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Runs one recording: the get-ready countdown, the recording for the chosen duration (or until
     * stopped), then the upload and analysis. The measurement, or null, goes to onMeasurement; a
     * failed upload or analysis goes to onAnalyseError.
     */
    fun startRecording(
        onMeasurement: (OSTMotionMeasurement?) -> Unit,
        onAnalyseError: (OSTAnalyserError) -> Unit,
    ) {
        this.onMeasurement = onMeasurement
        this.onAnalyseError = onAnalyseError
        clearJobs()
        skipCountdown = false
        stopRequested = false
        motionMeasurement.value = null
        _subtitle.value = null
        jobs += scope.launch {
            getReady()
            record()
            analyse()
        }
    }

    private suspend fun getReady() {
        val seconds = when (configuration.value.prepareScreenDuration) {
            OSTPrepareDuration.NONE -> 0
            OSTPrepareDuration.FIVE_SECONDS -> 5
            OSTPrepareDuration.TEN_SECONDS -> 10
        }
        var remaining = seconds
        while (remaining > 0 && !skipCountdown) {
            _timerValue.value = remaining.toString()
            _recordingScreenData.value = DataFactory.getReadyScreenData(
                resourceProvider,
                configuration.value.instructions.activityDisplayName,
                remaining.toString()
            ) { startImmediately() }
            delay(1000)
            remaining--
        }
    }

    /** Ends the get-ready countdown at once. */
    fun startImmediately() {
        skipCountdown = true
    }

    private suspend fun record() {
        recorder.reset()
        val durationSeconds = walkDurationSeconds
        recorder.start(
            activityType = configuration.value.activityType,
            duration = durationSeconds?.let { it * 1000L },
            userInputMetadata = OSTUserInputMetaData(tags = tags.toList()),
            customMetadata = customMetadata,
        )
        var elapsed = 0
        _timerValue.value = (durationSeconds ?: 0).toDisplayTime()
        while (recorder.recorderState.value == OSTRecorderState.RECORDING && !stopRequested) {
            _recordingScreenData.value = DataFactory.recordingScreenData(resourceProvider, _timerValue.value) { stopRecording() }
            delay(1000)
            elapsed++
            _timerValue.value = if (durationSeconds != null) (durationSeconds - elapsed).coerceAtLeast(0).toDisplayTime()
            else elapsed.toDisplayTime()
        }
        if (recorder.recorderState.value == OSTRecorderState.RECORDING) {
            recorder.stop()
        }
        recorder.recorderState.first { it == OSTRecorderState.DONE || it == OSTRecorderState.INITIALIZED }
    }

    /** Stops the recording before its duration ends; the analysis follows. */
    fun stopRecording() {
        stopRequested = true
    }

    /** Uploads and analyses the last recording, then reports the result. */
    suspend fun analyse() {
        _recordingScreenData.value = DataFactory.analyseScreenData(resourceProvider)
        // A failed attempt leaves the analyser in Failed; it must be idle again to retry.
        if (recorder.analyserState.value is OSTAnalyserState.Failed) {
            recorder.reset()
        }
        val measurement = try {
            recorder.analyze()
        } catch (e: Exception) {
            onAnalyseError?.invoke(OSTAnalyserError.General(e, e.message))
            return
        }
        val state = recorder.analyserState.value
        if (state is OSTAnalyserState.Failed) {
            onAnalyseError?.invoke(state.analyserError)
            return
        }
        motionMeasurement.value = measurement
        onMeasurement?.invoke(measurement)
    }

    /** Retries the upload and analysis after a connectivity error. */
    fun onConnectivityTryAgain() {
        jobs += scope.launch { analyse() }
    }
}
