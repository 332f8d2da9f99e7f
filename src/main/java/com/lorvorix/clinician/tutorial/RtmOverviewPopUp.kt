/*
 * Runs a two-step, full-screen tutorial dialog that cannot be cancelled, showing the active-days
 * layout first and then the monitor-time layout. A tap on the background moves type from ACTIVE to
 * MONITOR, and the next tap sets tutorialRtmOverview on the clinician's tutorial record, saves it
 * and closes the dialog. Either skip button opens TutorialSkippingBottomSheetFragment with this
 * dialog as listener, and its onTutorialSkip callback closes the dialog without saving.
 */
package com.lorvorix.clinician.tutorial

import android.app.ActionBar
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.main.showCase.TutorialSkippingBottomSheetFragment
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.TutorialClass
import com.ralvino.android.databinding.TutorialOverviewBinding

/**
 * A tutorial dialog that steps through the RTM overview screens.
 * Use the [RtmOverviewPopUp.newInstance] factory method to
 * create an instance of this fragment.
 */

class RtmOverviewPopUp :
    BaseDialogFragment<TutorialOverviewBinding>(
        TutorialOverviewBinding::inflate
    ), TutorialSkippingBottomSheetFragment.TutorialSkippingBottomSheetListener {


    /**
     * Tracks which layout is showing and is held only in memory, so each new instance starts at
     * ACTIVE.
     */
    private var type = TYPE.ACTIVE

    fun handleClick(view: View) {
        // Skip ids win over the step logic, and any other clicked view advances. For example, from
        // ACTIVE one tap shows monitor time and a second tap saves and dismisses.
        when (view.id) {
            binding.skipActiveDays.id, binding.skipTutorialMonitor.id -> {

                val fragment =
                    TutorialSkippingBottomSheetFragment.newInstance()

                fragment.setTutorialSkippingBottomSheetListener(this@RtmOverviewPopUp)

                NavigationUtil.showDialogFragment(
                    fragment,
                    "TutorialSkippingBottomSheetFragment", requireActivity().supportFragmentManager

                )
            }

            else -> {
                if (type == TYPE.ACTIVE) {
                    binding.activeDaysRoot.visibility = View.GONE
                    binding.monitorTimeRoot.visibility = View.VISIBLE
                    type = TYPE.MONITOR
                } else if (type == TYPE.MONITOR) {
                    val tutorialUser =
                        TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(
                            AuthRepository.getClinicianUUID()
                        )
                    // This flag is set only when the tutorial is finished, and skipping leaves it
                    // untouched.
                    tutorialUser.tutorialRtmOverview = true
                    TutorialClass.saveTutorialUserByUUID(tutorialUser)
                    dismiss()
                }
            }
        }

    }


    override fun onStart() {
        super.onStart()
        // Applied after super.onStart so the dialog window fills the screen.
        dialog?.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )
    }

    companion object {
        fun newInstance() =
            RtmOverviewPopUp()

        enum class TYPE {
            ACTIVE,
            MONITOR
        }
    }

    override fun onTutorialSkip() {
        // Closes without writing the tutorial record.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        // Back presses and outside taps cannot close it, so finishing or skipping are the only
        // exits.
        dialog?.setCancelable(false)


        // Shows the first step, matching the starting value type = ACTIVE.
        binding.activeDaysRoot.visibility = View.VISIBLE



        binding.overviewLayoutTutorial.setOnClickListener {
            handleClick(it)
        }

        binding.skipActiveDays.setOnClickListener {
            handleClick(it)
        }

        binding.skipTutorialMonitor.setOnClickListener {
            handleClick(it)
        }
    }

}
