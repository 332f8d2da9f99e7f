/*
 * Shows an error screen when a summary analysis is missing, with a redo layout and an optional
 * correction layout. The companion either routes to NonRepetitiveFragment or builds this fragment,
 * packing the error code, perception id, activity name and patient id into arguments. onAttach
 * reads those values back and binds the host activity as the button listener. onViewCreated then
 * logs a screen event, fills the texts from a UI object looked up by code and activity name, and
 * wires the buttons. Try again either reveals the correction step or passes control to the host,
 * and every analytics event sends the same four fields.
 */
package com.lorvorix.summary.noSummary

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.lorvorix.base.BaseFragment
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.domain.summary.SummaryError
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.R
import com.ralvino.android.databinding.NoAnalysisBinding as FragmentNoAnalysisBinding
import org.json.JSONObject

class NoAnalysisFragment : BaseFragment<FragmentNoAnalysisBinding>(FragmentNoAnalysisBinding::inflate) {
    /**
     * Survives only when the fragment has no arguments bundle, because onAttach overwrites it
     * whenever one exists.
     */
    private var errorCode: Long = ClientSummaryErrorCodes.DEFAULT_ERROR.value
    private var perceptionUUID: String = ""
    private var activityName: String = ""
    private var patientUuid: String = ""
    /**
     * Stays null when the lookup finds no match, and then the correction layout is never shown.
     */
    private var uiObject: SummaryError.Companion.NoAnalysisUIObject? = null
    /**
     * Bound in onAttach, so every click handler relies on attach having run first.
     */
    private lateinit var noAnalysisButtonsListener: NoAnalysisButtonClicksListener

    interface NoAnalysisButtonClicksListener {
        fun onErrorScreenTryAgainClicked()
    }

    private fun clickListenersInit() {
        binding.redoCloseArrowButton.setOnClickListener { onRedoCloseClick(it) }
        binding.correctionCloseArrowButton.setOnClickListener { onCorrectionCloseClick(it) }
        binding.redoTryAgainButton.setOnClickListener { onRedoTryAgainClick(it) }
        binding.correctionBackArrowButton.setOnClickListener { onCorrectionBackClick(it) }
        binding.correctionNext.setOnClickListener { onCorrectionNextClick(it) }
    }

    private fun onRedoCloseClick(view: View) {
        requireActivity().finish()
    }

    private fun onCorrectionCloseClick(view: View) {
        requireActivity().finish()
    }

    private fun onRedoTryAgainClick(view: View) {
        val params = JSONObject()
            .put(ERROR_CODE, errorCode)
            .put("perception_uuid", perceptionUUID)
            .put("activity_name", activityName)
            .put("patient_uuid", patientUuid)

        MixpanelUtils.trackClick("redo", "try_again", params)

        // The correction step needs both a code other than NOT_ENOUGH_DATA and a found UI object.
        // For example, code -1 goes straight to the host retry even when a UI object exists.
        if (errorCode != -1L && uiObject != null) {
            binding.redoLayout.visibility = View.GONE
            binding.correctionLayout.visibility = View.VISIBLE
        } else
            noAnalysisButtonsListener.onErrorScreenTryAgainClicked()
    }

    private fun onCorrectionBackClick(view: View) {
        binding.redoLayout.visibility = View.VISIBLE
        binding.correctionLayout.visibility = View.GONE
    }

    private fun onCorrectionNextClick(view: View) {
        val params = JSONObject()
            .put(ERROR_CODE, errorCode)
            .put("perception_uuid", perceptionUUID)
            .put("activity_name", activityName)
            .put("patient_uuid", patientUuid)

        MixpanelUtils.trackClick("correction", "next", params)

        noAnalysisButtonsListener.onErrorScreenTryAgainClicked()
    }

