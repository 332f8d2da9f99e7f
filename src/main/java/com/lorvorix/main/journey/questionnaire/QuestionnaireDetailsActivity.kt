/*
 * Shows one completed questionnaire. The caller builds an intent carrying a uuid and a score, and
 * onCreate reads both back. observation subscribes to the view model and then asks it to load the
 * item by uuid. On success, initData fills in the date, the score badge and one row per answered
 * question inside binding.linear. The intent keys live in the companion, so intents should be
 * built with getIntentForQuesDetailsActivity.
 */
package com.lorvorix.main.journey.questionnaire

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents

import com.lorvorix.data.QuestionnaireItem
import com.lorvorix.main.journey.JourneyUtil
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSQuestions
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.UiUtil
import com.ralvino.android.DimenIds
import com.ralvino.android.LayoutIds
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.QuestionnaireDetailsBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class QuestionnaireDetailsActivity : Hilt_QuestionnaireDetailsActivity() {

    private val quesViewModel by viewModels<QuestionnaireViewModel>()
    lateinit var binding: QuestionnaireDetailsBinding
    var score: Int? = 0
    var uuid: String? = null

    @SuppressLint("SetTextI18n")
    private fun initData(item: QuestionnaireItem) {
        val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        // createdAt is multiplied by 1000 because Date expects milliseconds, so a createdAt of 1
        // becomes Date(1000).
        val formattedDate = formatter.format(Date(item.createdAt.times(1000)))
        binding.dateText.text = formattedDate

        // score is null only when the intent had no extras at all, in which case the badge stays
        // unset. A score of 42 shows as "42/80" with "points" on the next line.
        score?.let {
            binding.image.setImageDrawable(LEFSQuestions.getScoreStatus(it).image)
            binding.value.text = "$score/80\npoints"


        }

        for (elements in item.questionsList) {
            // Questions whose answer is missing, either as null or as the literal text "null", get
            // no row.
            if (elements.answerId != null && elements.answerId != "null") {
                // The row is inflated with attachToRoot false so that it takes the container's
                // layout params, and it is added explicitly by addView below.
                val row = LayoutInflater.from(this)
                    .inflate(LayoutIds.questionnaire_result_row, binding.linear, false)
                val answer = JourneyUtil.getAnswerTextAndIcon(elements.answerId!!.toInt())

                elements.questionId?.let {
                    row.findViewById<TextView>(ViewIds.dateText).text =
                        JourneyUtil.getQuestionTitleFromID(it)
                }
                UiUtil.leftDrawable(
                    row.findViewById(ViewIds.scoreText),
                    answer.first,
                    DimenIds.activity_horizontal_margin,
                    answer.second
                )
                row.findViewById<ImageView>(ViewIds.arrow).visibility = View.GONE
                binding.linear.addView(row)
            }
        }
    }

    private fun observation() {
        quesViewModel.questionnaireItemDetails.observe(this) { response ->
            when (response.status) {
                Status.LOADING -> CelloLog.d(TAG, "questionnaire item - loading")
                Status.SUCCESS -> {
                    CelloLog.d(TAG, "questionnaire item - success")
                    binding.progressBar.visibility = View.GONE
                    (response.data as QuestionnaireItem?).let {
                        it?.let { item -> initData(item) }
                    }
                }
                Status.ERROR -> {
                    CelloLog.w(TAG, "questionnaire item - error")
                }
            }
        }

        // The load is requested only after the observer is registered. Without a uuid nothing is
        // fetched.
        uuid?.let {
            quesViewModel.getQuestionnaireByUUID(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionnaireDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        // score and uuid must be read before observation(), because observation uses uuid.
        score = getScore(intent.extras)
        uuid = getUUID(intent.extras)
        observation()

    }

    companion object {
        private const val SCORE = "score"
        const val UUID = "uuid"
        val TAG: String = QuestionnaireDetailsActivity::class.java.simpleName


        fun getIntentForQuesDetailsActivity(
            context: Context,
            uuid: String,
            score: Int
        ): Intent {
            val intent =
                ExtraIntents.createIntent(context, QuestionnaireDetailsActivity::class.java, UUID, uuid)
            intent.putExtra(SCORE, score)
            return intent
        }

        /**
         * Bundle.getInt returns 0 when the key is absent, so this yields null only for a null
         * bundle.
         */
        fun getScore(arguments: Bundle?) = arguments?.getInt(SCORE)
        fun getUUID(arguments: Bundle?) = arguments?.getString(UUID)
    }
}
