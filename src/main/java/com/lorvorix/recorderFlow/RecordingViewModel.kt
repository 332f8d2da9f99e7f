/*
 * Runs one guided sensor recording from setup screens to upload. Button callbacks post the next
 * UiScreenState; the task content loaded in init sets the timeout and countdown mode;
 * startRecording hands the shared RecordingContext to RecordingService. The service's state flow
 * is turned into RecorderState, a formatted timer and a step count for the UI. The timeout and
 * countdown must be set before startRecording, because start reads them at that moment. The class
 * also records an optional voice note and plays audio prompts, each through its own nullable
 * player that it releases itself.
 */
package com.lorvorix.recorderFlow

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.tutorial.TutorialBeforeWalkFragment
import com.lorvorix.courses.feedbackQuestionare.AudioRecordingViewModel
import com.lorvorix.data.ActivityName
import com.lorvorix.data.domain.TaskContent
import com.lorvorix.data.repository.ContentRepository
import com.lorvorix.data2.entities.BaseTaskItem
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.data2.local.RecordingContext
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigClinicianRepository
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireFragment
import com.lorvorix.services.AnalyticsService
import com.lorvorix.services.FeatureMapService
import com.lorvorix.services.RecordingService
import com.lorvorix.upload.UploadActivity
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.TutorialClass
import com.ralvino.android.DrawableResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import java.io.IOException
import java.util.Locale
import kotlin.time.Duration.Companion.seconds

