/*
 * Shows a bottom-sheet dialog where the user edits feedback for one session task: an emoji rating,
 * a text comment, and optionally a voice note recorded by holding a button and a video from the
 * camera. The task comes in as a parcelable argument through newInstance and is read in onCreate.
 * onViewCreated then binds it to the views and wires the rating, submit, audio and video controls.
 * Audio recording and playback go through AudioRecordingViewModel, and the waveform animation runs
 * on a main-thread handler over linesArray. A submit without media hands the task back through the
 * closed listener, while a submit with media passes the feedback and file paths to
 * CloudinaryRepository.
 */
package com.lorvorix.courses.feedbackQuestionare

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.lorvorix.data2.repository.CloudinaryRepository
import com.lorvorix.data.CloudinaryFeedback
import com.lorvorix.data.NewSessionItem
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.RecordingUtil
import com.lorvorix.utils.permissionHelper.FragmentPermissionService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvino.android.databinding.FeedbackMoreInfoFragmentBinding as FragmentFeedbackMoreInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills cloudinaryRepository; the generated base class receives the binding inflater that
 * supplies the binding used throughout.
 */
@AndroidEntryPoint
class FeedbackMoreInfoPopUp(
) : Hilt_FeedbackMoreInfoPopUp<FragmentFeedbackMoreInfoBinding>(FragmentFeedbackMoreInfoBinding::inflate) {

    /**
     * Stays null until setOncClosedListener is called, and a submit without media sets it back to
     * null after using it.
     */
    private var closedListener: com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp.FeedbackMoreInfoPopUpPopupClosedListener? =
            null

    /**
     * viewModels() scopes this to the fragment, so recording state survives configuration changes
     * but is not shared with the activity.
     */
    internal val audioRecordingViewModel: AudioRecordingViewModel by viewModels()

    @Inject
    lateinit var cloudinaryRepository: CloudinaryRepository

    /**
     * The rating listener and submit change this task's feedback in place, so the object later
     * given to the listener carries those edits.
     */
    private var taskItem: NewSessionItem? = null

    /**
     * Non-null means a video is attached; the play, delete and submit handlers all check it.
     */
    private var videoURI: Uri? = null

    /**
     * From Android 13 (TIRAMISU) video read access is READ_MEDIA_VIDEO, and older versions use
     * READ_EXTERNAL_STORAGE; CAMERA is requested in both cases.
     */
    private val videoPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /**
     * Filled with waveform bar views by initAudioFrames in onViewCreated and animated while
     * recording.
     */
    private val linesArray = ArrayList<View>()

    /**
     * Drives the waveform animation frames, which onStopRecording ends through
     * RecordingUtil.stopHandler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The result is only logged and recording does not start on grant, so the user has to hold the
     * button again after granting.
     */
    internal val audioPermissionService = FragmentPermissionService(this) { isGranted: Boolean ->
        CelloLog.d(TAG, "audio permission isGranted: $isGranted")
    }

    /**
     * A tap with permissions missing asks for them first, and the camera then opens as soon as
     * they are granted.
     */
    private val videoPermissionService = FragmentPermissionService(this) { isGranted: Boolean ->
        CelloLog.d(TAG, "video permission isGranted: $isGranted")
        if (isGranted) {
            openCameraActivity()
        }
    }

    /**
     * Registered as a field so registration happens before the fragment starts, as the Activity
     * Result API requires; a cancelled capture or a result without a data URI changes nothing.
     */
    private val launchCameraActivity = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = result.data
            if (intent != null) {
                intent.data?.let { uri ->
                    binding.videoThumbnail.setVideoURI(uri.also { videoURI = it })
                    binding.videoThumbnail.requestFocus()
                    binding.videoRecordingView.visibility = View.GONE
                    binding.videoThumbnailView.visibility = View.VISIBLE
                    // The path is only logged here; delete and submit resolve it again from
                    // videoURI.
                    val path = getRealVideoPath(uri)
                    CelloLog.i(TAG, uri.toString() + " " + path)
                }
            }
        }
    }

    private fun deleteRecord() {
        // Removes the audio file through the view model; the waveform row goes INVISIBLE so it
        // keeps its layout space, while its buttons go GONE.
        audioRecordingViewModel.deletedAudioFile()
        binding.recordingView.audioContainer.visibility = View.INVISIBLE
        binding.recordingView.removeAudioButton.visibility = View.GONE
        binding.recordingView.playAudioButton.visibility = View.GONE
    }

    // Resolves a content URI to its file path through the "_data" column.
    private fun getRealVideoPath(contentUri: Uri?): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentUri?.let {
            requireActivity().contentResolver.query(
                it,
                proj,
                null,
                null,
                null
            )
        }
        // A null URI, an empty cursor or a missing column gives a null path; the cursor is closed.
        return cursor?.use {
            val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
            if (it.moveToFirst() && columnIndex >= 0) it.getString(columnIndex) else null
        }
    }

    internal fun onRecording() {
        // While recording, the waveform row shows with play and remove hidden, and the bars in
        // linesArray animate on mainHandler.
        binding.recordingView.audioContainer.visibility = View.VISIBLE
        binding.recordingView.playAudioButton.visibility = View.GONE
        binding.recordingView.removeAudioButton.visibility = View.GONE

        RecordingUtil.startHandler(mainHandler) {
            RecordingUtil.startWavesAnimation(linesArray)
        }
    }

    internal fun onStopRecording() {
        // Play and remove appear only once a recording exists.
        binding.recordingView.removeAudioButton.visibility = View.VISIBLE
        binding.recordingView.playAudioButton.visibility = View.VISIBLE
        RecordingUtil.stopHandler(mainHandler)
    }

    private fun openCameraActivity() {
        // No output URI is given to the capture intent, so the video URI is read from the returned
        // intent's data.
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        launchCameraActivity.launch(intent)
    }

    private fun videoRecordingSetup() {
        binding.videoRecordButton.setOnClickListener {
            videoPermissionService.checkForMultiplePermissions(
                videoPermissions,
                "this permission is required so you can send your video note as a feedback",
            )
        }

        // When playback finishes, the play button reappears so the video can be replayed.
        binding.videoThumbnail.setOnCompletionListener {
            binding.playRecordedVideo.visibility = View.VISIBLE
        }

        binding.playRecordedVideo.setOnClickListener {
            // Play does nothing until a video has been recorded.
            videoURI?.let {
                binding.playRecordedVideo.visibility = View.GONE
                binding.videoThumbnail.start()
            }
        }

        binding.deleteRecordedVideo.setOnClickListener {
            // The file is deleted only when a video exists, but the UI always returns to the
            // record state.
            videoURI?.let {
                val path = getRealVideoPath(videoURI)
                audioRecordingViewModel.deleteVideoFile(path)
                videoURI = null
            }

            binding.videoThumbnailView.visibility = View.GONE
            binding.videoRecordingView.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun audioRecordingSetup() {
        // The output path is set before any recording can start, and submit uploads from this same
        // path.
        audioRecordingViewModel.path = with(RecordingUtil) { requireActivity().getAudioFilePath() }
        binding.recordingView.root.visibility = View.VISIBLE

        // Holding the button for a second starts recording, releasing it stops recording.
        binding.recordingView.recordingButton.setOnTouchListener(object : View.OnTouchListener {
            // A new handler is made on each press; mIsLongPressed records whether the delayed
            // runnable fired before release.
            private var mHandler: Handler? = null
            private var mIsLongPressed = false
            private val mRunnable = Runnable {
                mIsLongPressed = true

                // Without RECORD_AUDIO the long press only asks for the permission, and recording
                // starts on a later hold once it is granted.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    audioPermissionService.checkForPermission(
                        Manifest.permission.RECORD_AUDIO,
                        "Audio permission is required so you can send your voice note as a feedback"
                    )
                } else {
                    audioRecordingViewModel.startRecording()
                    onRecording()
                }
            }

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        mHandler = Handler(Looper.getMainLooper())
                        // Example: a press at 0 ms schedules the runnable for 1000 ms; release at
                        // 600 ms cancels it and shows the hint, release at 1500 ms stops the
                        // recording.
                        mHandler?.postDelayed(mRunnable, 1000)
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        mHandler?.removeCallbacks(mRunnable)
                        if (mIsLongPressed) {
                            mIsLongPressed = false
                            audioRecordingViewModel.stopRecording()
                            onStopRecording()
                        } else {
                            Toast.makeText(requireContext().applicationContext, "Hold to record", Toast.LENGTH_SHORT)
                                .show()
                        }
                        return true
                    }
                }
                // Actions other than down and up are left unconsumed.
                return false
            }
        })
        binding.recordingView.playAudioButton.setOnClickListener {
            // A true playingState pauses playback; false or null starts it.
            if (audioRecordingViewModel.playingState.value == true) {
                audioRecordingViewModel.pausePlaying()
            } else {
                audioRecordingViewModel.startPlaying()
            }
        }
        binding.recordingView.removeAudioButton.setOnClickListener { deleteRecord() }
    }

    interface FeedbackMoreInfoPopUpPopupClosedListener {
        fun onFeedbackMoreInfoPopupClosed(task: NewSessionItem)
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOncClosedListener(closedListener: com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp.FeedbackMoreInfoPopUpPopupClosedListener) {
        this.closedListener = closedListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, taskItem stays null and none of the task views or the submit
        // handler get wired.
        taskItem = arguments?.getParcelable(TASK)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // The sheet view exists only once the dialog is shown, so full height and the expanded
        // state are applied in the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                // Starting expanded skips the collapsed peek state, so the whole form is visible
                // at once.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onDestroy() {
        // This fires on every destroy, including swipe-away and the close button, so the task is
        // reported however the sheet is closed. A submit without media has reported it already and
        // cleared the listener, so it is not reported twice.
        taskItem?.let { closedListener?.onFeedbackMoreInfoPopupClosed(it) }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CelloLog.d(TAG, "onViewCreated")

        dialog?.let { it?.window?.disableDim() }

        binding.recordingView.setViewModel(audioRecordingViewModel)

        // Ties data binding to the view lifecycle, so bound LiveData stops updating once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        taskItem?.let { task ->
            binding.taskFeedback = task
            binding.feedbackInput.setText(task.feedback?.comment)

            binding.closeButtonPopup.setOnClickListener {
                this@FeedbackMoreInfoPopUp.dismiss()
            }
            binding.taskName.text = task.displayTitle

            // Restores the earlier rating from tags[0]; getRadioIdByName gives -1 for an unknown
            // name, which leaves no button checked.
            task.feedback?.tags?.let {
                if (it.isNotEmpty()) {
                    val id = FeedbackQuestionnaireActivity.getRadioIdByName(it[0])
                    if (id != -1) binding.emojiRadioGroup.check(id)
                }
            }

            binding.emojiRadioGroup.setOnCheckedChangeListener { _, radioButtonID ->
                val emoji: String = FeedbackQuestionnaireActivity.getEmojiRating(radioButtonID)
                // Each change replaces the rating, so tags[0] always holds the latest choice and is
                // what gets restored.
                if (task.feedback?.tags == null)
                    // If task.feedback itself is null, these calls do nothing and the chosen
                    // rating is not kept.
                    task.feedback?.tags = ArrayList()
                task.feedback?.tags?.clear()
                task.feedback?.tags?.add(emoji)
            }

            binding.feedbackSessionSubmit.setOnClickListener { button ->
                task.feedback?.comment = binding.feedbackInput.text.toString()

                // Together with videoURI this decides which of the two submit paths runs.
                val boolean = audioRecordingViewModel.hasRecordedAudio()

                // Example: with no audio and no video, the listener gets the task at once and is
                // nulled; with either medium, the upload branch runs and onDestroy reports the
                // task afterwards.
                if (!boolean && videoURI == null) {
                    closedListener?.onFeedbackMoreInfoPopupClosed(task)
                    closedListener = null
                    MixpanelUtils.mixpanelTrack("no audio feedback, send to server")
                    this@FeedbackMoreInfoPopUp.dismiss()
                } else {
                    MixpanelUtils.mixpanelTrack("Upload media feedback to cloudinary")

                    // The upload carries the task uuid with the current tags and comment, so the
                    // rating and text just saved travel with the media.
                    val feedback = CloudinaryFeedback(
                        task.uuid,
                        task.feedback?.tags,
                        task.feedback?.comment
                    )

                    // videoPath is null when no video was recorded, because getRealVideoPath
                    // returns null for a null URI.
                    cloudinaryRepository.submitTaskFeedback(
                        feedback = feedback,
                        audioPath = audioRecordingViewModel.path,
                        videoPath = getRealVideoPath(videoURI)
                    )
                    this.dismiss()
                }
            }
        }

        // The callback receives each created line view and its index; i - 1 selects the view just
        // appended when the index counts from 1.
        RecordingUtil.initAudioFrames(requireContext()) { line, i ->
            linesArray.add(line)
            binding.recordingView.audioFrames.addView(linesArray[i - 1])
        }

        // Both setups run after initAudioFrames, so the waveform bars exist before a recording can
        // start.
        audioRecordingSetup()

        videoRecordingSetup()
    }

    companion object {
        private const val TAG = "FeedbackMoreInfoPopUp"
        /**
         * The Bundle key shared by newInstance and onCreate.
         */
        private const val TASK = "task"

        /**
         * The task goes into the arguments rather than the constructor, so a fragment the system
         * recreates still has its task.
         */
        fun newInstance(
            task: NewSessionItem,
        ): FeedbackMoreInfoPopUp {
            val fragment = FeedbackMoreInfoPopUp()
            val args = Bundle()
            args.putParcelable(TASK, task)
            fragment.arguments = args
            return fragment
        }
    }
}

/** Lets the screen behind the dialog show without the dimmed overlay. */
private fun android.view.Window.disableDim() = clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
