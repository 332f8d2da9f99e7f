/*
 * Resolves feature toggles from local overrides in Persistence, authentication state, the
 * configured organization and the cached remote feature map. Remote flags come through remote(),
 * which substitutes a default RemoteFeatureMap when none is cached, so each toggle yields a value
 * before remote config arrives. Some local settings force a feature on, others are ORed with the
 * remote flag, and several toggles ignore the remote map entirely.
 */
package com.lorvorix.services

import android.content.Context

import co.quaneno.android.core.external.OneStep

import com.lorvorix.CelloApplication
import com.lorvorix.data2.domain.RemoteFeatureMap
import com.lorvorix.data2.entities.ClinicianTagsAnswerObj
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.utils.Persistence

class FeatureMapServiceImpl(
    private val appContext: Context,
    private val configRepository: ConfigRepository,
) : FeatureMapService {

    /**
     * Builds a fresh RemoteFeatureMap on each call when none is cached; its flags then take that
     * class's defaults.
     */
    private fun remote() = configRepository.remoteFeatureMap ?: RemoteFeatureMap()

    /**
     * Clinician mode or an unregistered user disables monitoring even when FORCE_BG is set.
     * Example: a registered user outside clinician mode, FORCE_BG false and ENABLE_MONITOR at its
     * default true, so the remote ftBgMonitor flag decides.
     */
    override fun ftBgMonitoring(): Boolean {
        if (AuthRepository.isInClinicianMode()) return false
        if (!AuthRepository.isRegistered()) return false
        if (Persistence.loadBoolean("CelloConfig-CelloContext-FORCE_BG", false)) return true
        val setting = Persistence.loadBoolean("CelloConfig-CelloContext-ENABLE_MONITOR", true)
        if (!setting) return false
        return remote().ftBgMonitor
    }

    override fun ftUikitRecording(): Boolean {
        return shouldEnableUikitRecording(configRepository)
    }

    override fun ftEnhancedBgMonitoring(): Boolean {
        val fromPrefs = Persistence.loadBoolean("CelloConfig-CelloContext-ENABLE_ENHANCED_MONITOR", false)
        return fromPrefs || remote().ftEnhancedBgMonitor
    }


    override fun ftBgDataSaver(): Boolean {
        return Persistence.loadBoolean("CelloConfig-CelloContext-BG_DATA_SAVER", false)
    }

    override fun ftJoinCode(): Boolean {
        return remote().ftJoinCode
    }

    override fun ftWalkThrough(): Boolean {
        return true
    }

    override fun ftExactStep(): Boolean {
        return remote().ftExactStep
    }

    override fun needToShowMedicalDeviceInClinicalInputFlow(): Boolean {

        // Compares the saved organization name exactly; the empty default when nothing is saved
        // gives false.
        val orgName = Persistence.loadString("CelloConfig-CelloContext-ORGANIZATION_NAME", "")
        return when {
            orgName.equals("gaitwell-clinic") -> true
            orgName.equals("limbworks") -> true
            else -> false
        }

    }


    override fun brandingImageUrl(): String? {
        // A developer preference swaps the remote image for a fixed one; otherwise the remote
        // value, possibly null, is returned.
        val fromPrefs = Persistence.loadBoolean("FM-DEVELOPERS-BRAND_IMAGE_URL", false)
       return if(fromPrefs){
            "https://media.example/partnership/partner_homepage_image.png"
       }else{
           remote().brandingImageUrl
       }
    }

    /**
     * Clinician mode beats the FORCE_SDK_UIKIT override, which beats the external SDK
     * initialization check. Past those, only users whose organization name is null or empty
     * consult the application's remote config; any named organization returns false.
     */
    private fun shouldEnableUikitRecording(configRepository: ConfigRepository): Boolean {

        if (AuthRepository.isInClinicianMode()) {
            return false
        }

        if (Persistence.loadBoolean("CelloConfig-CelloContext-FORCE_SDK_UIKIT", false)) {
            return true
        }

        if (!OneStep.isInitialized()) {
            return false
        }

        val org = configRepository.organization?.name


        return when {
            org.isNullOrEmpty() -> {
                val cello = CelloApplication.getInstance()
                val remoteFlag = cello.remoteConfig.isUikitRecorderEnabled()

                remoteFlag
            }

            else -> false
        }
    }

    override fun getPreRecorderTags(): ArrayList<ClinicianTagsAnswerObj> {
        // Tags are returned if the developer flag is set or the live or saved organization name
        // matches the hard-coded names; a null live organization becomes an empty string. Example:
        // live organization null and a saved name containing the matched substring, so the three
        // tags come back.
        val forcePreRecorderTags = Persistence.loadBoolean("FM-DEVELOPERS-PRE_TAG_RECORDER_APOS", false)
        val orgName = configRepository.organization?.name ?: ""
        val savedOrgName = Persistence.loadString("CelloConfig-CelloContext-ORGANIZATION_NAME", "")
        if (!forcePreRecorderTags && orgName != "stridex-east" && orgName != "stridexcare" && !orgName.contains("stridex") && !savedOrgName.equals("stridexcare")&& !savedOrgName.contains("stridex")) {
            return arrayListOf()
        }

        val tags = arrayListOf(
            ClinicianTagsAnswerObj.APOSSHOES,
            ClinicianTagsAnswerObj.WITH_SHOES,
            ClinicianTagsAnswerObj.BAREFOOT,
        )

        return tags
    }

    override fun ftAccessibilityMode(): Boolean {
        val fromDev = Persistence.loadBoolean("FM-DEVELOPERS-ACCESSIBILITY-MODE", false)
        val fromRemote = remote().ftAccessibilityMode
        return fromRemote || fromDev
    }

    override fun ftAlternativeSummary(): Boolean {
        // Nullable remote flags here and below read as false when the remote map leaves them
        // unset.
        return remote().alternativeSummary ?: false
    }

    override fun ftSendbird(): Boolean {
        val fromPrefs = Persistence.loadBoolean("FM-DEVELOPERS-SENDBIRD", false)
        val fromRemote = remote().ftSendbird
        return fromRemote || fromPrefs
    }


    override fun ftFallAlertEnabled(): Boolean {
        return remote().fallAlertEnabled ?: false
    }

    override fun ftDailySteps(): Boolean {
        return remote().ftDailySteps ?: false
    }

    override fun ftDualTaskV2(): Boolean {
        return remote().dualTaskV2 ?: false
    }
}
