/*
 * Shows a full-screen, non-cancelable tutorial step for adding a patient, and stores module number
 * 3 on the clinician's tutorial user as soon as its view is created. Tapping the add-patient area
 * simply dismisses it. Tapping skip opens a skip-confirmation bottom sheet, whose onTutorialSkip
 * callback also dismisses it. No result is reported to any caller.
 */
package com.lorvorix.clinician.tutorial

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import co.quaneno.android.uikit.features.carlog.screens.setWindowStyle
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.main.showCase.TutorialSkippingBottomSheetFragment
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.TutorialClass
import com.ralvino.android.databinding.TutorialAddPatientProtocolBinding

class BasicMonitorAddPatientPopUp :
    BaseDialogFragment<TutorialAddPatientProtocolBinding>({
        TutorialAddPatientProtocolBinding.inflate(it)
    }),TutorialSkippingBottomSheetFragment.TutorialSkippingBottomSheetListener
   {

    companion object {


        fun newInstance(): BasicMonitorAddPatientPopUp {

            return BasicMonitorAddPatientPopUp()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            // This runs after super.onStart, when the dialog window exists, so the window is
            // stretched to fill the screen in both directions.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }



    // The skip bottom sheet calls this once the user confirms skipping, which closes this step as
    // well.
    override fun onTutorialSkip() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowStyle(Color.TRANSPARENT)
        // With cancel turned off, back presses and outside touches do not close the dialog, so
        // only the two click handlers below can end it.
        dialog?.setCancelable(false)

        val user = TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(uuid = AuthRepository.getClinicianUUID())
        user.tutorialModuleNumber = 3
        TutorialClass.saveTutorialUserByUUID(user)

        binding.addPatientLayoutTutorial.setOnClickListener { handleClick(it) }
        binding.skipTutorial.setOnClickListener { handleClick(it) }

    }

    fun handleClick(view: View) {
        if (view.id == binding.skipTutorial.id) {

            //show bottom Sheet
            val fragment = TutorialSkippingBottomSheetFragment.newInstance().apply {
                setTutorialSkippingBottomSheetListener(this@BasicMonitorAddPatientPopUp)
            }
            NavigationUtil.showDialogFragment(
                fragment,
                "TutorialSkippingBottomSheetFragment",
                requireActivity().supportFragmentManager
            )
        } else {
            dismiss()
        }
    }
}
