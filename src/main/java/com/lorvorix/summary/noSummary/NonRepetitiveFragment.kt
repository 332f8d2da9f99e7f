/*
 * Shows the screen for a recording that could not be analysed, followed by a short paged
 * walkthrough of correction tips. Arguments from newInstance are read in onAttach, and each
 * analytics event sends them with error_code 8. onViewCreated then sets up the redo panel and
 * wires the buttons. Try again switches to the correction pages, and back and next move pageIndex
 * between 1 and maxIndex. Next on the last page hands control to the hosting activity.
 */
package com.lorvorix.summary.noSummary

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseFragment
import com.lorvorix.data.ActivityName
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.R
import com.ralvino.android.databinding.FragmentNonRepetitiveAnalysisBinding
import org.json.JSONObject

class NonRepetitiveFragment : BaseFragment<FragmentNonRepetitiveAnalysisBinding>(
    FragmentNonRepetitiveAnalysisBinding::inflate) {

    /**
     * The hosting activity itself, assigned in onAttach, so it is ready before any button can be
     * clicked.
     */
    private lateinit var noAnalysisButtonsListener: NoAnalysisFragment.NoAnalysisButtonClicksListener
    /**
     * These three keep "" when the argument is missing, and that empty value is what the analytics
     * payloads then carry.
     */
    private var perceptionUUID: String = ""
    private var activityName: String = ""
    private var patientUuid: String = ""

    /**
     * This is a 1-based page, kept within 1..maxIndex because back stops at 1 and next stops at
     * maxIndex.
     */
    private var pageIndex: Int = 1
    /**
     * The starting value is replaced in initUI before any page is shown.
     */
    private var maxIndex: Int = 6

    companion object {
        /**
         * Null values are stored in the bundle as they are, and onAttach skips them, which leaves
         * the field defaults in place.
         */
        fun newInstance(
            perceptionUUID: String?,
            activityName: String?,
            patientUuid: String? = null
        ): NonRepetitiveFragment {
            val fragment = NonRepetitiveFragment()
            val args = Bundle()
            args.putString("PERCEPTION_UUID", perceptionUUID)
            args.putString("ACTIVITY_NAME", activityName)
            args.putString("PATIENT_UUID_FOR_INTENT", patientUuid)
            fragment.arguments = args
            return fragment
        }
    }

    private fun clickListenersInit() {

        binding.redoCloseArrowButton.setOnClickListener {
            requireActivity().finish()
        }

        binding.correctionCloseArrowButton.setOnClickListener {
            requireActivity().finish()
        }

        // This shows the current page, which is always 1 here, since the redo panel is only
        // visible at start or after going back from page 1.
        binding.redoTryAgainButton.setOnClickListener {
            val json = JSONObject()
                .put("error_code", 8L)
                .put("perception_uuid", perceptionUUID)
                .put("activity_name", activityName)
                .put("patient_uuid", patientUuid)

            MixpanelUtils.trackClick("redo", "try_again", json)

            binding.redoLayout.visibility = View.GONE
            binding.correctionLayout.visibility = View.VISIBLE
            navigateScreen()
        }

        // On page 1 this returns to the redo panel and leaves pageIndex at 1, so try again reopens
        // page 1.
        binding.correctionBackArrowButton.setOnClickListener {
            if (pageIndex == 1) {
                binding.redoLayout.visibility = View.VISIBLE
                binding.correctionLayout.visibility = View.GONE
            } else {
                pageIndex -= 1
                navigateScreen()
            }
        }

        binding.correctionNext.setOnClickListener {
            val json = JSONObject()
                .put("error_code", 8L)
                .put("perception_uuid", perceptionUUID)
                .put("activity_name", activityName)
                .put("patient_uuid", patientUuid)

            MixpanelUtils.trackClick("correction", "next", json)

            // For a walking activity (maxIndex 6), next on page 5 moves to 6, and next on page 6
            // calls onErrorScreenTryAgainClicked instead.
            if (pageIndex == maxIndex) {
                noAnalysisButtonsListener.onErrorScreenTryAgainClicked()
            } else {
                pageIndex += 1
                navigateScreen()
            }
        }
    }

    private fun initUI() {

        binding.redoLayout.visibility = View.VISIBLE
        binding.correctionLayout.visibility = View.GONE

        val anim = AnimationUtils.loadAnimation(requireActivity(), android.R.anim.fade_in)
        // Walking activities have one extra correction page
        maxIndex = if (activityName == ActivityName.WALK.key
            || activityName == ActivityName.DUAL_TASK.key
            || activityName == ActivityName.SIX_MIN_WALK.key)
            6 else 5

        binding.redoLayout.animation = anim
        // This uses the same three-activity test as maxIndex, so the walking subtitle and the
        // sixth page appear together; keep both conditions in sync.
        binding.redoSubTitle.text =
            CelloApplication.getString(
                if (activityName == ActivityName.WALK.key
                    || activityName == ActivityName.DUAL_TASK.key
                    || activityName == ActivityName.SIX_MIN_WALK.key)
                    R.string.non_repetitive_redo_text_walk
                    else R.string.non_repetitive_redo_text)
    }

    /**
     * This maps pageIndex to a title and image and refreshes the counter. Page 6 is only reachable
     * when maxIndex is 6.
     */
    private fun navigateScreen() {

        var title = 0
        var image = 0

        when (pageIndex) {
            1 -> {
                title = R.string.non_repetitive_title_zero
                image = R.drawable.non_repetitive_zero
            }
            2 -> {
                title = R.string.non_repetitive_title_first
                image = R.drawable.non_repetitive_first
            }
            3 -> {
                title = R.string.non_repetitive_title_second
                image = R.drawable.non_repetitive_second
            }
            4 -> {
                title = R.string.non_repetitive_title_third
                image = R.drawable.non_repetitive_third
            }
            5 -> {
                title = R.string.non_repetitive_title_fourth
                image = R.drawable.non_repetitive_forth
            }
            6 -> {
                title = R.string.non_repetitive_title_fifth
                image = R.drawable.non_repetitive_fifth
            }
        }

        binding.correctionErrorImage.setImageResource(image)

        binding.correctionErrorTitle.setText(title)

        // Both numbers are passed as strings. For example, page 3 of a non-walking activity gives
        // "3" and "5".
        binding.pageNumber.text =
            CelloApplication.getString(R.string.non_repetitive_page_number, pageIndex.toString(), maxIndex.toString())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The arguments are read here so the fields are filled before onViewCreated sends the
        // screen event.
        arguments?.let { args ->
            args.getString("PERCEPTION_UUID")?.let { perceptionUUID = it }
            args.getString("ACTIVITY_NAME")?.let { activityName = it }
            args.getString("PATIENT_UUID_FOR_INTENT")?.let { patientUuid = it }
        }

        // Attaching to a host that does not implement the listener fails at once, instead of
        // failing later on the last next click.
        if(context !is NoAnalysisFragment.NoAnalysisButtonClicksListener)
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        else
            this.noAnalysisButtonsListener = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val json = JSONObject()
            .put("error_code", 8L)
            .put("perception_uuid", perceptionUUID)
            .put("activity_name", activityName)
            .put("patient_uuid", patientUuid)
        MixpanelUtils.trackScreen("no_analysis", json)

        // initUI must run first, since it sets maxIndex, which the next handler and the page
        // counter rely on.
        initUI()
        clickListenersInit()
    }
}
