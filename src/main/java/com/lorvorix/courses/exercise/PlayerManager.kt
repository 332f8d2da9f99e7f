/*
 * Runs one exercise at a time by coordinating three players and a countdown: an ExoPlayer for the
 * video, a MediaPlayer for the exercise audio track, and short-lived MediaPlayers for bundled cue
 * sounds. The timer's remaining time and the audio's pause position are kept in shared fields, so
 * pausing and resuming can continue where playback stopped. Progress, completion and player
 * rebuilds are reported through the PlayerManagerEvents listener. initPlayers must run before any
 * other call, because playerExo and mediaPlayer are lateinit and releaseAll frees both.
 */
package com.lorvorix.courses.exercise

import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import com.lorvorix.CelloApplication
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.ralvino.android.R
import java.io.IOException
import org.json.JSONObject

object PlayerManager : Player.Listener {

    /**
     * Callbacks from the manager to the screen: reattach players after creation, show whole
     * seconds left, react to the end of the countdown, and reattach after the video player is
     * rebuilt.
     */
    interface PlayerManagerEvents {
        fun connectPlayersToViews()
        fun countDownTickEvents(time: Long)
        fun countDownFinishEvents()
        fun recoverExoPlayer()
    }

    private const val TAG = "PlayerManager"
    var playerManagerEventsListener: PlayerManagerEvents? = null
    private var mediaPlayerForLocalFiles: MediaPlayer? = null
    ///////////// players ////////////////////
    lateinit var playerExo: ExoPlayer
    lateinit var mediaPlayer: MediaPlayer
    ///////////// players ////////////////////
    private var countDownTimer: CountDownTimer? = null
    /**
     * Audio position in milliseconds that resumePlayer seeks to; it is updated only when the audio
     * was actually playing at pause time.
     */
    private var lastMediaPositionWhenPause: Int? = 0
    /**
     * Remaining countdown in milliseconds; null once the timer finishes, so resumePlayer does not
     * restart a countdown that has already ended.
     */
    internal var countDownTimeLeft: Long? = 0
    /**
     * Remembers the previous ExoPlayer state so that only a transition into STATE_READY is
     * tracked.
     */
    internal var lastExoPlayerState = 0

    private fun clearCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Builds a muted, looping, prepared video player; used both at start-up and when rebuilding
     * after a playback error.
     */
    private fun initExoPlayer() {
        CelloLog.d(TAG, "initExoPlayer")
        playerExo = ExoPlayer.Builder(CelloApplication.instance).build()
        playerExo.volume = 0f
        playerExo.prepare()
        (playerExo as BasePlayer).seekTo(0)
        playerExo.repeatMode = Player.REPEAT_MODE_ALL
    }

    /**
     * Pausing an audio player that is not playing leaves the saved position unchanged, and an
     * invalid player state is only logged.
     */
    private fun pauseMediaPlayer() {
        try {
            if (mediaPlayer.isPlaying) {
                lastMediaPositionWhenPause = mediaPlayer.currentPosition
                mediaPlayer.pause()
            }
        } catch (e: IllegalStateException) {
            CelloLog.e(TAG, e.message)
        }
    }

    /**
     * The old instance is released and a fresh one is built, which has no media item and none of
     * the listeners added in startExercisePlayer, so the listener is told to reconnect it.
     */
    internal fun recoverExoPlayer() {
        CelloLog.w(TAG, "recoverExoPlayer")
        (playerExo as BasePlayer).pause()
        playerExo.stop()
        playerExo.release()
        initExoPlayer()
        playerManagerEventsListener?.recoverExoPlayer()
    }

    private fun resumeMediaPlayer(lastMediaPositionWhenPause: Int) {
        try {
            mediaPlayer.seekTo(lastMediaPositionWhenPause)
            if (!mediaPlayer.isPlaying) {
                mediaPlayer.start()
            }
        } catch (e: IllegalStateException) {
            CelloLog.e(TAG, e.message)
        } catch (e: IOException) {
            CelloLog.e(TAG, e.message)
        }
    }