    private fun errorScreenInit() {
        val animation = AnimationUtils.loadAnimation(requireActivity(), android.R.anim.fade_in)

        // This must run before clickListenersInit, since onRedoTryAgainClick reads uiObject to
        // choose its branch.
        uiObject = SummaryError.getUIByCodeAndActivityName(errorCode, activityName)
        if (uiObject != null) {
            binding.correctionErrorTitle.setText(uiObject!!.errorTitle)
            binding.correctionErrorImage.setImageResource(uiObject!!.image)

            binding.redoSubTitle.setText(uiObject!!.redoSubTitle)
        } else when (activityName) {
            ActivityName.WALK.key, ActivityName.DUAL_TASK.key -> binding.redoSubTitle.setText(resources.getString(R.string.no_analysis_walk_sub_title))
            ActivityName.SIX_MIN_WALK.key -> binding.redoSubTitle.setText(resources.getString(R.string.no_analysis_default_6_min))
            else -> binding.redoSubTitle.setText(resources.getString(R.string.assessment_retry_first_sub_title))
        }
        binding.redoLayout.animation = animation
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bundle.getLong returns 0 for a missing key, so this always assigns when arguments exist.
        // Missing strings return null and keep their empty defaults.
        arguments?.getLong(ERROR_CODE)?.let { errorCode = it }
        arguments?.getString("PERCEPTION_UUID")?.let { perceptionUUID = it }
        arguments?.getString("ACTIVITY_NAME")?.let { activityName = it }
        arguments?.getString("PATIENT_UUID_FOR_INTENT")?.let { patientUuid = it }

        // Throwing here stops a host without the interface from attaching, instead of failing
        // later on a click.
        if (context is NoAnalysisButtonClicksListener)
            noAnalysisButtonsListener = context
        else
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    companion object {
        @Keep
        enum class ClientSummaryErrorCodes(val value: Long) {
            NOT_ENOUGH_DATA(-1L),
            EMPTY_RESPONSE(-2L),
            DEFAULT_ERROR(-3L)
        }

        // Error code 8 on these activities leads to the non-repetitive screen instead
        fun getErrorFragmentAccordingToCodeAndActivity(
            errorCode: Long,
            activityName: String? = "",
            uuid: String? = "",
            patientUuid: String? = ""
        ): Fragment {
            // A null or unlisted activity name never matches. So code 8 with TUG opens
            // NonRepetitiveFragment, while code 8 with a null name or code 7 with WALK opens this
            // fragment.
            return if (errorCode == 8L && (activityName == ActivityName.WALK.key || activityName == ActivityName.SIX_MIN_WALK.key || activityName == ActivityName.DUAL_TASK.key || activityName == ActivityName.TUG.key || activityName == ActivityName.STS.key))
                NonRepetitiveFragment.newInstance(uuid, activityName, patientUuid)
            else
                newInstance(errorCode, uuid, activityName, patientUuid)
        }

        /**
         * The bundle keys here must match the ones onAttach reads, or the fields keep their
         * defaults.
         */
        fun newInstance(
            errorCode: Long,
            perceptionUUID: String?,
            activityName: String?,
            patientUuid: String? = null
        ): NoAnalysisFragment {
            return NoAnalysisFragment().apply {
                arguments = Bundle().apply {
                    putLong(ERROR_CODE, errorCode)
                    putString("PERCEPTION_UUID", perceptionUUID)
                    putString("ACTIVITY_NAME", activityName)
                    putString("PATIENT_UUID_FOR_INTENT", patientUuid)
                }
            }
        }

        const val ERROR_CODE = "error_code"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val params = JSONObject()
            .put(ERROR_CODE, errorCode)
            .put("perception_uuid", perceptionUUID)
            .put("activity_name", activityName)
            .put("patient_uuid", patientUuid)

        // Fires each time the view is created, so a view recreated from the back stack logs the
        // screen again.
        MixpanelUtils.trackScreen("no_analysis", params)
        errorScreenInit()
        clickListenersInit()
    }
}
