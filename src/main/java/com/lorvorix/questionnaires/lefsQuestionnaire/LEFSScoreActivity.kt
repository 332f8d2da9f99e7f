/*
 * Shows the LEFS score from an intent extra, today's date, and a status image that
 * LEFSQuestions.getScoreStatus picks for that score. onCreate sets up the binding before updateUi
 * fills the views and wires the buttons. In clinician mode the bottom button is relabelled and
 * only closes the screen. Otherwise it opens a chat with the "lefs_result" context.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseCelloActivity
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.ChatUtils
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.LayoutIds
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.LefsFinishedQuestionnaireBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LEFSScoreActivity : BaseCelloActivity() {

    companion object {
        val TAG: String = LEFSScoreActivity::class.java.simpleName
        const val SCORE = "score"

        /**
         * Build the intent here so the extra key matches the one getScore reads.
         */
        fun getIntentForLEFSScoreActivity(context: Context, score: Int): Intent {
            val intent = Intent(context, LEFSScoreActivity::class.java)
            intent.putExtra(SCORE, score)
            return intent
        }

        /**
         * Returns null only when there are no extras. A bundle without the key gives 0 from
         * getInt.
         */
        fun getScore(arguments: Bundle?): Int? {
            if (arguments == null) {
                return null
            }
            return arguments.getInt(SCORE)
        }
    }

    lateinit var binding : LefsFinishedQuestionnaireBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CelloLog.d(TAG, "OnCreate")
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_lefs_finished_questionnaire)
        val score = getScore(intent.extras)
        // A missing score is shown as 0.
        updateUi(score ?: 0)
        MixpanelUtils.mixpanelTrack("Screen LEFS Score")
    }

    private fun updateUi(score: Int) {
        binding.value.text = CelloApplication.getString(StringResourceIds.score_text, score.toString())
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.closeButton.setOnClickListener { finish() }
        // Shows the device's current date in the "MMM dd, yyyy" pattern with the default locale's
        // month names.
        val df: DateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val date = Date()
        binding.date.text = df.format(date)
        binding.image.setImageDrawable(LEFSQuestions.getScoreStatus(score).image)
        if (AuthRepository.isInClinicianMode()) {
            binding.connectPt.text = CelloApplication.getString(StringResourceIds.first_walk_finish_button)
        }
        binding.connectPt.setOnClickListener {
            // Clinician mode is checked again here, at click time.
            if (AuthRepository.isInClinicianMode()) {
                finish()
            } else {
                MixpanelUtils.mixpanelTrack("Clicked contact PT")
                ChatUtils.launchAnyChat(this, "lefs_result")
            }
        }
    }
}
