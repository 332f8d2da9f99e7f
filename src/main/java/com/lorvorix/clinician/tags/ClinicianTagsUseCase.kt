/*
 * Builds the ordered list of clinician tag questions for an activity, and opens a dialog that asks
 * for a new medical device name. initializeList first picks a base question set from the activity
 * key. In clinician mode it then inserts extra questions at fixed positions. The companion
 * function creates the dialog, passes its continue-button result to the caller's callback, and
 * shows it tagged with the fragment's class simple name.
 */
package com.lorvorix.clinician.tags

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lorvorix.CelloApplication
import com.lorvorix.clinician.tags.fragment.MedicalNewDeviceFragment
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.NavigationUtil

class ClinicianTagsUseCase (
    val context: Context,
    private val featureMapService: FeatureMapService,
) {
    /**
     * Returns a new mutable list on each call, so callers can change it without affecting other
     * calls.
     */
    fun initializeList(activityType: String): MutableList<ClinicianTagsQuestionType> {
        return mutableListOf<ClinicianTagsQuestionType>().apply {
            if(
                activityType == ActivityName.WALK.key ||
                activityType == ActivityName.SIX_MIN_WALK.key ||
                activityType == ActivityName.STAIRS.key ||
                activityType == ActivityName.DUAL_TASK.key
            )
            {
                add(ClinicianTagsQuestionType.ASSISTIVE_DEVICE)
                add(ClinicianTagsQuestionType.FOOTWEAR)
                add(ClinicianTagsQuestionType.NOTE)
            }
            else if(activityType == ActivityName.TUG.key || activityType == ActivityName.STS.key)
            {
                add(ClinicianTagsQuestionType.ASSISTIVE_DEVICE)
                add(ClinicianTagsQuestionType.FOOTWEAR)
                add(ClinicianTagsQuestionType.HAND_SUPPORT)
                add(ClinicianTagsQuestionType.NOTE)
            }
            else
            {
                add(ClinicianTagsQuestionType.FOOTWEAR)
                add(ClinicianTagsQuestionType.NOTE)
            }

            // Insertions run after the base set, so their indices count within it; every base set
            // has at least two items, so index 1 always exists. Example: WALK with the feature
            // enabled gives ASSISTIVE_DEVICE, ASSISTANCE, MEDICAL_DEVICE, FOOTWEAR, NOTE.
            if (AuthRepository.isInClinicianMode()) {
                add(1, ClinicianTagsQuestionType.ASSISTANCE)
                if (featureMapService.needToShowMedicalDeviceInClinicalInputFlow()) {
                    add(2, ClinicianTagsQuestionType.MEDICAL_DEVICE)
                }
            }
        }
    }

    companion object {
        fun showMedicalNewDeviceFragment(
            supportFragmentManager: FragmentManager,
            title: String = CelloApplication.getString( com.ralvino.android.StringResourceIds.add_a_new_device),
            hint: String = CelloApplication.getString( com.ralvino.android.StringResourceIds.device_name),
            callback: (newDeviceName: String) -> Unit
        ) {

            val fragment = MedicalNewDeviceFragment.newInstance(
                title,
                hint
            )

            // The callback receives only the entered name from the continue button; no other
            // dialog outcome reaches it.
            fragment.setDialogListener(object : MedicalNewDeviceFragment.MedicalDeviceDialogListener {
                override fun onDialogContinueButtonClicked(deviceName: String) {
                    callback(deviceName)
                }
            })

            NavigationUtil.showDialogFragment(
                fragment,
                MedicalNewDeviceFragment::class.java.simpleName,
                supportFragmentManager
            )
        }
    }
}
