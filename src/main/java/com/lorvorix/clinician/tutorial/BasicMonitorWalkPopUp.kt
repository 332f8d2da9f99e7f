/*
 * Shows a full-screen, non-cancelable walk-protocol tutorial step, and stores module number 1 on
 * the clinician's tutorial user when its view is created. A tap on the monitor area dismisses the
 * dialog and then calls userClickOnWalkTutorial on the listener, if one was set. Skip opens the
 * confirmation bottom sheet with this dialog as its listener. A confirmed skip dismisses the
 * dialog through onTutorialSkip without calling the walk listener.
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
import com.ralvino.android.databinding.TutorialWalkProtocolBinding

class BasicMonitorWalkPopUp:BaseDialogFragment<TutorialWalkProtocolBinding>({TutorialWalkProtocolBinding.inflate(it)}) ,
    TutorialSkippingBottomSheetFragment.TutorialSkippingBottomSheetListener{

    // The listener is held only in memory, not in the arguments, so it is null after the system
    // recreates the dialog unless setListener runs again.
    private var clickListener : BasicMonitorPopUpClickEvent? = null

        companion object{
        fun newInstance() : BasicMonitorWalkPopUp{

            return BasicMonitorWalkPopUp()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }



    override fun onTutorialSkip() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowStyle(Color.TRANSPARENT)
        dialog?.setCancelable(false)

        binding.basicMonitorLayout.setOnClickListener{ handleClick(it) }
        binding.skipTutorial.setOnClickListener { handleClick(it)}

        val user = TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(uuid = AuthRepository.getClinicianUUID())
        // The module number is saved as soon as the step appears, so the stored value is 1 even if
        // the user then skips or leaves.
        user.tutorialModuleNumber=1
        TutorialClass.saveTutorialUserByUUID(user)


    }

    fun handleClick(view: View) {
        if (view.id == binding.skipTutorial.id) {

            //show bottom Sheet
            val fragment = TutorialSkippingBottomSheetFragment.newInstance().apply {
                setTutorialSkippingBottomSheetListener(this@BasicMonitorWalkPopUp)
            }
            NavigationUtil.showDialogFragment(fragment, "TutorialSkippingBottomSheetFragment", requireActivity().supportFragmentManager)
        } else {

            dismiss()
            clickListener?.userClickOnWalkTutorial()
        }
    }

    interface BasicMonitorPopUpClickEvent {

        fun userClickOnWalkTutorial()
    }

    fun setListener(listener : BasicMonitorPopUpClickEvent){
        this.clickListener = listener
    }
}
