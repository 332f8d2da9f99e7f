/*
 * Shows a full-screen tutorial dialog that cannot be cancelled, listing the given patients and
 * revealing three layouts one tap at a time. newInstance stores the patient list as JSON in the
 * arguments, and onViewCreated reads it back through mySelf into ClinicianPatientsAdapter. Taps on
 * the background move type from FIRST to SECOND to THIRD, and the tap after THIRD saves
 * tutorialModuleNumber = 1 for the clinician and closes the dialog. Any skip button opens
 * TutorialSkippingBottomSheetFragment with this dialog as its listener, and onTutorialSkip closes
 * the dialog without saving.
 */
package com.lorvorix.clinician.tutorial

import android.app.ActionBar
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.clinician.adapter.ClinicianPatientsAdapter
import com.lorvorix.data2.entities.PatientInfo
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.main.showCase.TutorialSkippingBottomSheetFragment
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.TutorialClass
import com.ralvino.android.databinding.TutorialBasicRtmBinding

/**
 * A tutorial dialog that steps through the basic RTM screens.
 * Use the [BasicRtmPopUp.newInstance] factory method to
 * create an instance of this fragment.
 */

class BasicRtmPopUp :
    BaseDialogFragment<TutorialBasicRtmBinding>(
        TutorialBasicRtmBinding::inflate
    ), TutorialSkippingBottomSheetFragment.TutorialSkippingBottomSheetListener {
    /**
     * Stays null until onViewCreated builds it, and the patient list is pushed in right after the
     * RecyclerView is wired up.
     */
    private var tutorialAdapter: ClinicianPatientsAdapter? = null
    // Kept in the arguments, so a dialog the system recreates lists the same patients.
    private val mySelf: List<PatientInfo> by lazy {
        // requireArguments throws when no arguments were set, so instances must come from
        // newInstance. The JSON is decoded as an array, then wrapped as a List.
        Gson().fromJson(requireArguments().getString(MY_SELF), Array<PatientInfo>::class.java).asList()
    }


    /**
     * Current step, held only in memory, so each newly created instance starts again at FIRST.
     */
    private var type = TYPE.FIRST
    enum class TYPE {
        FIRST,
        SECOND,
        THIRD
    }

    /**
     * Skip ids are matched first, and any other clicked view moves one step on. For example, three
     * taps from FIRST show the second layout, then the third, then save and dismiss.
     */
    fun handleClick(view: View) {
        when (view.id) {
            binding.skipTutorialFirstRtm.id, binding.skipTutorialSecondRtm.id, binding.skipTutorialThirdRtm.id -> {

                val fragment =
                    TutorialSkippingBottomSheetFragment.newInstance()

                fragment.setTutorialSkippingBottomSheetListener(this@BasicRtmPopUp)

                NavigationUtil.showDialogFragment(
                    fragment,
                    "TutorialSkippingBottomSheetFragment", requireActivity().supportFragmentManager

                )
            }
            else -> {
                when (type) {
                    TYPE.FIRST -> {
                        binding.firstRtmLayout.visibility = View.GONE
                        binding.secondRtmLayout.visibility = View.VISIBLE
                        type = TYPE.SECOND
                    }
                    TYPE.SECOND -> {
                        binding.secondRtmLayout.visibility = View.GONE
                        binding.thirdRtmLayout.visibility = View.VISIBLE
                        type = TYPE.THIRD
                    }
                    else -> {
                        val tutorialUser =
                            TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(
                                AuthRepository.getClinicianUUID()
                            )
                        // Only the finishing path writes this value, because skipping goes through
                        // onTutorialSkip instead.
                        tutorialUser.tutorialModuleNumber = 1
                        TutorialClass.saveTutorialUserByUUID(tutorialUser)
                        dismiss()
                    }
                }
            }
        }

    }


    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog's window is stretched to fill the screen.
        dialog?.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )
    }

    companion object {
        private const val MY_SELF = "MY_SELF"

        /**
         * This is the only place MY_SELF is written, and the list travels as a JSON string.
         */
        fun newInstance(mySelf: List<PatientInfo>) =
            BasicRtmPopUp().apply {
                arguments = Bundle().apply { putString(MY_SELF, Gson().toJson(mySelf)) }
            }
    }

    override fun onTutorialSkip() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        // With cancelling off, back presses and outside taps do nothing, so finishing or skipping
        // are the only ways to close.
        dialog?.setCancelable(false)

        tutorialAdapter = ClinicianPatientsAdapter(requireActivity(), fromTutorial = true)

        binding.recycleView.layoutManager =
            LinearLayoutManager(requireActivity())
        // Without an item animator, the list appears without change animations.
        binding.recycleView.itemAnimator = null
        binding.recycleView.adapter = tutorialAdapter
        tutorialAdapter?.updateList(mySelf)

        binding.firstRtmLayout.visibility = View.VISIBLE
        binding.basicRtmLayout.setOnClickListener {
            handleClick(it)
        }

        binding.skipTutorialFirstRtm.setOnClickListener {
            handleClick(it)
        }

        binding.skipTutorialSecondRtm.setOnClickListener {
            handleClick(it)
        }

        binding.skipTutorialThirdRtm.setOnClickListener {
            handleClick(it)
        }
    }

}
