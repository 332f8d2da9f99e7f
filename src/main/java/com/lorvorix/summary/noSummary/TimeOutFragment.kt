/*
 * Shows the timeout screen when a long walk runs out of time and lets the user close it through
 * the hosting activity. Hilt supplies ConfigRepository, and onAttach requires the host to
 * implement TimeOutFragmentsClicksListener. onViewCreated logs the screen and then picks one of
 * three subtitle and image pairs from the user's mode.
 */
package com.lorvorix.summary.noSummary

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.R
import com.ralvino.android.databinding.LongWalkTimeoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TimeOutFragment : Hilt_TimeOutFragment<LongWalkTimeoutBinding>(LongWalkTimeoutBinding::inflate) {

    /**
     * The host activity, checked and assigned in onAttach.
     */
    private lateinit var timeOutFragmentsClicksListener: TimeOutFragmentsClicksListener

    /**
     * Hilt fills this during attach, so it can be read in onViewCreated.
     */
    @Inject
     lateinit var configRepository:ConfigRepository

    interface TimeOutFragmentsClicksListener {
        fun onTimeOutCloseClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is TimeOutFragmentsClicksListener)
            throw RuntimeException("$context must implement TimeOutFragmentsClicksListener")
        else
            this.timeOutFragmentsClicksListener = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MixpanelUtils.trackScreen(MIXPANEL)


        // Clinician mode is checked first and wins even when accessibility mode is on. Only an
        // ftAccessibilityMode of exactly true selects the simplified variant, and any other value
        // falls to the patient text.
        if (AuthRepository.isInClinicianMode()) {
            binding.subTitle.text = getString(R.string.long_walk_time_out_sub_title_clinician)
            binding.image.setImageResource(R.drawable.clinician_timeout_walk)
        }
        else if( configRepository.ftAccessibilityMode == true) {
            binding.subTitle.text = getString(R.string.long_walk_time_out_sub_title_simplified)

            binding.image.setImageResource(R.drawable.simplified_timeout_walk)
        }
        else {
            binding.subTitle.text = getString(R.string.long_walk_time_out_sub_title_patient)

            binding.image.setImageResource(R.drawable.patient_timeout_walk)
        }

        binding.longWalkTimeOutButton.setOnClickListener {
            // Closing is left entirely to the host, and the fragment does not remove itself.
            timeOutFragmentsClicksListener.onTimeOutCloseClick()
        }
    }

    companion object {
        fun newInstance(): TimeOutFragment {
            return TimeOutFragment()
        }
        /**
         * This is the screen name sent to MixpanelUtils.trackScreen.
         */
        const val MIXPANEL = "summary_timeout"
    }
}
