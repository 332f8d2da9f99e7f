/*
 * Hosts the new-patient registration screen: onCreate inflates the layout and passes a fresh
 * CreateNewPatientFragment to replaceFragment. Both the on-screen back button and system back open
 * a discharge bottom sheet instead of leaving at once. When that sheet calls dischargeFormClick,
 * the activity logs an exit click carrying the view model's clinic UUID and the organization, then
 * finishes. Callers start the screen through buildIntent, which attaches the clinic UUID as an
 * extra.
 */
package com.lorvorix.clinician

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.lorvorix.base.BaseCelloActivity
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment
import com.lorvorix.clinician.patientProfile.editData.DischargeProfileBottomSheetFragment
import com.lorvorix.clinician.viewmodel.AddPatientViewModel
import com.lorvorix.data2.repository.ClinicianRepository
import com.lorvorix.data2.repository.ConfigClinicianRepository
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.NavigationUtil
import com.ralvino.android.databinding.CreatePatientBinding
import javax.inject.Inject

class CreatePatientActivity : Hilt_CreatePatientActivity(),
    DischargeProfileBottomSheetFragment.DischargeFormBottomSheetListener {
    lateinit var binding: CreatePatientBinding
    val viewModel: AddPatientViewModel by viewModels()

    companion object {
        val TAG: String = CreatePatientActivity::class.java.simpleName

        // The clinic UUID is stored under "CLINIC_UUID_FOR_INTENT", so any code reading this extra
        // must use exactly that key.
        fun buildIntent(context: Context, clinicUUID: String): Intent {
            return Intent(
                context,
                CreatePatientActivity::class.java
            ).apply {
                putExtra("CLINIC_UUID_FOR_INTENT", clinicUUID)
            }
        }
    }

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var clinicianRepository: ClinicianRepository

    @Inject
    lateinit var configRepository: ConfigClinicianRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreatePatientBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The button and onBackPressed both call showLeaveDialog, so neither path closes the
        // screen without the confirmation sheet.
        binding.backBtn.setOnClickListener {
            showLeaveDialog()
        }
        val fragment: Fragment = CreateNewPatientFragment.newInstance()
        replaceFragment(fragment, "CreateNewPatientFragment")
    }

    override fun onBackPressed() {
        showLeaveDialog()
    }

    /**
     * Each call builds a new sheet and registers this activity as its listener, so the sheet's
     * confirm action reaches dischargeFormClick below.
     */
    private fun showLeaveDialog() {
        val dischargeProfileBottomSheet: DischargeProfileBottomSheetFragment =
            DischargeProfileBottomSheetFragment.newInstance()
        dischargeProfileBottomSheet.setDischargeFormBottomSheetListener(this)
        NavigationUtil.showDialogFragment(
            dischargeProfileBottomSheet,
            "DischargeProfileBottomSheetFragment", this@CreatePatientActivity.supportFragmentManager
        )
    }

    override fun dischargeFormClick() {
        analyticsService.click(
            clickEvent = "exit_patient_registration",
            screenName = "patient_registration_flow",
            properties = mutableMapOf(
                "clinicUuid" to viewModel.clinicUuid,
                "organization" to ClinicianUtil.organization
            )
        )
        // finish comes after the analytics call so the event is sent while the view model still
        // holds the clinic UUID.
        finish()
    }
}
