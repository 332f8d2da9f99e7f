/*
 * Records to and plays back a single audio file at `path`, and exposes LiveData for the recording
 * flag, the playing flag and an "mm:ss" elapsed-time string. Recording and playback share one
 * Timer-based counter. The start methods schedule it, the pause and stop methods cancel it, and
 * each tick adds one second to `time` and posts the formatted text. Starting a recording releases
 * any player, so the next playback builds a new MediaPlayer from the file. Resuming an existing
 * player instead seeks to the saved position and continues counting from the stored `time`.
 */
package com.lorvorix.courses.feedbackQuestionare

import android.media.MediaPlayer
import android.media.MediaRecorder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.utils.CelloLog
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch

class AudioRecordingViewModel : ViewModel() {
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    var path = ""
    /**
     * Playback position in milliseconds, saved on pause and used to seek on resume; it is reset to
     * 0 when a recording starts or playback stops.
     */
    private var currentPlayerPosition = 0

    private val _recordingState = MutableLiveData(false)
    private val _playingState = MutableLiveData(false)
    private val _counter = MutableLiveData("00:00")

    val counter: LiveData<String> get() = _counter
    val playingState: LiveData<Boolean> get() = _playingState
    val recordingState: LiveData<Boolean> get() = _recordingState
    var time = Duration.ZERO

    fun hasRecordedAudio(): Boolean {
        val file = File(path)
        return file.exists()
    }

    fun pausePlaying() {
        _playingState.postValue(false)
        if (player != null) {
            // The position is saved before the isPlaying check, so it is stored even when the
            // player is not currently playing.
            currentPlayerPosition = (player?.currentPosition)!!
        }
        try {
            if (player != null && player!!.isPlaying) {
                player!!.pause()
                terminateCounter()
            }
        } catch (e: IllegalStateException) {
            CelloLog.e(TAG, e.message)
        }
    }

    fun startPlaying() {
        _playingState.postValue(true)
        if (player != null) {
            player!!.start()
            player!!.seekTo(currentPlayerPosition)
            // The counter resumes from the current `time` instead of zero, so a display paused at
            // 00:07 shows 00:08 one tick later.
            startCounter(time)
        } else {
            player = MediaPlayer()
            try {
                player!!.setDataSource(path)
                player!!.prepare()
                player!!.start()
                startCounter()
            } catch (e: Exception) {
                e.printStackTrace()
                CelloLog.e(TAG, e.message)
            }
        }
        // Completion releases the player and zeroes the position, so the next start creates and
        // prepares a fresh player.
        player?.setOnCompletionListener { stopPlaying() }
    }


    fun startRecording() {
        player?.release()
        player = null
        recorder = MediaRecorder()
        recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        recorder!!.setOutputFile(path)
        recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        try {
            recorder!!.prepare()
            recorder!!.start()
            startCounter()
            // A new recording replaces the file, so any saved playback position no longer applies.
            currentPlayerPosition = 0
            _recordingState.postValue(true)
        } catch (e: IOException) {
            CelloLog.e(TAG, "prepare() failed")
            _recordingState.postValue(false)
        }
        CelloLog.i(TAG, "recording start called")
    }

    fun stopRecording() {
        if (recorder != null) {
            try {
                terminateCounter()
                recorder!!.stop()
            } catch (e: Exception) {
                e.printStackTrace()
                CelloLog.e(TAG, e.message)
            } finally {
                // Reset and release run even when stop() throws, so the recorder is always freed
                // before the reference is cleared.
                recorder!!.reset()
                recorder!!.release()
            }
        }
        recorder = null
        _recordingState.postValue(false)
    }

    private fun stopPlaying() {
        try {
            _playingState.postValue(false)
            currentPlayerPosition = 0
            player?.stop()
            terminateCounter()
            player?.release()
            player = null
        } catch (e: Exception) {
            e.printStackTrace()
            CelloLog.e("AudioRecordingUtil", e.message)
        }
    }

    /**
     * Assigned only by startCounter; terminateCounter needs an assignment to have happened first.
     */
    private lateinit var timer: Timer

    // Ticks once per second, advancing the elapsed time and refreshing the counter text
    private fun startCounter(startingPoint: Duration = Duration.ZERO) {
        time = startingPoint
        // TimerTask runs on the Timer's background thread, which is why the LiveData updates use
        // postValue.
        timer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    time += 1.toDuration(DurationUnit.SECONDS)
                    updateTimeStatus()
                }
            }, 1000, 1000)
        }
    }

    private fun Int.pad(): String = this.toString().padStart(2, '0')
    private fun Long.pad(): String = this.toString().padStart(2, '0')

    private fun terminateCounter() {
        timer.cancel()
    }

    private fun updateTimeStatus() {
        // Whole minutes and remaining seconds are padded separately; 125 seconds gives 2 and 5,
        // posted as "02:05".
        time.toComponents { minutes, seconds, _ ->
            viewModelScope.launch {
                _counter.postValue("${minutes.pad()}:${seconds.pad()}")
            }
        }
    }

    /**
     * Uses its own argument, not `path`; a null path does nothing.
     */
    fun deleteVideoFile(path: String?) {
        path?.let {
            val videoFile = File(it)
            if (videoFile.exists()) videoFile.delete()
        }
    }

    /**
     * Deletes the recording and resets the display to "00:00"; hasRecordedAudio returns false
     * after a successful delete.
     */
    fun deletedAudioFile() {
        File(path).delete()
        time = Duration.ZERO
        updateTimeStatus()
    }

    companion object {
        val TAG = AudioRecordingViewModel::class.java.simpleName
    }
}
