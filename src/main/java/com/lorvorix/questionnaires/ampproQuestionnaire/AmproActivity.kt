/*
 * Hosts the questionnaire screens: an intro fragment first, then one question fragment per
 * ViewModel event, and on finish the ViewModel posts the answers. The summary LiveData then drives
 * the loading bar, an error snackbar, or a switch to the summary fragment. System back and the
 * toolbar back button share one callback, and the close button opens a discharge sheet whose
 * confirmation finishes the activity.
 */
package com.lorvorix.questionnaires.ampproQuestionnaire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.lorvorix.base.BaseCelloActivity
import com.lorvorix.clinician.patientProfile.editData.DischargeProfileBottomSheetFragment
import com.lorvorix.base.BaseQuestionnaireViewModel
import com.lorvorix.data2.entities.AmppoQuestionType
import com.lorvorix.questionnaires.ampproQuestionnaire.summary.AmpproSummaryFragment
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.ViewUtil
import com.ralvino.android.databinding.AmpproActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmproActivity : Hilt_AmproActivity() , DischargeProfileBottomSheetFragment.DischargeFormBottomSheetListener{

    lateinit var binding: AmpproActivityBinding
    val viewModel: AmpproViewModel by viewModels()

    /**
     * With exactly one back stack entry, back finishes the activity; otherwise the step back is
     * left to the ViewModel's onPreviousQuestion.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(supportFragmentManager.backStackEntryCount == 1)
                finish()
            else
                viewModel.onPreviousQuestion()
        }
    }

    companion object {

        /**
         * AmpproViewModel reads these extras through its SavedStateHandle under the same keys; a
         * null uuid argument ends up as an empty string there, and a null flag stays null.
         */
        fun buildIntent(
            context: Context,
            patientUUID: String? = null,
            clinicUUID: String? = null,
            excludeRtm: Boolean? = null,
        ): Intent {
            val intent =
                Intent(
                    context,
                    AmproActivity::class.java
                )
            intent.putExtra(
                "PATIENT_UUID_FOR_INTENT",
                patientUUID
            )
            intent.putExtra(
                "CLINIC_UUID_FOR_INTENT",
                clinicUUID
            )
            intent.putExtra(
                "EXCLUDE_RTM_FOR_INTENT ",
                excludeRtm
            )
            return intent
        }
    }

    private fun navigateToSummaryScreen() {
        // Back stack entries are cleared before the summary replaces the current fragment, under
        // the same tag the question fragments use.
        clearBackStack()
        replaceFragment( AmpproSummaryFragment() , "AmproQuestionnaireFragment")
        ViewUtil.hide(binding.loadingBar)
    }

    private fun uiInit() {
        // The intro is added only on a fresh start; after recreation the restored fragments are
        // kept.
        if (supportFragmentManager.fragments.isEmpty())
            replaceFragment(AmpproIntroFragment() , "AmproIntroFragment")
        viewModel.uiEvent.observe(this) { event ->
            when (event) {

                is BaseQuestionnaireViewModel.Companion.UiEvent.OnNextQuestion -> replaceFragment(
                    AmpproQuestionnaireFragment.newInstance(event.question as AmppoQuestionType) ,
                    "AmproQuestionnaireFragment"
                )
                // Pops the back stack instead of building a fragment for the previous question.
                BaseQuestionnaireViewModel.Companion.UiEvent.OnPreviousQuestion -> supportFragmentManager.popBackStack()
                is BaseQuestionnaireViewModel.Companion.UiEvent.OnFinishQuestionnaire -> {
                    // The answers are sent only here; the result comes back through
                    // ampproSummaryResponse below.
                    viewModel.postAmppoRequest()
                }

            }
        }

        // LiveData replays its latest value to a new observer, so after recreation a stored result
        // is handled again, and a stored success opens the summary once more.
        viewModel.ampproSummaryResponse.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    navigateToSummaryScreen()
                }
                Status.ERROR -> {
                    ViewUtil.hide(binding.loadingBar)
                    showSnackbarMessage("something went wrong, please try again later")
                }
                Status.LOADING -> {
                    ViewUtil.show(binding.loadingBar)
                }

            }
        }
    }

    override fun dischargeFormClick() {
        finish()
    }

    fun hideToolbar() {
        ViewUtil.hide(binding.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before uiInit, because its observers use binding.loadingBar.
        binding = AmpproActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback,
        )

        // Sends the toolbar back button through the same callback, so it behaves like system back.
        binding.backBtn.setOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        binding.closeBtn.setOnClickListener {
            // The sheet reports confirmation through dischargeFormClick, which finishes the
            // activity.
            NavigationUtil.showDialogFragment(DischargeProfileBottomSheetFragment.newInstance().apply{
                setDischargeFormBottomSheetListener(this@AmproActivity)
            } , "DischargeProfileBottomSheetFragment" , supportFragmentManager)
        }

        uiInit()
    }

    fun setToolbarColor(color : Int){
        binding.toolbar.setBackgroundColor(color)
    }
}