class RecordingViewModel(
    private val analyticsService: AnalyticsService,
    private val recordingService: RecordingService,
    private val fmService: FeatureMapService,
    private val contentRepo: ContentRepository,
    private val configClinicianRepository: ConfigClinicianRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Set once in init: the service's active context if a recording is already running, otherwise
     * a new one. The setters below write into it, and startRecording passes this same object to
     * the service.
     */
    private var recordingContext: RecordingContext
    /**
     * When true, initUI goes straight to a tap-to-start screen and skips the duration, adjustment
     * and phone-location steps.
     */
    private val skipInstructions: Boolean = savedStateHandle[SKIP_INSTRUCTIONS] ?: false
    /**
     * Public and mutable, but filled only by the collector in init, which maps each service state
     * to one UI-level state.
     */
    val recorderState = MutableLiveData<RecorderState>()
    private val _uiScreenState = MutableLiveData<UiScreenState>()
    private val _taskContent = MutableLiveData<TaskContent?>()
    private val _enableAllToolBars = MutableLiveData<Boolean>()
    private val _closeRecorder = MutableLiveData<Boolean>()

    /**
     * Seconds version of getOffsetTime, stored in a new context as startOffsetSeconds: 10
     * normally, 0 in dual task V2. Keep the two functions in step.
     */
    private fun getOffsetTimeInSecForServer(): Float {
        if(isDualTaskV2()) return 0F
        val offset = 10F
        return offset
    }

    /**
     * Only a non-clinician walk asks for a duration. Clinician mode returns false before the
     * activity is checked.
     */
    private fun needToShowChooseTimeout(): Boolean {
        if (AuthRepository.isInClinicianMode) {
            return false
        }

        return if (activityName == ActivityName.WALK.key) {
            true
        } else {
            false
        }
    }

    /**
     * The adjustment screen needs both clinician mode and the stored profile flag. With no stored
     * flag the default is false, so the screen is skipped.
     */
    private fun needToShowDeviceAdjustment(): Boolean {
        val displayAdjustment =
            Persistence.loadBoolean("CelloConfig-CelloContext-PROFILE_DISPLAY_ADJUSTMENT", false)
        return AuthRepository.isInClinicianMode && displayAdjustment
    }

    /**
     * Milliseconds passed to both tickerFlow and recordingService.start: 10000 normally, 0 in dual
     * task V2.
     */
    fun getOffsetTime(): Long {
        if(isDualTaskV2()) return 0L
        return 10 * 1000L
    }

    fun accessibilityMode(): Boolean {
        return fmService.ftAccessibilityMode()
    }

    fun disableEnableAllToolBars(enable: Boolean) {
        _enableAllToolBars.postValue(enable)
    }

    /**
     * Starts true, so a new context created in init counts down until setCountDown says otherwise.
     * The timer mapping reads this field, not the context.
     */
    private var isCountdown: Boolean = true

    var activityName: String = savedStateHandle["ACTIVITY_NAME"] ?: ""
    var excludeRTM: Boolean = savedStateHandle["EXCLUDE_RTM_FOR_INTENT "]  ?: false
    /**
     * Seconds. The default of 3600 is used when the saved state has no TIME_OUT and nothing calls
     * setTimeout.
     */
    private var recorderTimeOut: Int = savedStateHandle["TIME_OUT"]  ?: 60 * 60

    fun enableSidesUserInput(): Boolean {
        return RecordingTasksData.isInRomCategory(activityName)
    }

    /**
     * Receives "mm:ss" strings once recording starts. It stays empty before that.
     */
    val timer = MediatorLiveData<String>()
    private val tutorialUser = TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(AuthRepository.getClinicianUUID())
    private val isStart = tutorialUser.isTutorialFlowStarts
    val module = tutorialUser.tutorialModuleNumber
    /**
     * Computed once at construction: true only for a walk in tutorial module 1 that has started
     * and was not skipped. Every tap-to-start branch checks it to choose the tutorial variant.
     */
    private val isInTutorial = isStart && module == 1 && (activityName == ActivityName.WALK.key) && !tutorialUser.tutorialSkipClicked
    val pedometerStepsCount = MediatorLiveData<Int>()
    private var mediaRecorder: MediaRecorder? = null
    private var audioPath: String? = null
    /**
     * Stays NONE until onPhoneLocationFinish stores the user's choice.
     */
    private var _phoneLocation: PocketLocation = PocketLocation.NONE
    val phoneLocation get() = _phoneLocation
    var patientUuid: String = savedStateHandle["PATIENT_UUID_FOR_INTENT"] ?: ""
    /**
     * Replaced at the end of init. A non-empty list makes onPhoneLocationFinish show the PRE_TAG
     * screen.
     */
    var preRecorderTagOption = ArrayList<ClinicianTagsAnswerObj>()
    private var baseTaskUUID: String
    init {
        CelloLog.i(TAG, "init - activityName=$activityName")
        analyticsService.screen(MIXPANEL)

        // Looks up the base task id that the non-clinician branch below uses to fetch content.
        baseTaskUUID = RecordingTasksData.getBaseTaskByActivityName(activityName)
        // Reuses the running context so that a recreated view model shows the ongoing session
        // instead of starting a new one.
        if (isRecording()) {
            recordingContext = recordingService.getActiveContext()
            CelloLog.d(TAG, "ongoing recording - uuid=${recordingContext.uuid}")
        } else {
            // A new context takes the countdown flag and extra time as they are now. The later
            // setCountDown calls keep context.isCountDown in step.
            recordingContext = RecordingContext(patientUuid = patientUuid, activityName = activityName, isCountDown = isCountdown, excludeRtm = excludeRTM, startOffsetSeconds = getOffsetTimeInSecForServer())
            CelloLog.d(TAG, "new recording - uuid=${recordingContext.uuid}")
            recordingService.initialize()
        }

        // Runs for the life of viewModelScope. INITIALIZED, RECORDING, FINALIZING and DONE become
        // PreRecording, Recording, PrepareForUpload and PostRecording carrying the context uuid.
        viewModelScope.launch {
            recordingService.recorderState.collect {
                CelloLog.i(TAG, "recorderState=$it")
                when (it) {
                    RecordingService.RecorderState.INITIALIZED -> {
                        recorderState.postValue(RecorderState.PreRecording)
                    }
                    RecordingService.RecorderState.RECORDING -> {
                        recorderState.postValue(RecorderState.Recording)

                        // The ticker's milliseconds become whole seconds, counting down from
                        // recorderTimeOut or up from zero. Example: timeout 30 s, 12000 ms elapsed
                        // → 18 → "00:18". Count-up at 75000 ms → 75 → "01:15".
                        val ld: LiveData<String> =
                            recordingService.tickerFlow(
                                1.seconds, getOffsetTime(),
                            ).map { millis ->
                                (if(isCountdown) (recorderTimeOut) - (millis / 1000)
                                else millis/1000).toInt()
                            }
                                .map { secs: Int ->
                                    val mins = secs / 60
                                    val secc = secs % 60
                                    "%02d:%02d".format(mins, secc)
                                }
                                .asLiveData()
                        // setValue is used, not postValue, because MediatorLiveData source
                        // callbacks run on the main thread.
                        timer.addSource(ld) { str -> timer.setValue(str) }

                        // pedometerStepsCount keeps its last value of 11 or more. Until the count
                        // reaches 11, it has no value at all.
                        val ld2 = recordingService.stepsCount.asLiveData()
                        pedometerStepsCount.addSource(ld2) { count ->
                            if (count < 11) {
                                // ignored: counts below 11 are not shown
                            } else {
                                pedometerStepsCount.value = count
                            }
                        }

                    }
                    RecordingService.RecorderState.FINALIZING -> {
                        recorderState.postValue(RecorderState.PrepareForUpload)
                    }
                    RecordingService.RecorderState.DONE -> {
                        recorderState.postValue(RecorderState.PostRecording(recordingContext.uuid))
                    }
                }
            }
        }

        // Loads the task on viewModelScope. Clinician mode reads the configured activity list,
        // with no network call. Otherwise the repository is initialised from the network first,
        // and the lookup still goes ahead if that fails.
        viewModelScope.launch {
            val task = if (AuthRepository.isInClinicianMode) {
                val list = configClinicianRepository.activityList
                list?.firstOrNull { it.name == activityName }?.baseTask?.toTaskContent()
            } else {
                val isFromNet = contentRepo.initFromNetwork()
                if (!isFromNet) {
                    CelloLog.w(TAG, "repo is not loaded")
                }
                contentRepo.getTaskContent(baseTaskUUID)
            }


              // The per-activity timeout and countdown set here override the saved-state defaults,
              // so they must finish before the user taps start.
              if (task != null) {
                  // Six-minute walk: a 360 s countdown. Its branch in the when below is empty so
                  // that this setting stands.
                  if (activityName == ActivityName.SIX_MIN_WALK.key) {
                      setTimeout(360)
                      setCountDown(true)
                  }
                  when(activityName) {
                      // Only a clinician walk changes here: a 3600 s count-up. A patient walk
                      // keeps the earlier timeout and countdown state.
                      ActivityName.WALK.key -> {
                          if (activityName == ActivityName.WALK.key &&  AuthRepository.isInClinicianMode) {
                              setCountDown(false)
                              setTimeout(3600)
                          }
                      }
                      ActivityName.STS.key -> {
                          setTimeout(30)
                          setCountDown(true)
                      }
                      ActivityName.SIX_MIN_WALK.key -> {
                          // keeps the 360 s countdown set above
                      }
                      ActivityName.DUAL_TASK.key -> {
                              setTimeout(60)
                              setCountDown(true)
                      }
                      else -> {
                          // Any other activity takes its duration and countdown mode from the task
                          // content itself.
                          setTimeout(task.seconds)
                          setCountDown(task.isCountDown)
                      }
                  }
                _taskContent.postValue(task)
            } else {
                  // With no task content, only dual task flows get defaults: a 60 s countdown.
                  // Other activities keep their current timeout.
                  if(isDualTaskRegualrFlow() || isDualTaskV2()) {
                      setTimeout(60)
                      setCountDown(true)
                  }
                  // The null task is still posted, so observers can react to the missing content.
                  CoroutineScope(Dispatchers.Main).launch {
                      CelloLog.w(TAG, "could not fetch taskContent for baseTaskUuid=$baseTaskUUID")
                      analyticsService.wtf(MIXPANEL, "could not fetch taskContent for baseTaskUuid=$baseTaskUUID")
                      _taskContent.postValue(task)
                  }

            }
        }
        // Runs while the two launched coroutines may still be pending, so the tags are ready as
        // soon as construction ends.
        preRecorderTagOption = fmService.getPreRecorderTags()
    }

    /**
     * Builds the upload intent from the same context uuid that PostRecording reports.
     */
    fun getUploadIntent(context: Context): Intent = UploadActivity.buildIntent(context, recordingContext.uuid, recordingContext.patientUuid)

    /**
     * Chooses the first setup screen. Tutorial has priority over the duration step, then the
     * device-adjustment step, then phone location. The tutorial paths also turn the toolbars off
     * until tap to start.
     */
    fun initUI() {
        if (skipInstructions) {
            if (isInTutorial) {
                disableEnableAllToolBars(false)
                _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.TAP_TO_START_TUTORIAL))
            } else {
                _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.TAP_TO_START))
            }
        } else {
                if (isInTutorial) {
                    disableEnableAllToolBars(false)
                    _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.TUTORIAL))
                } else {
                    // Duration and adjustment cannot both be chosen here: one requires clinician
                    // mode and the other excludes it.
                    if(needToShowChooseTimeout()) {
                        _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.CHOOSE_DURATION))
                    }
                    else if(needToShowDeviceAdjustment()) {
                        _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.ADD_DEVICE_ADJUSTMENT))
                    } else {
                        _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.PHONE_LOCATION))
                    }
                }

            }
    }

    fun onAddDeviceAdjustmentFinish() {
        _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.PHONE_LOCATION))
    }

    fun onTutorialFinish() {
        disableEnableAllToolBars(true)
        if(needToShowDeviceAdjustment()) {
            _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.ADD_DEVICE_ADJUSTMENT))
        } else {
            _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.PHONE_LOCATION))
        }
    }

    fun onToolBarBackButtonClicked() {
        _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.POP_BACKSTACK))
    }

    fun onToolBarCloseButtonClicked() {
        _closeRecorder.postValue(true)
    }

    fun onOpenInstruction() {
        _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.INSTRUCTIONS))
    }

    fun onDurationScreenFinish() {
        if(needToShowDeviceAdjustment()) {
            _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.ADD_DEVICE_ADJUSTMENT))
        } else {
            _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.PHONE_LOCATION))
        }
    }

    /**
     * Dual task opens its questionnaire: pocket users start at PANTS_OR_SHORT, everyone else goes
     * straight to INDOORS_OR_OUTDOORS. Other activities check the volume, then pre-tags, then go
     * to tap to start.
     */
    fun onPhoneLocationFinish(location: PocketLocation) {
        this._phoneLocation = location
        if (activityName == ActivityName.DUAL_TASK.key) {
            if(location == PocketLocation.POCKET){
                _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.DUAL_TASK_QUESTIONNAIRE, DualTaskQuestion.PANTS_OR_SHORT))
            }else {
                _uiScreenState.postValue(
                    UiScreenState(
                        RecorderUIScreenState.DUAL_TASK_QUESTIONNAIRE,
                        DualTaskQuestion.INDOORS_OR_OUTDOORS
                    )
                )
            }
        }
        else {
            // Reads the media stream volume from the application context, so the check needs no
            // caller context.
            val audioManager = CelloApplication.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val audio = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxAudio = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // The threshold uses integer division. With a max of 15 the threshold is 5, so volume
            // 5 shows VOLUME and volume 6 moves on.
            if(audio <= (maxAudio/3)) {
                _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.VOLUME))
            }
            else if(preRecorderTagOption.isNotEmpty()) {
                _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.PRE_TAG))
            }
            else {
                if (isInTutorial) {
                    disableEnableAllToolBars(false)
                    _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.TAP_TO_START_TUTORIAL))
                }else {
                    _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.TAP_TO_START))
                }
            }
        }
    }

    fun onVolumeFinish() {
        if (isInTutorial) {
            disableEnableAllToolBars(false)
            _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.TAP_TO_START_TUTORIAL))
        }
        else {
            _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.TAP_TO_START))
        }
    }


    /**
     * Only the submitted question's type decides the next screen; the chosen answer is not read.
     * The order is PANTS_OR_SHORT → TIGHTNESS → POCKET_TYPE → INDOORS_OR_OUTDOORS.
     * INDOORS_OR_OUTDOORS, and any unknown type, leads to TAP_TO_START.
     */
    fun onDualTaskQuestionSubmit(type: String) {
        val newState = when (type) {
            DualTaskQuestion.PANTS_OR_SHORT.type -> {
                UiScreenState(RecorderUIScreenState.DUAL_TASK_QUESTIONNAIRE, DualTaskQuestion.TIGHTNESS)
            }
            DualTaskQuestion.TIGHTNESS.type -> {
                UiScreenState(RecorderUIScreenState.DUAL_TASK_QUESTIONNAIRE, DualTaskQuestion.POCKET_TYPE)
            }
            DualTaskQuestion.POCKET_TYPE.type -> {
                UiScreenState(RecorderUIScreenState.DUAL_TASK_QUESTIONNAIRE, DualTaskQuestion.INDOORS_OR_OUTDOORS)
            }
            else -> {
                UiScreenState(RecorderUIScreenState.TAP_TO_START)
            }
        }
        _uiScreenState.postValue(newState)

    }
    fun onTapToStartFinish() {
        _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.RECORDING_FLOW))
    }
    fun onTapToStartTutorialFinish() {
        disableEnableAllToolBars(true)
        _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.RECORDING_FLOW))
    }

    /**
     * For a dual task this is the exact opposite of isDualTaskV2. For any other activity both
     * return false.
     */
    fun isDualTaskRegualrFlow() : Boolean {
        return (activityName == ActivityName.DUAL_TASK.key)
                && (fmService.ftDualTaskV2() == false)
                && Persistence.loadBoolean("CelloConfig-CelloContext-WORKSPACE_DUAL_TASK_V2", false) == false
    }

    /**
     * Either the feature flag or the stored workspace flag turns on V2, which drops the start
     * offset to zero.
     */
    fun isDualTaskV2() : Boolean {
        return (activityName == ActivityName.DUAL_TASK.key) && (fmService.ftDualTaskV2() == true || Persistence.loadBoolean("CelloConfig-CelloContext-WORKSPACE_DUAL_TASK_V2", false) == true)
    }

    /**
     * Reads the service's current state directly, so it works before the collector in init has
     * posted anything.
     */
    fun isRecording(): Boolean {
        return recordingService.recorderState.value == RecordingService.RecorderState.RECORDING
    }

    val dualTaskTags = mutableMapOf<String, String?>()

    fun setReportedSide(reportedSide: String?) {
        recordingContext.userInput.reportedSide = reportedSide
    }

    /**
     * Updates both the local flag that the timer mapping reads and the context that is sent to the
     * service, keeping the two in step.
     */
    fun setCountDown(isCountdown: Boolean) {
        this.isCountdown = isCountdown
        recordingContext.isCountDown = isCountdown
    }

    fun setPreTags(tags: List<String>) {
        recordingContext.userInput.tags = tags
    }

    /**
     * Only the local field changes. The value reaches the service in seconds × 1000 when
     * startRecording runs, so calls after start have no effect on the running session.
     */
    fun setTimeout(timeout: Int) {
        recorderTimeOut = timeout
    }

    /**
     * Passes the context, the timeout in ms (a 360 s timeout becomes 360000) and the start offset.
     * A RuntimeException from start is swallowed, so progress is only visible through the
     * service's state flow.
     */
    fun startRecording() {
        analyticsService.click("start", MIXPANEL)

        viewModelScope.launch {
            try {
                recordingService.start(recordingContext, (recorderTimeOut * 1000L), getOffsetTime())
            } catch (e: RuntimeException) {
                // ignored
            }
        }

    }

    fun stopRecording() {
        analyticsService.click("stop", MIXPANEL)
        // Stops on the IO dispatcher. An IllegalStateException, for example when nothing is
        // recording, is swallowed.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                recordingService.stop()
            } catch (e: IllegalStateException) {
                // ignored
            }
        }
    }

    /**
     * MediaRecorder needs its source, output format and encoder set in this order before
     * prepare(). HE-AAC is recorded at 32 kbps and 44.1 kHz into outputFile.
     */
    fun startVoiceRecording(outputFile: String) {
        audioPath = outputFile
        mediaRecorder =  MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC)
            setAudioEncodingBitRate(32000)
            setAudioSamplingRate(44100)
            setOutputFile(outputFile)
            try {
                prepare()
                start()
                // The context records the audio path only after start() succeeds. An IOException
                // only logs, and the unstarted recorder stays in mediaRecorder.
                recordingContext.audioDataPath = outputFile
            } catch (e: IOException) {
                CelloLog.e(TAG, "prepare() failed")
            }
        }
    }


    /**
     * Any failure in stop or release is logged and swallowed. The field is cleared either way, so
     * a second call does nothing.
     */
    fun stopVoiceRecording() {
            mediaRecorder?.apply {
                try {
                    stop()
                    release()
                } catch (e: Exception) {
                    e.printStackTrace()
                    CelloLog.e(AudioRecordingViewModel.TAG, e.message)
                }
            }
            mediaRecorder = null
    }

    val closeRecorder: LiveData<Boolean> get() = _closeRecorder
    val enableAllToolBars: LiveData<Boolean> get() = _enableAllToolBars
    val taskContent: LiveData<TaskContent?> get() = _taskContent
    val uiScreenState: LiveData<UiScreenState> get() = _uiScreenState
    private var mediaPlayer: MediaPlayer? = null
    fun preTagFinish() {
        if (isInTutorial) {
            disableEnableAllToolBars(false)
            _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.TAP_TO_START_TUTORIAL))
        }
        else {
            _uiScreenState.postValue(UiScreenState(RecorderUIScreenState.TAP_TO_START))
        }
    }

    fun promptBgPermissions(): Boolean {
        return fmService.ftBgMonitoring() || fmService.ftEnhancedBgMonitoring()
    }

    // only Xiaomi and Poco devices need the overlay permission prompt
    fun promptOverlayPermission(): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        return manufacturer == "xiaomi" || manufacturer == "poco"
    }

    /**
     * Releases any earlier player first, so only one prompt plays at a time. MediaPlayer.create
     * returns null on failure, and the safe calls then skip setup and playback.
     */
    fun playAudio(context: Context, audioResourceId: Int) {
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(context, audioResourceId)
        // The player releases itself when playback ends, so releaseAudio and onCleared find null
        // and do nothing.
        mediaPlayer?.setOnCompletionListener {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        mediaPlayer?.start()
    }

    fun releaseAudio() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Frees the prompt player when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        releaseAudio()
    }

    companion object {

        internal const val SKIP_INSTRUCTIONS = "SKIP_INSTRUCTIONS"
        internal const val LEFT = "left"
        internal const val RIGHT = "right"
        private const val TAG = "InstructedWalkViewModel"
        private const val MIXPANEL = "recorder"


        /**
         * Maps a clinician-config task onto TaskContent. The thumbnail comes from the video
         * thumbnail, else the image thumbnail, else the image url. The elvis chain falls through
         * only on null, so an empty video thumbnail yields null rather than the image.
         */
        private fun BaseTaskItem.toTaskContent(): TaskContent {
            val baseTask = this

            return TaskContent(
                uuid = baseTask.uuid,
                seconds = baseTask.seconds,
                title = baseTask.title,
                instructions = baseTask.instructions,
                hints = baseTask.hints,
                thumbnailUrl = nullify(baseTask.video?.thumbnailUrl ?: baseTask.image?.thumbnailUrl ?: baseTask.image?.url),
                imageUrl = nullify(baseTask.image?.url),
                videoUrl = nullify(baseTask.video?.url),
                audioUrl = nullify(baseTask.audio?.url),
                leftVideoUrl = nullify(baseTask.videoFlipped?.url),
                isCountDown = baseTask.isCountdown
            )
        }
        /**
         * Treats an empty string like null, so TaskContent never holds an empty url.
         */
        private fun nullify(str: String?): String? {
            return if (str.isNullOrEmpty()) {
                null
            } else {
                str
            }
        }

        // dualTask questionarrie stuff
        @Keep
        data class DualTaskAnswer(
            val text: String,
            val res: Int
        )

        /**
         * Each type string is the key that onDualTaskQuestionSubmit matches. Each answer pairs its
         * label with a drawable.
         */
        @Keep
        enum class DualTaskQuestion(
            val type: String,
            val question: String,
            val answers: List<DualTaskAnswer>
        ) {
            PANTS_OR_SHORT(
                "pantsOrShort",
                "Are you wearing pants or shorts?",
                listOf(
                    DualTaskAnswer("Pants", DrawableResources.pants_img),
                    DualTaskAnswer("Shorts", DrawableResources.short_img)
                )
            ),
            TIGHTNESS(
                "tightness",
                "What is the tightness of your pants?",
                listOf(
                    DualTaskAnswer("Tight pants", DrawableResources.tight_pants),
                    DualTaskAnswer("Medium pants", DrawableResources.medium_pants),
                    DualTaskAnswer("Loose pants", DrawableResources.loose_pants)
                )
            ),
            POCKET_TYPE(
                "pocketType",
                "Which pocket will you use for the assessment?",
                listOf(
                    DualTaskAnswer("Left pocket", DrawableResources.left_side),
                    DualTaskAnswer("Right pocket", DrawableResources.right_side)
                )
            ),
            INDOORS_OR_OUTDOORS(
                "indoorsOrOutdoors",
                "Will you walk indoors or outdoors?",
                listOf(
                    DualTaskAnswer("Indoors", DrawableResources.indoors_img),
                    DualTaskAnswer("Outdoors", DrawableResources.outdoors_img)
                )
            )
        }

        /**
         * Each screen state names the fragment to show. POP_BACKSTACK and INSTRUCTIONS carry null
         * because they are actions, not screens.
         */
        @Keep
        enum class RecorderUIScreenState(val fragmentClass: Class<out Fragment>?) {
            CHOOSE_DURATION(ChooseDurationFragment::class.java),
            PHONE_LOCATION(PhoneLocationFragment::class.java),
            VOLUME(PhoneVolumeFragment::class.java),
            TAP_TO_START(TapToStartFragment::class.java),
            TAP_TO_START_TUTORIAL(TapToStartTutorialFragment::class.java),
            POP_BACKSTACK(null),
            INSTRUCTIONS(null),
            RECORDING_FLOW(RecordingFragment::class.java),
            PRE_TAG(PreRecorderTagFragment::class.java),
            TUTORIAL(TutorialBeforeWalkFragment::class.java),
            DUAL_TASK_QUESTIONNAIRE(DualTaskQuestionnaireFragment::class.java),
            ADD_DEVICE_ADJUSTMENT(AddDeviceAdjusmentFragment::class.java);
        }

        /**
         * dualTaskType is set only together with DUAL_TASK_QUESTIONNAIRE and tells the fragment
         * which question to show.
         */
        @Keep
        data class UiScreenState(
            val recorderState: RecorderUIScreenState,
            val dualTaskType: DualTaskQuestion? = null
        )

        /**
         * The UI-level view of the service states that the init collector posts to recorderState.
         */
        sealed class RecorderState {
            object PreRecording : RecorderState()
            data class Error(val message: String) : RecorderState()
            object Recording : RecorderState()
            object PrepareForUpload : RecorderState()
            data class PostRecording(val uuid: String) : RecorderState()
        }

        /**
         * Each location carries the title to show before the recording starts.
         */
        @Keep
        enum class PocketLocation(val getReadyTitle: String) {
            NONE("Place the phone in position"),
            STRAP("Make sure the phone is placed in the strap"),
            TIGHT("Place the phone against the thigh"),
            POCKET("Place the phone in the pocket"),
            RIGHT("Place the phone in position"),
            LEFT("Place the phone in position");
        }
    }

}
