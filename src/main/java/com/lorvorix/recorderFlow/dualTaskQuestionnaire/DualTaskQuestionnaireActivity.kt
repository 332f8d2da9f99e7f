/*
 * Hosts the dual-task questionnaire, swapping in one fragment per question and moving on to the
 * clinician tags screen when the questions end. Navigation is driven by uiEvent from the view
 * model: OnNextQuestion picks and shows a fragment, and OnFinishQuestionnaire builds the next
 * intent. No fragment is added in onCreate, so the first screen appears only once the view model
 * emits a question. The back button only asks the view model for the previous question.
 */
package com.lorvorix.recorderFlow.dualTaskQuestionnaire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvorix.base.BaseCelloActivity
import com.lorvorix.base.BaseFragment
import com.lorvorix.clinician.tags.ClinicianTagsActivity
import com.lorvorix.data2.entities.PostDualTaskQuestion
import com.lorvorix.utils.Persistence
import com.ralvino.android.databinding.ActivityDualTaskQuestionnaireBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DualTaskQuestionnaireActivity : Hilt_DualTaskQuestionnaireActivity() {
    private val viewModel: DualTaskQuestionnaireViewModel by viewModels()
    private lateinit var binding: ActivityDualTaskQuestionnaireBinding

    companion object {
        fun buildIntent(context: Context, patientUUID: String, clinicUUID: String, perceptionUUID: String, activityName: String): Intent {
            return Intent(context, DualTaskQuestionnaireActivity::class.java).apply {
                    putExtra("PATIENT_UUID_FOR_INTENT", patientUUID)
                    putExtra("CLINIC_UUID_FOR_INTENT", clinicUUID)
                    putExtra("PERCEPTION_UUID", perceptionUUID)
                    putExtra("ACTIVITY_NAME", activityName)
            }
        }

        val TAG = ClinicianTagsActivity::class.java.simpleName
    }

    private fun inflateDesiredFragment(question: PostDualTaskQuestion) {
        val fragment : BaseFragment<*>

        // The when must cover every PostDualTaskQuestion value for fragment to be definitely
        // assigned, so a new question kind needs a branch here.
        when(question) {
            PostDualTaskQuestion.DUAL_TEST_LABEL -> {
                fragment = DualTaskLabelFragment.newInstance(question)
            }
            PostDualTaskQuestion.DUAL_TEST_FEEDBACK -> {
                fragment = DualTaskFeedbackFragment.newInstance(question)
            }
        }

        replaceFragment(fragment,question.toString())
    }

    private val onBackClicked : (View) -> Unit = {
        handleBack()
    }

    private fun handleBack() {
        viewModel.onPrevQuestion()
    }

    private fun handleUiEvent(event: DualTaskQuestionnaireViewModel.Companion.UiEvent ) {
        when(event) {
            is DualTaskQuestionnaireViewModel.Companion.UiEvent.OnNextQuestion -> {
                inflateDesiredFragment(event.question)
            }
            is DualTaskQuestionnaireViewModel.Companion.UiEvent.OnFinishQuestionnaire -> {
                val patientUUID = viewModel.patientUUID
                // The clinic comes from persisted storage with an empty default, not from the view
                // model or the launch intent.
                val clinicUUID = Persistence.loadString("SELECTED_CLINIC", "")
                val perceptionUUID = viewModel.perceptionUUID
                val activityName = viewModel.activityName
                val note = viewModel.resultNote

                // The note is trimmed, so surrounding whitespace is dropped before it is passed to
                // the tags screen.
                val intent = ClinicianTagsActivity.buildIntent(this, patientUUID, clinicUUID, perceptionUUID, activityName, note.trim())
                startActivity(intent)
                // Finishing removes this activity from the back stack, so leaving the tags screen
                // does not reopen the questionnaire.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDualTaskQuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener (onBackClicked)

        uiEventObservation()
    }

    private fun uiEventObservation() {
        // The observation is tied to the activity's lifecycle, so events are handled only while
        // the activity is active.
        viewModel.uiEvent.observe(this) { event ->
            handleUiEvent(event)
        }
    }
}
