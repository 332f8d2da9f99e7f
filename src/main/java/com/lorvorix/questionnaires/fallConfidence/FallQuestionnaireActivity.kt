/*
 * Runs a two-step fall questionnaire on one screen. A past-fall question and a fall-probability
 * question share the layout, and only one of them is visible at a time. Each step fills its radio
 * group from FallType, and checking any option enables that step's continue button. The first
 * continue swaps the visible step. The second reads both checked labels, turns them into a
 * FallConfidenceRequest and hands it to FallQuestionnaireViewModel. The activity then follows the
 * view model's response LiveData, showing a spinner while loading and closing itself once the
 * submission succeeds.
 */
package com.lorvorix.questionnaires.fallConfidence

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.lorvorix.CelloApplication
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data.ActivityName
import com.lorvorix.data.FallConfidenceRequest
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.RadioGroupUtil
import com.ralvino.android.databinding.FallPastQuestionnaireBinding
import com.ralvino.android.databinding.FallProbabilityQuestionnaireBinding
import com.ralvino.android.databinding.FallQuestionnaireBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FallQuestionnaireActivity : Hilt_FallQuestionnaireActivity() {
    private val viewModel: FallQuestionnaireViewModel by viewModels()
    private lateinit var binding: FallQuestionnaireBinding
    private lateinit var fallPastView: FallPastQuestionnaireBinding
    private lateinit var fallProbabilityView: FallProbabilityQuestionnaireBinding

    /**
     * Order matters here: uiInit assigns the lateinit step bindings, and the back callback and
     * response handling read them later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FallQuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this@FallQuestionnaireActivity, onBackPressedCallback)
        uiInit()

        observeForData()

    }

    private fun observeForData() {
        viewModel.fallResponse.observe(this) { resource ->
            handleFallResponse(resource)
        }
    }

    private fun uiInit() {
        binding.closeButton.setOnClickListener {
            finish()
        }
        // The on-screen back arrow runs the same step-by-step logic as the system back gesture
        // instead of closing the screen outright.
        binding.backButton.setOnClickListener { onBackPressedCallback.handleOnBackPressed() }

        fallPastView = binding.fallPast
        fallProbabilityView = binding.fallProbability


        fallPastScreenHandler()
        fallProbabilityScreenHandler()

    }

    private fun fallPastScreenHandler() {
        fallPastView.questionTitle.text = CelloApplication.getString(FallType.FALL_PAST.title)

        // The lambda receives the checked id, but only the fact that some option was checked is
        // used.
        RadioGroupUtil.run { fallPastView.radioGroup.setOptions(
            FallType.FALL_PAST.options,
            this@FallQuestionnaireActivity,
            { checkedId ->
                pastContinueEnabler(checkedId)
            }
        ) }
        fallPastView.continueBtn.setOnClickListener {
            // move on to the fall probability question
            fallProbabilityView.root.visibility = View.VISIBLE
            fallPastView.root.visibility = View.GONE
        }
    }

    /**
     * Once enabled, nothing here disables the button again, so changing the answer keeps it
     * active.
     */
    private fun pastContinueEnabler(checkedId: Int) {
        fallPastView.continueBtn.isEnabled = true
    }

    private fun fallProbabilityScreenHandler() {
        fallProbabilityView.questionTitle.text = CelloApplication.getString(FallType.FALL_PROBABILITY.title)
        RadioGroupUtil.run { fallProbabilityView.radioGroup.setOptions(
            FallType.FALL_PROBABILITY.options,
            this@FallQuestionnaireActivity,
            { checkedId ->
                probabilityContinueEnabler(checkedId)
            }
        ) }
        fallProbabilityView.continueBtn.setOnClickListener {
            submitFallConfidence()
        }
    }

    private fun submitFallConfidence() {
        // Answers come from the visible label text of the checked button, lowercased, so the
        // request depends on the wording of the FallType options.
        val option1 =
            findViewById<RadioButton>(fallPastView.radioGroup.checkedRadioButtonId)
                .text.toString().lowercase()
        val option2 =
            findViewById<RadioButton>(fallProbabilityView.radioGroup.checkedRadioButtonId)
                .text.toString().lowercase()
        // For example, a past answer "Yes" becomes true and any other label becomes false. A
        // probability answer "Medium" is sent as "mid", and any other label is sent as its
        // lowercased text.
        viewModel.postFallConfidenceData(
            FallConfidenceRequest(
                (option1 == "yes"),
                if (option2 == "medium") "mid" else option2,
                excludeRtm = viewModel.excludeRTM
            )
        )
    }

    private fun probabilityContinueEnabler(checkedId: Int) {
        fallProbabilityView.continueBtn.isEnabled = true
    }


    /**
     * Created enabled, so it replaces the default back behavior for the life of the activity. From
     * the probability step it returns to the past step; from the past step it closes the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (fallProbabilityView.root.visibility == View.VISIBLE) {
                fallProbabilityView.root.visibility = View.GONE
                fallPastView.root.visibility = View.VISIBLE
            } else {
                finish()
            }
        }
    }

    private fun handleFallResponse(resource: ResponseResource<Any?>) {
        // The spinner is shown only while the status is LOADING; success and error both hide it.
        binding.loadingBar.visibility =
            if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
        when (resource.status) {
            Status.LOADING -> {
                CelloLog.d(TAG, "fallResponseState: Loading")
            }
            Status.SUCCESS -> {
                CelloLog.d(TAG, "fallResponseState: Success ${resource.data}")
                // The CTA event keyed by FALL_CONFIDENCE is posted before finish, so
                // HomeDataEventProvider receives it before this screen closes.
                HomeDataEventProvider.postCtaEvent(HomeDataEventProvider.CtaEvent(ActivityName.FALL_CONFIDENCE.key))
                finish()
            }
            // On error the screen stays on the probability step and only logs, so pressing
            // continue again sends a new request.
            Status.ERROR -> {
                CelloLog.d(TAG, "fallResponseState: Error ${resource.message}")
            }
        }
    }


    companion object {
        private const val TAG = "FallQuestionnaireActivity"

        /**
         * Each extra is written under a key that FallQuestionnaireViewModel reads back from its
         * SavedStateHandle. Every key must match exactly, including the trailing space in the
         * exclude-RTM key. Null arguments are still put as extras.
         */
        fun buildIntent(
            context: Context,
            patientUUID: String? = null,
            clinicUUID: String? = null,
            excludeRtm: Boolean? = null
        ): Intent {
            val intent = Intent(context, FallQuestionnaireActivity::class.java)
            intent.putExtra("PATIENT_UUID_FOR_INTENT", patientUUID)
            intent.putExtra(
                "CLINIC_UUID_FOR_INTENT", clinicUUID
            )
            intent.putExtra("EXCLUDE_RTM_FOR_INTENT ", excludeRtm)
            return intent
        }
    }
}