    /**
     * stop is wrapped separately because it throws IllegalStateException when the player is idle,
     * for example on first use. reset then returns the player to idle so setDataSource is allowed.
     * In pause mode, the prepared callback only records the starting position for the later
     * resume.
     */
    private fun startAudio(prepAudioUrl: String, needToStartInPauseMode: Boolean) {
        try {
            try {
                mediaPlayer.stop()
            } catch (e: IllegalStateException) {
                CelloLog.e(TAG, e.message)
            }
            mediaPlayer.reset()
            mediaPlayer.setDataSource(CelloApplication.instance, Uri.parse(prepAudioUrl))
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener { mp: MediaPlayer ->
                if (!needToStartInPauseMode) {
                    mp.start()
                } else {
                    // just updating lastMediaPositionWhenPause for the following resume (pause/resume)
                    lastMediaPositionWhenPause = mediaPlayer.currentPosition
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Ticks every 1000 ms. The listener receives whole seconds, e.g. 9500 ms left gives 9, while
     * the exact milliseconds are stored so that a resume restarts from the last tick.
     */
    private fun startCountDownTimer(timeMillis: Long) {
        CelloLog.d(TAG, "startCountDownTimer")
        countDownTimer = object : CountDownTimer(timeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                playerManagerEventsListener?.countDownTickEvents(millisUntilFinished / 1000)
                countDownTimeLeft = millisUntilFinished
            }

            override fun onFinish() {
                CelloLog.i(TAG, "CountDownTimer - onFinish")
                countDownTimeLeft = null
                playerManagerEventsListener?.countDownFinishEvents()
            }
        }.start()
    }

    /**
     * Both players must exist before connectPlayersToViews is called, because the listener
     * attaches them to views.
     */
    fun initPlayers() {
        CelloLog.d(TAG, "initPlayers")
        PlayerManager.initExoPlayer()
        mediaPlayer = MediaPlayer()
        playerManagerEventsListener?.connectPlayersToViews()
    }

    /**
     * The timer is cancelled but countDownTimeLeft is kept, so resumePlayer can restart it with
     * the remaining time.
     */
    fun pauseExercisePlayer() {
        CelloLog.d(TAG, "pauseExercisePlayer")
        CelloLog.d(TAG, "pauseExercisePlayermediaPlayer pause state${mediaPlayer}")
        playerExo.playWhenReady = false
        pauseMediaPlayer()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The bundled cue plays only while the exercise audio is silent, and each cue player releases
     * itself on completion. In auto mode, the countdown also starts.
     */
    fun playGetIntoPositionSound(countdownTime: Long, isAutoMode: Boolean) {
        CelloLog.d(TAG, "playGetIntoPositionSound")
        if (!mediaPlayer.isPlaying) {
            mediaPlayerForLocalFiles =
                MediaPlayer.create(CelloApplication.instance, R.raw.get_into_position)
            mediaPlayerForLocalFiles?.setOnCompletionListener { player -> player.release() }
            mediaPlayerForLocalFiles?.start()
        }
        if (isAutoMode) {
            startCountDownTimer(countdownTime)
        }
    }

    fun playLeftOneSecond() {
        CelloLog.d(TAG, "playLeftOneSecond")
        if (!mediaPlayer.isPlaying) {
            mediaPlayerForLocalFiles = MediaPlayer.create(CelloApplication.instance,
                R.raw.prepare_end_exercise)
            mediaPlayerForLocalFiles?.setOnCompletionListener { player -> player.release() }
            mediaPlayerForLocalFiles?.start()
        }
    }

    /**
     * Stops the countdown and exercise audio but leaves the video player as it is.
     */
    fun playerPositionChange() {
        clearCountDown()
        pauseMediaPlayer()
    }

    /**
     * After this call, initPlayers is needed again before any other method touches the players.
     */
    fun releaseAll() {
        pauseExercisePlayer()
        clearCountDown()
        playerExo.release()
        mediaPlayer.release()
        mediaPlayerForLocalFiles?.release()
        playerManagerEventsListener = null
        mediaPlayerForLocalFiles = null
    }

    fun resumePlayer() {
        CelloLog.d(TAG, "resumePlayer")
        playerExo.playWhenReady = true
        lastMediaPositionWhenPause?.let { resumeMediaPlayer(it) }
        countDownTimeLeft?.let { startCountDownTimer(it) }
    }

    fun setPlayerEventsListener(listener: PlayerManagerEvents) {
        playerManagerEventsListener = listener
    }

    /**
     * With a separate audio track, the video is muted and looped underneath it. Without one, the
     * video plays once with its own sound at full volume. In pause mode, nothing plays yet: the
     * full time is stored and shown (30000 ms shows 30), and resumePlayer later starts the timer
     * and video.
     */
    fun startExercisePlayer(
        videoUrl: String,
        audioUrl: String?,
        countdownTime: Long,
        needToStartInPauseMode: Boolean
    ) {
        CelloLog.d(TAG, "startExercisePlayer")
        MixpanelUtils.mixpanelTrack("mediaPlayer", JSONObject()
            .put("player_type", "video")
            .put("videoUrl", videoUrl)
            .put("audioUrl", audioUrl)
            .put("seconds", countdownTime / 1000))

        MixpanelUtils.trackTime("exoPlayer - start playing")
        playerExo.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                recoverExoPlayer()
                MixpanelUtils.mixpanelTrack(
                    "exoPlayer - onPlayerError",
                    JSONObject().put("videoUrl", videoUrl)
                        .put("errorCodeName", error.errorCodeName)
                        .put("errorCode", error.errorCode)
                        .put("cause", error.cause)
                )
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                CelloLog.d(TAG, "onPlayerStateChanged - playbackState=$playbackState")
                // Only the first READY after another state is tracked, e.g. BUFFERING→READY counts
                // but READY→READY does not.
                if (playbackState == Player.STATE_READY && lastExoPlayerState != Player.STATE_READY) {
                    MixpanelUtils.mixpanelTrack("exoPlayer - start playing", JSONObject().put("videoUrl", "videoUrl"))
                }
                lastExoPlayerState = playbackState
            }
        })

        val mediaItem = MediaItem.fromUri(videoUrl)
        (playerExo as BasePlayer).setMediaItem(mediaItem)

        if (audioUrl != null) {
            playerExo.repeatMode = Player.REPEAT_MODE_ALL
            playerExo.volume = 0f
            startAudio(audioUrl, needToStartInPauseMode)
        } else {
            playerExo.volume = 1f
            playerExo.repeatMode = Player.REPEAT_MODE_OFF
        }

        if (needToStartInPauseMode) {
            countDownTimeLeft = countdownTime
            playerManagerEventsListener?.countDownTickEvents(countdownTime / 1000)
        } else {
            startCountDownTimer(countdownTime)
            (playerExo as BasePlayer).play()
        }
    }

    /**
     * Same flow as startExercisePlayer without video: only the optional audio and the countdown
     * are started or stored for resume.
     */
    fun startExercisePlayerWithImage(
        audioUrl: String?,
        countdownTime: Long,
        needToStartInPauseMode: Boolean
    ) {
        CelloLog.d(TAG, "startExercisePlayerWithImage")
        MixpanelUtils.mixpanelTrack("mediaPlayer", JSONObject()
            .put("player_type", "image")
            .put("audioUrl", audioUrl)
            .put("seconds", countdownTime / 1000))
        if (audioUrl != null) {
            startAudio(audioUrl, needToStartInPauseMode)
        }
        if (needToStartInPauseMode) {
            countDownTimeLeft = countdownTime
            playerManagerEventsListener?.countDownTickEvents(countdownTime / 1000)
        } else {
            startCountDownTimer(countdownTime)
        }
    }

    /**
     * No pause mode here, so audio and the countdown always start at once.
     */
    fun startPreparePlayer(audioUrl: String?, countdownTime: Long) {
        if (audioUrl != null) {
            startAudio(audioUrl, false)
        }
        startCountDownTimer(countdownTime)
    }
}
