/*
 * Shows the intro screen of the questionnaire: four fixed instructions as one bulleted text and a
 * start button. The view model is shared with the host activity, so tapping start advances the
 * question flow held there.
 */
package com.lorvorix.questionnaires.ampproQuestionnaire

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseFragment
import com.lorvorix.utils.TextUtil
import com.ralvino.android.ColorIds
import com.ralvino.android.databinding.FragmentAmpproIntroBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmpproIntroFragment :
    BaseFragment<FragmentAmpproIntroBinding>(FragmentAmpproIntroBinding::inflate) {

    /**
     * Scoped to the host activity, so other fragments in the same activity get this same instance.
     */
    val viewModel: AmpproViewModel by activityViewModels()

    companion object {
        private fun getDualTaskInstructions(): List<String> =
            listOf(
                "Testee is seated in a hard chair 40-50cm height with arms. The following maneuvers are tested with or without the prosthesis.",
                "Advise the person of each task or group of tasks prior to performance. Please avoid unnecessary chatter throughout the test and no task should be performed if either the tester or testee is uncertain of a safe outcome.",
                "One attempt only per item.",
                "Maximum of 2 days allowed to complete assessment."
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AmproActivity?)?.apply {
            setToolbarColor(CelloApplication.getColor(ColorIds.transparent))
        }

        // The four instruction strings are joined into a single bulleted text, in list order, by
        // toBulletedList called within TextUtil.run.
        binding.description.text = TextUtil.run { getDualTaskInstructions().toBulletedList() }
        binding.startBtn.setOnClickListener { viewModel.onNextQuestion() }
    }
}
