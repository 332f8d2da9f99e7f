/*
 * Shows the exercise picker and starts a recording when the user picks an item. onViewCreated
 * hands this fragment to the binding through setClick, which lets the layout reach
 * onSelectionClicked. That method sends a walk pick to the UI kit recording flow when the feature
 * map allows it. Every other pick goes to RecordingActivity with the activity key and the patient
 * UUID held by AuthRepository.
 */
package com.lorvorix.main.messureTab

import android.os.Bundle
import android.view.View
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.recorderFlow.RecordingActivity
import co.quaneno.android.uikit.utils.startUikitRecordingFlow
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.databinding.ChooseExerciseFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseExerciseFragment : Hilt_ChooseExerciseFragment<ChooseExerciseFragmentBinding>(
    ChooseExerciseFragmentBinding::inflate
) {
    /**
     * Cleared in onDestroyView so the destroyed view is not kept alive while the fragment instance
     * outlives it.
     */
    private var selectedView: View? = null
    /**
     * Must be assigned before any selection is handled, because onSelectionClicked reads it and
     * reading an unassigned lateinit property throws.
     */
    lateinit var fmService: FeatureMapService

    override fun onDestroyView() {
        selectedView = null
        super.onDestroyView()
    }

    fun onSelectionClicked(recordableTaskUI: RecordableExerciseUIItem) {

        // Both conditions must hold: a walk with the flag off, or any other activity, falls
        // through to RecordingActivity.
        if (recordableTaskUI.activityName == ActivityName.WALK && fmService.ftUikitRecording()) {
            startUikitRecordingFlow()

        } else {
            startActivity(
                RecordingActivity.buildIntent(
                    context = requireActivity(),
                    activityName = recordableTaskUI.activityName.key,
                    patientUuid = AuthRepository.patientUUID
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CelloLog.d(TAG, "onViewCreated")
        MixpanelUtils.trackScreen(MIXPANEL)
        binding.setClick(this)
    }

    companion object {
        const val MIXPANEL = "recorder_choose_activity"

        fun newInstance(
            recordableItem: RecordableExerciseUIItem? = null
        ): ChooseExerciseFragment {
            return ChooseExerciseFragment().apply {
                arguments = Bundle().apply {
                    // The item may be null. The enum is Serializable, so the bundle can hold it
                    // under RECORDABLE_ITEM.
                    putSerializable(RECORDABLE_ITEM, recordableItem)
                }
            }
        }

        private const val RECORDABLE_ITEM = "recordable_item"
        private val TAG = "ChooseExerciseFragment"
    }
}
