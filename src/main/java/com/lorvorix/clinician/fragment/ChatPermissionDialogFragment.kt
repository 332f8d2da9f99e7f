/*
 * A dialog that asks the user to enable chat permissions, either on one wizard screen or as a
 * stepper that shows one permission at a time. newInstance stores the permission names and the
 * mode in the arguments, and onViewCreated reads them and picks the layout. Both paths end by
 * notifying the PermissionContinueClickListener, so setContinueClickListener must be called first.
 * Titles are formatted with "patients" in clinician mode and with "clinician" otherwise.
 */
package com.lorvorix.clinician.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.data2.repository.AuthRepository
import com.ralvino.android.StringResourceIds
import com.ralvino.android.Style
import com.ralvino.android.databinding.FragmentChatPermissionDialogBinding

class ChatPermissionDialogFragment :
    BaseDialogFragment<FragmentChatPermissionDialogBinding>(FragmentChatPermissionDialogBinding::inflate) {
    private var currentIndex = 0
    private var permissionList: ArrayList<String>? = null
    private lateinit var permissionContinueClickListener: PermissionContinueClickListener
    private var patientOrClinician: String = ""
    override fun getTheme(): Int = Style.DialogTheme


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        patientOrClinician = if (AuthRepository.isInClinicianMode()) "patients" else "clinician"
        binding.title.text =
            CelloApplication.getString(StringResourceIds.please_enable_the_following_permissions, patientOrClinician)
        // The notification row is shown only on API 33 (TIRAMISU) and later.
        binding.notificationView.visibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) View.VISIBLE else View.GONE

        permissionList = arguments?.getStringArrayList(PERMISSIONS_LIST)
        val askForAllPermissions = arguments?.getBoolean(ASK_FOR_ALL_PERMISSIONS)
        if (askForAllPermissions == true) {
            binding.wizardLayout.visibility = View.VISIBLE
            binding.singlePermissionLayout.visibility = View.GONE
        } else {
            binding.singlePermissionLayout.visibility = View.VISIBLE
            binding.wizardLayout.visibility = View.GONE
            // The stepper opens on the first permission and moves currentIndex to 1, so the first
            // Continue shows the second permission.
            val permType = permissionList?.get(currentIndex++)
            updateUI(permType ?: "")
            binding.permissionContinueBtn.setOnClickListener {
                onNextButtonClick()
            }
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.continueBtn.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the host's state has already been saved;
            // the listener is called after it.
            dismissAllowingStateLoss()
            permissionContinueClickListener.onContinueClicked()
        }

    }

    /**
     * Shows the permission at currentIndex and advances the index, or finishes once the index
     * reaches the list size. With three permissions, opening shows index 0, the next two clicks
     * show 1 and 2, and the third click dismisses the dialog and notifies the listener. A null
     * list counts as size 0.
     */
    private fun onNextButtonClick() {
        if (currentIndex < (permissionList?.size ?: 0)) {
            val permType = permissionList?.get(currentIndex)
            updateUI(permType ?: "")
            currentIndex++
        } else {
            dismiss()
            permissionContinueClickListener.onContinueClicked()
        }
    }

    private fun updateUI(type: String) {
        // When no UI is found for the type, the camera permission's icon and title are used.
        val permUi = PermissionsWizard.getPermissionUiByType(type)
        binding.permissionIcon.setImageResource(permUi?.icon ?: PermissionsWizard.CAMERA_PERMISSION.icon)
        binding.permissionTitle.text = CelloApplication.getString(
            permUi?.title ?: PermissionsWizard.CAMERA_PERMISSION.title,
            patientOrClinician
        )

    }

    fun setContinueClickListener(callback: PermissionContinueClickListener) {
        permissionContinueClickListener = callback
    }

    interface PermissionContinueClickListener {
        fun onContinueClicked()
    }

    companion object {

        private const val PERMISSIONS_LIST = "PERMISSIONS_LIST"
        private const val ASK_FOR_ALL_PERMISSIONS = "ASK_FOR_ALL_PERMISSIONS"
        fun newInstance(
            permissionsList: List<String>,
            allNeedToBeGranted: Boolean
        ): ChatPermissionDialogFragment {
            val fragment = ChatPermissionDialogFragment()
            val bundle = Bundle()
            // Copied into an ArrayList because putStringArrayList accepts only an ArrayList.
            bundle.putStringArrayList(PERMISSIONS_LIST, ArrayList(permissionsList))
            bundle.putBoolean(ASK_FOR_ALL_PERMISSIONS, allNeedToBeGranted)
            fragment.arguments = bundle
            return fragment
        }
    }
}
