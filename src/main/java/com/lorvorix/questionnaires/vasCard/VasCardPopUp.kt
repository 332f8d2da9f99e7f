/*
 * Shows a full-height bottom sheet where the user picks a 0–10 pain score from a radio group, may
 * tap symptom icons and type a comment, and then submits all of it as a VasRequest. newInstance
 * writes the arguments and onCreate reads them back. onViewCreated builds the symptom adapter and
 * wires up the radio group and the submit button. The radio listener keeps score and the label
 * text in step. updateVasFeedback gathers score, the adapter's selection flags and the comment,
 * and sends the request through the patient or clinician service on a background coroutine. On
 * success it posts home events and dismisses the sheet on the main thread.
 */
package com.lorvorix.questionnaires.vasCard

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data.ActivityName
import com.lorvorix.data.VasObject
import com.lorvorix.data.VasRequest
import com.lorvorix.data.VasSymptomOption
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.retrofit.APIService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.VasCardBinding as FragmentVasCardBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class VasCardPopUp :
    Hilt_VasCardPopUp<FragmentVasCardBinding>(FragmentVasCardBinding::inflate) {
    @Inject
    lateinit var apiService: APIService

    @Inject
    lateinit var clinicianApiService: APIClinicianService

    private var patientUUID: String? = null
    private var clinicUUID: String? = null
    /**
     * getBoolean returns false when the key is missing, so once arguments exist this is non-null;
     * it stays null only if the fragment has no arguments at all.
     */
    private var excludeRTM: Boolean? = null

    private lateinit var vasAdapter: VasSymptomsAdapter
    private var vasObject: VasObject? = null

    var comment: String? = null
    /**
     * Starts at 0, so submitting without touching the radio group sends a score of 0; the radio
     * listener sets it to -1 when the checked id matches no option.
     */
    var score = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            patientUUID = it.getString("PATIENT_UUID_FOR_INTENT")
            clinicUUID = it.getString("CLINIC_UUID_FOR_INTENT")
            // The key ends with a space and must match the one written in newInstance exactly,
            // otherwise the flag is read as false.
            excludeRTM = it.getBoolean("EXCLUDE_RTM_FOR_INTENT ")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // Expand the bottom sheet to full height once it is shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the sheet view is not found, the dialog is shown without being set to full height
            // or expanded.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.let { window ->
            ExtraIntents.configureWindow(window, 0)
        }
        MixpanelUtils.trackScreen(com.lorvorix.questionnaires.vasCard.VasCardPopUp.Companion.MIXPANEL)

        vasObject = VasObject()
        // vasAdapter is assigned only when getList() is non-null, and updateVasFeedback later
        // reads vasAdapter.
        vasObject?.getList()?.let { symptomsAdapterInit(it) }
        initRadioGroup()

        binding.vasSubmitButton.setOnClickListener { updateVasFeedback() }
    }


    /**
     * Maps the checked radio button id to its score, e.g. ViewIds.seven gives 7; any other id,
     * including -1 when the group is cleared, gives -1.
     */
    private fun getEmojiRating(checkedId: Int): Int {
        return when (checkedId) {
            ViewIds.zero -> 0
            ViewIds.one -> 1
            ViewIds.two -> 2
            ViewIds.three -> 3
            ViewIds.four -> 4
            ViewIds.five -> 5
            ViewIds.six -> 6
            ViewIds.seven -> 7
            ViewIds.eight -> 8
            ViewIds.nine -> 9
            ViewIds.ten -> 10
            else -> -1
        }
    }

    @Keep
    enum class SymptomScale(val scale: Int, val text: String) {
        NO_PAIN(0, "No Pain"),
        MINIMAL(1, "Minimal"),
        UNCOMFORTABLE(2, "Uncomfortable"),
        MILD(3, "Mild"),
        DISTRESSING(4, "Distressing"),
        TOLERABLE(5, "Tolerable"),
        MODERATE(6, "Moderate"),
        INTENSE(7, "Intense"),
        SEVERE(8, "Severe"),
        EXTREME(9, "Extreme"),
        UNBEARABLE(10, "Unbearable");

        companion object {
            fun getSymptomScaleTextByScale(scale: Int): String {
                // Linear lookup by scale value, e.g. 7 gives "Intense"; an out-of-range score such
                // as -1 gives an empty string, which blanks the label.
                return entries.find { it.scale == scale }?.text ?: ""
            }
        }
    }

    private fun initRadioGroup() {

        binding.vasRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            score = getEmojiRating(checkedId)
            // A valid pick enables submit and -1 disables it.
            binding.vasSubmitButton.isEnabled = score >= 0
            binding.symptomText.text = SymptomScale.getSymptomScaleTextByScale(score)
        }
    }

    private fun symptomsAdapterInit(list: ArrayList<VasSymptomOption>) {

        vasAdapter = VasSymptomsAdapter(requireContext(), list)

        binding.recyclerView.apply {
            setHasFixedSize(false)
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = vasAdapter
        }
    }

    private fun updateVasFeedback() {
        // Without a valid score or a patient id nothing is sent and the sheet just closes.
        if (score >= 0 && patientUUID != null) {
            val selectedSymptoms = ArrayList<String>()
            // Reads the isSelected flags the adapter toggles on these same objects; items without
            // text are skipped, and two selected items with texts A and B are sent as "A, B".
            vasAdapter.list.forEach {
                if (it.isSelected)
                    it.symptomText?.let { symptomText ->
                        selectedSymptoms.add(symptomText)
                    }
            }
            // The comment is cut to its first 450 characters, so a 600-character entry sends only
            // the first 450.
            var vasRequest =
                VasRequest(
                    score,
                    excludeRTM,
                    binding.commentText.text.toString()
                        .take(450),
                    selectedSymptoms.joinToString(", ")
                )

            // The request runs off the main thread; the fragment is touched only through isAdded
            // and the Main-context block below.
            CoroutineScope(Dispatchers.Default).launch {
                val response = try {
                    // The patient endpoint takes no id, while the clinician endpoint is given
                    // patientUUID, which the check above has already made sure is non-null.
                    if (!AuthRepository.isInClinicianMode())
                        apiService.updateVas(vasRequest) else
                        clinicianApiService.clinicianUpdateVas(vasRequest, patientUUID!!)
                } catch (e: Exception) {
                    CelloLog.d(TAG, e.toString())
                    return@launch
                }

                if (response.isSuccessful) {
                    // If the sheet was closed while the request ran, nothing is tracked or posted.
                    if (isAdded) {
                        MixpanelUtils.mixpanelTrack("vas submitted")
                        // Posting events and dismissing must happen on the main thread.
                        withContext(Dispatchers.Main) {
                            HomeDataEventProvider.postCtaEvent(
                                HomeDataEventProvider.CtaEvent(
                                    ActivityName.VAS.key
                                )
                            )
                            HomeDataEventProvider.postSingleEvent(
                                HomeDataEventProvider.HomeEvent(
                                    125
                                )
                            )
                            dismiss() // Dismiss the fragment if it is added
                        }
                    }
                } else {
                    // A failed response only logs its message, and the sheet stays open.
                    CelloLog.d(TAG, response.message())
                }
            }
        } else {
            dismiss()
        }
    }

    companion object {
        const val MIXPANEL = "vas"
        const val TAG = "VasCardPopUp"

        /**
         * The exclude flag is written only when it is given, so otherwise onCreate reads it as
         * false; clinicUUID is written even when it is null.
         */
        fun newInstance(
            patientUUID: String,
            clinicUUID: String? = null,
            exclude: Boolean? = null
        ): com.lorvorix.questionnaires.vasCard.VasCardPopUp {
            return com.lorvorix.questionnaires.vasCard.VasCardPopUp().apply {
                arguments = Bundle().apply {
                    putString("PATIENT_UUID_FOR_INTENT", patientUUID)
                    putString("CLINIC_UUID_FOR_INTENT", clinicUUID)
                    if (exclude != null)
                        putBoolean("EXCLUDE_RTM_FOR_INTENT ", exclude)
                }
            }
        }
    }
}
