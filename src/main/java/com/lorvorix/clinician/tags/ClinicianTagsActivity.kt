/*
 * Hosts a clinician tag questionnaire as a sequence of fragments driven by ClinicianTagsViewModel.
 * After onCreate inflates the layout, the activity observes the view model's uiEvent stream, and
 * handleUiEvent turns each event into a fragment swap, a back navigation, a snackbar or finishing
 * the activity. Question screens are chosen by question type, edit screens by the answer's
 * question type, and the summary screen follows a back-stack clear.
 */
package com.lorvorix.clinician.tags

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents
import com.lorvorix.clinician.ClinicianAppDataViewModel
import com.lorvorix.clinician.tags.ClinicianTagsViewModel.Companion.UiEvent
import com.lorvorix.clinician.tags.fragment.ClinicianMedicalDeviceEditFragment
import com.lorvorix.clinician.tags.fragment.ClinicianMedicalDeviceFragment
import com.lorvorix.clinician.tags.fragment.ClinicianNoteFragment
import com.lorvorix.clinician.tags.fragment.ClinicianTagEditFragment
import com.lorvorix.clinician.tags.fragment.ClinicianTagFragment
import com.lorvorix.clinician.tags.fragment.ClinicianTagSummaryFragment
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.entities.ClinicianTagsQuestionType.MEDICAL_DEVICE
import com.lorvorix.data2.entities.ClinicianTagsQuestionType.NOTE
import com.ralvino.android.databinding.ClinicianTagsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClinicianTagsActivity : Hilt_ClinicianTagsActivity() {

    private val viewModel: ClinicianTagsViewModel by viewModels()
    private val appDataViewModel: ClinicianAppDataViewModel by viewModels()


    companion object {
        val TAG: String = ClinicianTagsActivity::class.java.simpleName
        // Packs the patient, clinic and perception identifiers plus the activity name into extras;
        // the patient UUID goes through ExtraIntents.newIntent, while the other keys are plain
        // strings that readers must match exactly.
        fun buildIntent(
            context: Context,
            patientUUID: String,
            clinicUUID: String,
            perceptionUUID: String,
            activityName: String,
            dualTaskNote: String? = null
        ): Intent {
            return ExtraIntents.newIntent(
                context, ClinicianTagsActivity::class.java,
                "PATIENT_UUID_FOR_INTENT", patientUUID
            ).apply {
                putExtra("CLINIC_UUID_FOR_INTENT", clinicUUID)
                putExtra("PERCEPTION_UUID", perceptionUUID)
                putExtra("ACTIVITY_NAME", activityName)
                // dualTaskNote defaults to null and is still written, so the key is present with a
                // null value when no note is given.
                putExtra("DUAL_TASK_NOTE", dualTaskNote)
            }

        }
    }

    /**
     * Assigned in onCreate before uiEventObservation runs, an order that must hold because
     * handleUiEvent reads binding.loadingBar.
     */
    lateinit var binding: ClinicianTagsBinding

    override fun onBackPressed() {
        // With more than one entry it pops back to the previous screen; with one or none it
        // finishes the activity instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ClinicianTagsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        uiEventObservation()

    }

    // region - Private functions
    private fun inflateDesiredFragment(question: ClinicianTagsQuestionType) {
        // NOTE and MEDICAL_DEVICE get dedicated screens, and every other question type falls to
        // the generic ClinicianTagFragment; each fragment is tagged with the question's string
        // form.
        when (question) {
            NOTE -> {
                replaceFragment(
                    fragment = ClinicianNoteFragment.newInstance(question),
                    tag = question.toString()
                )
            }
            MEDICAL_DEVICE -> {
                replaceFragment(
                    fragment = ClinicianMedicalDeviceFragment.newInstance(question),
                    tag = question.toString()
                )
            }
            else -> {
                replaceFragment(
                    fragment = ClinicianTagFragment.newInstance(question),
                    tag = question.toString()
                )
            }
        }
    }

    /**
     * Called only with this activity, so the activity-prefixed calls and the bare calls below act
     * on the same instance.
     */
    private fun handleUiEvent(activity: ClinicianTagsActivity, event: UiEvent) {
        // The bar shows only for LOADING and is hidden by any other event, so the next event
        // clears it; LOADING itself then reaches the empty else branch.
        activity.binding.loadingBar.visibility =
            if (event == UiEvent.LOADING) View.VISIBLE else View.GONE

        when (event) {
            is UiEvent.OnNextQuestion -> {
                activity.inflateDesiredFragment(event.question)
            }
            is UiEvent.OnPreviousQuestion -> {
                // Reuses the back-press rule, so going back with at most one back-stack entry
                // finishes the activity.
                activity.onBackPressed()
            }
            is UiEvent.Error -> {
                activity.showSnackbarMessage("Network error, try again later please")
            }
            is UiEvent.OnFinishQuestionnaire -> {
                finish()
            }

            is UiEvent.OnShowSummary -> {
                // The clear runs before the summary is added, so the summary fragment itself is
                // not removed by it.
                clearBackStack()
                replaceFragment(
                    ClinicianTagSummaryFragment.newInstance(),
                    "ClinicianTagSummaryFragment"
                )
            }
            is UiEvent.OnOpenEditTag -> {
                // Medical device answers open their own editor; all other types share
                // ClinicianTagEditFragment, and both receive the question type and the current
                // answer.
                if (event.questionType == MEDICAL_DEVICE) {
                    replaceFragment(
                        ClinicianMedicalDeviceEditFragment.newInstance(
                            questionType = event.questionType,
                            answer = event.answer
                        ),
                        "ClinicianMedicalDeviceEditFragment"
                    )
                } else {
                    replaceFragment(
                        ClinicianTagEditFragment.newInstance(
                            questionType = event.questionType,
                            answer = event.answer
                        ),
                        "ClinicianTagEditFragment"
                    )
                }

            }
            else -> {}
        }
    }

    // endregion


    // region - UI event observation
    private fun uiEventObservation() {
        viewModel.uiEvent.observe(this) {
            handleUiEvent(this, it)
        }
    }
    // endregion
}
