/*
 * Shows a full-screen, non-cancelable tutorial step that lists the given patients in a
 * tutorial-mode patient adapter. The list travels as a JSON string in the fragment arguments and
 * is parsed lazily into mySelf. When the user taps the monitor area, the dialog is dismissed and
 * the list is handed back unchanged to the listener. Skip opens the confirmation bottom sheet,
 * whose onTutorialSkip callback dismisses this dialog without notifying the listener. Unlike the
 * other steps, this one reads the tutorial user but writes nothing back.
 */
package com.lorvorix.clinician.tutorial

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import co.quaneno.android.uikit.features.carlog.screens.setWindowStyle
import com.google.gson.Gson
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.clinician.adapter.ClinicianPatientsAdapter
import com.lorvorix.data2.entities.PatientInfo
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.main.showCase.TutorialSkippingBottomSheetFragment
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.TutorialClass
import com.ralvino.android.databinding.TutorialBasicMonitorBinding

class BasicMonitorPopUp :
    BaseDialogFragment<TutorialBasicMonitorBinding>({
        TutorialBasicMonitorBinding.inflate(it)
    }),TutorialSkippingBottomSheetFragment.TutorialSkippingBottomSheetListener {



    private var clickListener: BasicMonitorPopUpClickEvent? = null
    // Kept in the arguments, so a dialog the system recreates lists the same patients.
    private val mySelf: List<PatientInfo> by lazy {
        // Instances must come from newInstance, which stores the list under MY_SELF. For example,
        // two patients are written as a two-element JSON array and parsed back here into a
        // two-element list on first access.
        Gson().fromJson(requireArguments().getString(MY_SELF), Array<PatientInfo>::class.java).asList()
    }
    private var tutorialAdapter: ClinicianPatientsAdapter? = null



    companion object {
        private const val MY_SELF = "MY_SELF"

        fun newInstance(mySelf: List<PatientInfo>): BasicMonitorPopUp {

            return BasicMonitorPopUp().apply {
                arguments = Bundle().apply { putString(MY_SELF, Gson().toJson(mySelf)) }
            }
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

        tutorialAdapter = ClinicianPatientsAdapter(context = requireActivity(), fromTutorial = true)
        binding.recycleView.apply {
            val llManager = LinearLayoutManager(requireActivity())
            layoutManager = llManager
            itemAnimator = null
            adapter = tutorialAdapter
        }

        // The user is read once here and captured by both click lambdas, so a click sees the
        // isRtmTutorial value from view creation, not any later change.
        val user = TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(uuid = AuthRepository.getClinicianUUID())


        binding.basicMonitorLayout.visibility = View.VISIBLE
        tutorialAdapter?.updateList(mySelf)

        binding.basicMonitorLayout.setOnClickListener { handleClick(it, user) }
        binding.skipTutorial.setOnClickListener { handleClick(it, user) }

    }

    fun handleClick(view: View, tutorialUser: TutorialClass.TutorialClinicianUser) {
        if (view.id == binding.skipTutorial.id) {

            //show bottom Sheet
            val fragment = TutorialSkippingBottomSheetFragment.newInstance().apply {
                setTutorialSkippingBottomSheetListener(this@BasicMonitorPopUp)
            }
            NavigationUtil.showDialogFragment(
                fragment,
                "TutorialSkippingBottomSheetFragment",
                requireActivity().supportFragmentManager
            )
        } else {
            dismiss()
            // The dialog is dismissed first, then the listener receives the RTM flag and the same
            // patient list. After the system recreates the dialog the listener is null until
            // setListener is called again, so this call is skipped in that case.
            clickListener?.userClickOnBasicInfoTutorial(tutorialUser.isRtmTutorial, mySelf)
        }
    }

    interface BasicMonitorPopUpClickEvent {

        fun userClickOnBasicInfoTutorial(isRTM: Boolean, mySelf: List<PatientInfo>)
    }

    fun setListener(listener: BasicMonitorPopUpClickEvent?) {
        this.clickListener = listener
    }



}
