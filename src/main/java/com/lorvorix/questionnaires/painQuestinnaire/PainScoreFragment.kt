/*
 * Shows the two scores from a PainFunctionResponse passed in the arguments under "score_result".
 * Each score is a bold whole number followed by "/100". The response is read in onCreate and
 * rendered in onViewCreated. The back, continue and close buttons all finish the host activity,
 * which ends the questionnaire.
 */
package com.lorvorix.questionnaires.painQuestinnaire

import android.os.Bundle
import android.text.Html
import android.view.View
import com.lorvorix.data.PainFunctionResponse
import com.ralvino.android.databinding.FragmentPainScoreBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format
import java.util.Locale

@AndroidEntryPoint
class PainScoreFragment : Hilt_PainScoreFragment<FragmentPainScoreBinding>(FragmentPainScoreBinding::inflate) {

    /**
     * Set in onCreate from the arguments; it stays null when the fragment has no arguments.
     */
    private var scoreResult: PainFunctionResponse? = null

    companion object {

        @JvmStatic
        fun newInstance(scoreResult: PainFunctionResponse) =
            PainScoreFragment().apply {
                arguments = Bundle().apply {
                    // putSerializable requires PainFunctionResponse to be Serializable, and
                    // onCreate reads it back under the same key.
                    putSerializable("score_result", scoreResult)
                }
            }
    }

    private fun onContinueButtonClick(view: View) {
        requireActivity().finish()
    }

    private fun onBackButtonClick(view: View) {
        requireActivity().finish()
    }

    private fun onCloseButtonClick(view: View) {
        requireActivity().finish()
    }

    private fun scoreUiInit() {
        // The "#" pattern with US symbols prints an integer with no grouping or decimals; for
        // example, 42.6 becomes "43".
        val formatter: Format =
                DecimalFormat("#", DecimalFormatSymbols(Locale.US))

        binding.severityScore.scoreText.text = "חומרה"

        // Only the number is wrapped in bold tags, so 43 renders as a bold "43" followed by a
        // plain "/100".
        binding.severityScore.scoreValue.text = Html.fromHtml("<b>${formatter.format(scoreResult?.severityScore)}</b>"+"/100")

        binding.irritabilityScore.scoreText.text = "אי יציבות"
        binding.irritabilityScore.scoreValue.text = Html.fromHtml("<b>${formatter.format(scoreResult?.irritabilityScore)}</b>"+"/100")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast assumes the key holds a PainFunctionResponse, as newInstance stores it.
            scoreResult = it.getSerializable("score_result") as PainFunctionResponse
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreate has filled scoreResult, so the formatter sees the passed scores.
        scoreUiInit()
        binding.backButton.setOnClickListener(::onBackButtonClick)
        binding.continueBtn.setOnClickListener(::onContinueButtonClick)
        binding.closeButton.setOnClickListener(::onCloseButtonClick)
    }
}
