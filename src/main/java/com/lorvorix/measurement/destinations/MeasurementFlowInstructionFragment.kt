/*
 * Shows the instruction screen before a measurement starts: a recorder button, tags and notes
 * sections, help and info buttons, and a low-volume warning. The activity-scoped FlowViewModel's
 * task decides two things. It decides whether a base task is loaded through loadTask from
 * BaseMeasurementFragment, and it picks the tags label. Clicks are handed to listener objects that
 * receive this fragment, with AddTagListener and AddNoteListener passed through the section click
 * listeners. The notes action is hidden while PauseMonitor reports the activity as paused. The
 * host must implement OnFragmentInteractionListener, which is held from onAttach until onDetach.
 */
package com.lorvorix.measurement.destinations

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import interaction.OnFragmentInteractionListener
import com.lorvorix.data.repository.ContentRepository
import com.google.android.material.snackbar.Snackbar
import com.ralvino.android.R
import button.ButtonModel
import databinding.FragmentMeasurementFlowInstructionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.HelpClickListener
import listeners.InfoClickListener
import listeners.SnackbarDismissListener
import sections.NotesClickListener
import sections.TagsClickListener
import tags.TagsSectionBinding
import switcher.FragmentSwitcher
import viewmodel.FlowViewModel
import z8.PauseMonitor
import flow.AddNoteListener
import flow.AddTagListener
import flow.BaseMeasurementFragment
import flow.RecorderButtonListener

class MeasurementFlowInstructionFragment : BaseMeasurementFragment() {

    companion object {
        val TAG: String = Companion::class.java.simpleName
    }

    private lateinit var binding: FragmentMeasurementFlowInstructionBinding

    // Sections
    private var tagsSectionBinding: TagsSectionBinding? = null


    private var fragmentSwitcher: FragmentSwitcher? = null

    // The listener for fragment interactions.
    private var listener: OnFragmentInteractionListener? = null


    private var contentRepository: ContentRepository? = null

    private val measurementViewModel: FlowViewModel by activityViewModels()


    /**
     * Throws unless the host implements OnFragmentInteractionListener; the reference is cleared
     * again in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_measurement_flow_instruction,
            container,
            false
        )

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so the fragment does not hold the activity once detached.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonModel = ButtonModel(
            binding.recorderButton,
            RecorderButtonListener(this),
            "Start to measure",
            0
        )

        val baseTaskUUID = measurementViewModel.task.baseTaskUUID

        // Load the base task
        if (baseTaskUUID != null) {
            // The launch runs loadTask in a coroutine on the main thread; when the task has no
            // base UUID nothing is loaded.
            CoroutineScope(Dispatchers.Main).launch {
                loadTask(baseTaskUUID)
            }
        }

        // Tags
        val tagsListener = AddTagListener(this)

        binding.tagsSection.apply {
            this.hintView.hint = context?.getString(R.string.tags_view_desc)

            // Icon & Label
            this.iconView.setImageResource(R.drawable.ic_tags)
            // Null and empty tag lists both choose the add label; a single tag is enough for the
            // edit label.
            this.labelView.text = getString(
                if (!measurementViewModel.task.tags.isNullOrEmpty()) {
                    R.string.recorder_edit_tag
                } else {
                    R.string.recorder_add_tag
                }
            )

            // Tag button onclick
            this.actionButton.setOnClickListener(TagsClickListener(this@MeasurementFlowInstructionFragment, tagsListener))
        }

        val notesListener = AddNoteListener(this)

        binding.notesSection.apply {
            this.hintView.hint = context?.getString(R.string.notes_view_desc)

            // Icon
            this.iconView.setImageResource(R.drawable.ic_edit_note)

            // Notes onclick
            this.actionButton.setOnClickListener(NotesClickListener(this@MeasurementFlowInstructionFragment, notesListener))

            // Remove edit note button if paused
            if (!PauseMonitor.isPaused(requireActivity()))
                // Shown unless PauseMonitor reports the activity as paused; GONE also frees the
                // button's layout space instead of leaving a gap.
                this.actionButton.visibility = View.VISIBLE
            else
                this.actionButton.visibility = View.GONE
        }


        // Help Button
        binding.helpButton.setOnClickListener(HelpClickListener(this))

        // Info Button
        binding.infoButton.setOnClickListener(InfoClickListener(this))

        val audioService = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Warns at a third of the maximum or below, using integer division: a maximum of 15 gives
        // a cutoff of 5.
        if (audioService.getStreamVolume(AudioManager.STREAM_MUSIC) <= audioService.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC
            ) / 3) {
            val snack = Snackbar.make(
                view, "Turn your volume up to hear more directions!", Snackbar.LENGTH_SHORT
            )
            snack.setAction("DISMISS", SnackbarDismissListener(snack))
            snack.show()
        }
    }

}
