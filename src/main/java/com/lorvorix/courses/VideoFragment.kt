/*
 * Shows a single video, whose URL comes from the fragment arguments, with a close button and a
 * mute toggle. newInstance stores the URL, onCreate reads it back, and onViewCreated builds the
 * player only when a URL is present, attaches it to the view and starts playback from the
 * beginning. onResume and onPause then start and stop playback through playWhenReady, and
 * onDestroyView releases the player together with the view.
 */
package com.lorvorix.courses

import android.os.Bundle
import android.view.View
import com.lorvorix.base.BaseFragment
import com.lorvorix.utils.MixpanelUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.ralvino.android.DrawableResources
import com.ralvino.android.databinding.VideoPopupBinding as FragmentVideoPopupBinding

class VideoFragment : BaseFragment<FragmentVideoPopupBinding>(FragmentVideoPopupBinding::inflate) {

    private lateinit var exoPlayer: ExoPlayer
    private var url: String? = null

    companion object {
        /**
         * Argument key shared by newInstance, which writes the URL, and onCreate, which reads it.
         */
        const val URL = "url"

        fun newInstance(url: String): VideoFragment {
            return VideoFragment().apply {
                arguments = Bundle().apply {
                    putString(URL, url)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString(URL)
    }

    override fun onPause() {
        super.onPause()
        // Clearing playWhenReady pauses without losing the position, so onResume continues from
        // the same point.
        exoPlayer.playWhenReady = false
        exoPlayer.playbackState
    }

    override fun onResume() {
        super.onResume()
        exoPlayer.playWhenReady = true
        exoPlayer.playbackState
    }

    override fun onDestroyView() {
        // The player exists only if onViewCreated found a URL, so it may never have been assigned.
        if (::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url?.let {
            exoPlayer = ExoPlayer.Builder(requireActivity()).build()

            binding.theVideoPlayer.player = exoPlayer

            val mediaItem : MediaItem = MediaItem.fromUri(it)
            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.playWhenReady = true
            // The seek comes before prepare so the video always starts at zero, even after the
            // view is recreated.
            exoPlayer.seekTo(0L)
            exoPlayer.prepare()
        }

        binding.closeButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding.volumeButton.setOnClickListener{
            // Volume only switches between exactly 0f and 1f, and only unmuting is tracked; any
            // other volume leaves the click without effect.
            if(exoPlayer.volume == 0f) {
                exoPlayer.volume = 1f
                binding.volumeButton.setImageResource(DrawableResources.ic_intro_video_volume)
                MixpanelUtils.mixpanelTrack("Unmuted video")
            } else if(exoPlayer.volume == 1f) {
                exoPlayer.volume = 0f
                binding.volumeButton.setImageResource(DrawableResources.ic_intro_muted)
            }
        }
    }
}
