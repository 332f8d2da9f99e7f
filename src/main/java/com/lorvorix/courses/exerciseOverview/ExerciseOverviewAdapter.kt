/*
 * Shows an exercise overview as a vertical list whose rows are picked by the integers in items: a
 * header with the title and a muted, autoplaying video, a row of instructions and hints, and a
 * note from the therapist. getItemViewType returns each stored integer as the view type,
 * onCreateViewHolder inflates the binding for that type, and onBindViewHolder fills it. A single
 * player field belongs to the whole adapter: the header bind creates it, and the owner drives it
 * through onPause, onResume and release.
 */
package com.lorvorix.courses.exerciseOverview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvorix.CelloApplication
import com.lorvorix.data.NewSessionItem
import com.lorvorix.data2.domain.Therapist
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.GlideUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ralvino.android.R
import com.ralvino.android.databinding.ExerciseOverviewHeaderBinding
import com.ralvino.android.databinding.ExerciseOverviewInstructionsBinding
import com.ralvino.android.databinding.ExerciseOverviewNoteBinding

/**
 * items holds one of VIDEO, INSTRUCTION or NOTE per row, and its order is the display order; any
 * other value is logged and then throws IllegalArgumentException when the row is created or bound.
 */
class ExerciseOverviewAdapter (val context : Context,
                               val items: ArrayList<Int>,
                               val task: NewSessionItem,
                               val therapistObject: Therapist?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until a header with a video URL is bound, and goes back to null only in release.
     */
    private var instructionPlayer : SimpleExoPlayer? = null

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Because the stored integer is the view type itself, onCreateViewHolder receives 0, 1 or 2
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return this.items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds only because onCreateViewHolder built the holder from this same value.
        when (this.items[position]) {
            VIDEO -> (holder as ImageViewHolder).bind()
            INSTRUCTION -> (holder as InstructionViewHolder).bind()
            NOTE -> (holder as NoteViewHolder).bind()
            else -> {
                CelloLog.i("ExerciseOverviewAdapter", "Exercise Overview Adapter no holder for position: $position")
                throw IllegalArgumentException()
            }
        }
    }
    /*
    inflates the layout for the view type and wraps it in its view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIDEO -> {
                val binding = ExerciseOverviewHeaderBinding.inflate(inflater, parent, false)
                ImageViewHolder(binding)
            }
            INSTRUCTION -> {
                val binding = ExerciseOverviewInstructionsBinding .inflate(inflater, parent, false)
                InstructionViewHolder(binding)
            }
            NOTE -> {
                val binding = ExerciseOverviewNoteBinding.inflate(inflater, parent, false)
                NoteViewHolder(binding)
            }
            else -> {
                CelloLog.i("ExerciseOverviewAdapter", "Exercise Overview Adapter no holder for viewType: $viewType")
                throw IllegalArgumentException()
            }
        }
    }

    inner class ImageViewHolder(private val binding: ExerciseOverviewHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.title.text = task.displayTitle
            // Without a video URL no player is built, and any player built earlier is left as it
            // is.
            task.taskContent?.videoUrl?.also {
                setUpExoPlayer(binding, it)
            }
            binding.executePendingBindings()

        }
    }

    /**
     * Each call releases the player held before and builds a new one in instructionPlayer.
     */
    private fun setUpExoPlayer(binding: ExerciseOverviewHeaderBinding, videoUrl : String) {
        // Releasing first means a second bind of the header never leaves an earlier player
        // running.
        instructionPlayer?.release()
        instructionPlayer = SimpleExoPlayer.Builder(CelloApplication.getInstance()).build()
        val playerView = binding.insructionPlayer
        playerView.player = instructionPlayer
        val mediaItem = MediaItem.fromUri(videoUrl)
        instructionPlayer?.setMediaItem(mediaItem)
        // Playback starts on its own once prepare has buffered the item, from position 0 and with
        // volume 0.
        instructionPlayer?.playWhenReady = true
        instructionPlayer?.seekTo(0)
        instructionPlayer?.volume = 0f
        instructionPlayer?.prepare()
    }

    inner class InstructionViewHolder (private val binding: ExerciseOverviewInstructionsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // A new handler is made on each bind; the layout calls its getters, which also set the
            // visibility of the instruction and hint views.
            binding.eventHandler=InstructionViewEventHandler(task, binding)
            binding.executePendingBindings()
        }

    }

    inner class NoteViewHolder(private val binding: ExerciseOverviewNoteBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind() {

            GlideUtils.loadImageWithUrl(binding.ptPhoto, therapistObject?.profileImageUrl, R.drawable.pt_image,R.drawable.pt_image)

            // A null message is shown as empty text, so a recycled row keeps no old text.
            binding.desc.text = task.personalMsg ?: ""
            binding.executePendingBindings()
        }
    }

    /**
     * Only pauses; the player and its media stay loaded, so onResume continues from the same
     * point.
     */
    fun onPause() {
        instructionPlayer?.playWhenReady = false

    }

    fun onResume() {
        instructionPlayer?.playWhenReady = true
        instructionPlayer?.playbackState
    }

    /**
     * After this, onPause and onResume do nothing until the header is bound again and builds a new
     * player.
     */
    fun release() {
        instructionPlayer?.stop()
        instructionPlayer?.release()
        instructionPlayer = null
    }

    companion object {
        /**
         * These values are the entries of items and also the view types.
         */
        const val VIDEO = 0
        const val INSTRUCTION = 1
        const val NOTE = 2
    }
}
