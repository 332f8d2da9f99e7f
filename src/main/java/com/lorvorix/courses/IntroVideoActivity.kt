/*
 * Plays a course intro video with ExoPlayer, then opens SessionActivity for the given day and
 * session. Callers build the Intent with newInstance, and onCreate reads those extras back before
 * starting playback. Both the close button and the end of playback lead to launchSessionScreen,
 * which finishes this activity, and onDestroy releases the player.
 */
package com.lorvorix.courses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lorvorix.base.BaseCelloActivity
import com.lorvorix.courses.session.SessionActivity
import com.lorvorix.utils.MixpanelUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.ralvino.android.R
import com.ralvino.android.databinding.FragmentIntroVideoBinding
import org.json.JSONObject

class IntroVideoActivity : BaseCelloActivity() {
    lateinit var binding: FragmentIntroVideoBinding
    var exoPlayer: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_intro_video)
        // Missing extras fall back to an empty URL, day 0 and an empty session id.
        val videoURL = intent.getStringExtra(VIDEO_URL) ?: ""
        val dayIndex = intent.getIntExtra(DAY_INDEX, 0)
        val sessionUUID = intent.getStringExtra(SESSION_UUID) ?: ""
        playerHandler(videoURL, dayIndex, sessionUUID)
        binding.closeButton.setOnClickListener { launchSessionScreen(dayIndex, sessionUUID) }
        binding.volumeButton.setOnClickListener {
            // Only exact volumes of 0 and 1 are toggled, so any other level makes the button do
            // nothing; only unmuting is tracked.
            if (exoPlayer != null) {
                if (exoPlayer!!.volume == 0f) {
                    exoPlayer!!.volume = 1f
                    binding.volumeButton.setImageResource(R.drawable.ic_intro_video_volume)
                    MixpanelUtils.mixpanelTrack("Unmuted video")
                } else if (exoPlayer!!.volume == 1f) {
                    exoPlayer!!.volume = 0f
                    binding.volumeButton.setImageResource(R.drawable.ic_intro_muted)
                }
            }
        }
        MixpanelUtils.mixpanelTrack("Screen course intro video", JSONObject().put("video url", videoURL))
    }


    override fun onDestroy() {
        exoPlayer?.release()
        super.onDestroy()
    }

    /**
     * Finishing here removes the video screen, so going back from the session does not return to
     * it.
     */
    private fun launchSessionScreen(dayIndex: Int, sessionUUID: String) {
        startActivity(SessionActivity.newSessionActivityIntent(this, sessionUUID, dayIndex, false))
        finish()
    }

    private fun playerHandler(videoURL: String, dayIndex: Int, sessionUUID: String) {
        // The player is attached to the view, given its media, set to play once ready from
        // position 0 at full volume, and prepared; the end listener is added last.
        exoPlayer = ExoPlayer.Builder(this).build()
        binding.introVideoPlayer.player = exoPlayer
        MixpanelUtils.mixpanelTrack("Android - IntroVideo URL", JSONObject().put("url", videoURL))
        val mediaItem: MediaItem = MediaItem.fromUri(videoURL)
        exoPlayer?.setMediaItem(mediaItem)
        exoPlayer?.playWhenReady = true
        exoPlayer?.seekTo(0)
        exoPlayer?.volume = 1f
        exoPlayer?.prepare()
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only STATE_ENDED moves on; buffering, ready or idle states leave the video
                // showing.
                if (playbackState == Player.STATE_ENDED) {
                    launchSessionScreen(dayIndex, sessionUUID)
                }
            }
        })
    }

    companion object {
        const val VIDEO_URL = "VIDEO_URL"
        const val DAY_INDEX = "DAY_INDEX"
        const val SESSION_UUID = "SESSION_UUID"

        /**
         * Extras use the same keys that onCreate reads, so the day and session pass through to
         * SessionActivity.
         */
        fun newInstance(context: Context, dayIndex: Int, sessionUuid: String, videoUrl: String): Intent {
            val intent = Intent(context, IntroVideoActivity::class.java)
            intent.putExtra(DAY_INDEX, dayIndex)
            intent.putExtra(SESSION_UUID, sessionUuid)
            intent.putExtra(VIDEO_URL, videoUrl)
            return intent
        }
    }
}
