package com.lorvorix.utils

import com.lorvorix.data2.entities.NetworkClinicianConfig
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import org.json.JSONObject

/**
 * Opens the Intercom support messenger and keeps the clinician's Intercom profile up to date.
 */
object IntercomUtils {

    /**
     * The screen name tells analytics where support was opened from.
     */
    fun launchIntercom(screenName: String? = null) {
        MixpanelUtils.mixpanelTrack("Intercom opened", JSONObject().put("Screen name", screenName))
        Intercom.client().present()
    }

    fun updateUserForClinician(networkConfig: NetworkClinicianConfig) {
        val attributes = UserAttributes.Builder()
            .withUserId(networkConfig.myProfile.uuid)
            .withEmail(networkConfig.myProfile.email)
            .withName(listOfNotNull(networkConfig.myProfile.firstName, networkConfig.myProfile.lastName).joinToString(" "))
            .withCustomAttribute("organization", networkConfig.organization.name)
            .build()
        Intercom.client().updateUser(attributes)
    }
}
