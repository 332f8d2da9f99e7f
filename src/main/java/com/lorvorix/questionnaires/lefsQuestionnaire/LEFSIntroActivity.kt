/*
 * Shows the LEFS intro screen for one patient and starts the questionnaire from it. The companion
 * builds the intent carrying the patient UUID and exclude-RTM flag, which onCreate reads back
 * before inflating the layout and wiring the three buttons to onClick. The continue button
 * launches LEFSQuestionsActivity through startForResult and stays disabled while it is open. An OK
 * result posts a LEFS CTA event and closes this screen; any other result re-enables the button.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data.ActivityName
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.R
import com.ralvino.android.databinding.LefsIntroBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LEFSIntroActivity : AppCompatActivity(), View.OnClickListener {

    var patientUUID: String? = null
    var excludeRtm: Boolean? = null
    lateinit var binding: LefsIntroBinding

    // region methods

    companion object {
        val TAG: String = LEFSIntroActivity::class.java.simpleName

        /**
         * Extra keys here must match the ones onCreate reads exactly, including the trailing space
         * in the exclude-RTM key.
         */
        fun getIntentForLEFSIntroActivity(
            context: Context,
            patientUUID: String,
            excludeRtm: Boolean? = null
        ): Intent {
            return Intent(context, LEFSIntroActivity::class.java)
                .putExtra("PATIENT_UUID_FOR_INTENT", patientUUID)
                .putExtra("EXCLUDE_RTM_FOR_INTENT ", excludeRtm)
        }
    }

    private fun initListeners() {
        binding.lefsBackButton.setOnClickListener(this)
        binding.lefsCloseButton.setOnClickListener(this)
        binding.lefsContButton.setOnClickListener(this)
    }

    private fun onStartQuestionnaireButtonClicked() {
        MixpanelUtils.mixpanelTrack("Clicked Start LEFS")

        // Without a patient UUID the click is still tracked, but nothing launches and the button
        // stays enabled.
        patientUUID?.let {
            val intentForLEFSQuestionsActivity =
                LEFSQuestionsActivity.getIntentForLEFSQuestionsActivity(this, it, excludeRtm)
            startForResult.launch(intentForLEFSQuestionsActivity)
            // Disabling blocks a second launch while the questionnaire is open; startForResult
            // re-enables it on any non-OK result.
            binding.lefsContButton.isEnabled = false
        }
    }
    // endregion

    // region events
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lefs_close_button -> {
                finish()
            }
            R.id.lefs_cont_button -> {
                onStartQuestionnaireButtonClicked()
            }
            R.id.lefs_back_button -> {
                onBackPressed()
            }
        }
    }

    // Finishes this screen once the questionnaire reports success
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                HomeDataEventProvider.postCtaEvent(HomeDataEventProvider.CtaEvent(ActivityName.LEFS.key))
                finish()
            } else {
                binding.lefsContButton.isEnabled = true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CelloLog.d(TAG, "OnCreate")
        MixpanelUtils.mixpanelTrack("Screen LEFS Intro")

        intent?.apply {
            patientUUID = this.extras?.getString("PATIENT_UUID_FOR_INTENT")
            // Bundle.getBoolean yields false when the key is absent, so excludeRtm stays null only
            // when the intent has no extras.
            excludeRtm = this.extras?.getBoolean("EXCLUDE_RTM_FOR_INTENT ")
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lefs_intro)

        initListeners()
    }

    // endregion
}
