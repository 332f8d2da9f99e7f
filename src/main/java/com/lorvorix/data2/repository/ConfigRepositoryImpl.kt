package com.lorvorix.data2.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data.entities.DistributionChannel
import com.lorvorix.data2.domain.Clinic
import com.lorvorix.data2.domain.CtaMap
import com.lorvorix.data2.domain.Organization
import com.lorvorix.data2.domain.RemoteFeatureMap
import com.lorvorix.data2.domain.Therapist
import com.lorvorix.data2.entities.NetworkConfig
import com.lorvorix.data2.entities.SendbirdConfig
import com.lorvorix.data2.entities.VerifyPhone
import com.lorvorix.data2.local.ConfigCache
import com.lorvorix.retrofit.APIService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.Persistence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The patient's configuration from the server: the cached copy is applied at once, and a refresh
 * replaces it (and the cache) after each successful fetch. A failed fetch keeps what was applied.
 */
class ConfigRepositoryImpl(
    private val appContext: Context,
    private val apiService: APIService,
    private val cacheService: ConfigCache,
    autoLoad: Boolean = false
) : ConfigRepository {
    companion object {
        val TAG: String = ConfigRepositoryImpl::class.java.simpleName

        private const val SDK_IDENTITY = "CelloConfig-CelloContext-ONESTEP_SDK_IDENTITY"
        private const val SDK_IDENTITY_VERIFICATION = "CelloConfig-CelloContext-ONESTEP_SDK_IDENTITY_VERIFICATION"
        private const val SENDBIRD_ENABLED = "CelloConfig-CelloContext-SENDBIRD_ENABLED"
        private const val SENDBIRD_PT_CHANNEL_URL = "CelloConfig-CelloContext-SENDBIRD_PT_CHANNEL_URL"

        /** The last applied config's values, for code that has no repository at hand. */
        val cachedSendbirdEnabled: Boolean
            get() = Persistence.loadBoolean(SENDBIRD_ENABLED, false)
        val cachedSendbirdPtChannelUrl: String
            get() = Persistence.loadString(SENDBIRD_PT_CHANNEL_URL, "") ?: ""

        fun getSDKIdentity(): String? = Persistence.loadString(SDK_IDENTITY, null)

        fun getSDKIdentityVerification(): String? = Persistence.loadString(SDK_IDENTITY_VERIFICATION, null)
    }

    private var config: NetworkConfig? = null
    private var _needToAskForNameAndDOB: Boolean? = null

    private val _distributionChannel = MutableLiveData<DistributionChannel?>(null)
    private val _therapist = MutableLiveData<Therapist?>(null)
    private val _organization = MutableLiveData<Organization?>(null)
    private val _clinic = MutableLiveData<Clinic?>(null)
    private val _verifyPhone = MutableLiveData<VerifyPhone?>(null)
    private val _sendBirdConfig = MutableLiveData<SendbirdConfig?>(null)
    private val _remoteFeatureMap = MutableLiveData<RemoteFeatureMap?>(null)
    private val _ctaMap = MutableLiveData<CtaMap?>(null)

    init {
        cacheService.fetch()?.let { applyConfig(it) }
        if (autoLoad && AuthRepository.isRegistered() && !AuthRepository.isInClinicianMode()) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    refresh()
                } catch (e: Exception) {
                    CelloLog.e(TAG, "autoLoad - error - ${e.message}")
                }
            }
        }
    }

    override fun liveDistributionChannel(): LiveData<DistributionChannel?> = _distributionChannel
    override fun liveTherapist(): LiveData<Therapist?> = _therapist
    override fun liveOrganization(): LiveData<Organization?> = _organization
    override fun liveClinic(): LiveData<Clinic?> = _clinic
    override fun liveVerifyPhone(): LiveData<VerifyPhone?> = _verifyPhone
    override fun liveSendBirdConfig(): LiveData<SendbirdConfig?> = _sendBirdConfig
    override fun liveRemoteFeatureMap(): LiveData<RemoteFeatureMap?> = _remoteFeatureMap
    override fun liveCtaMap(): LiveData<CtaMap?> = _ctaMap

    override val distributionChannel: DistributionChannel?
        get() = config?.distributionChannel
    override val ctaMap: CtaMap?
        get() = _ctaMap.value
    override val needToAskForNameAndDOB: Boolean?
        get() = _needToAskForNameAndDOB
    override val isD2C: Boolean?
        get() = config?.let { it.distributionChannel != null }
    override val isTutorial: Boolean?
        get() = config?.currentCourse?.isTutorial
    override val therapist: Therapist?
        get() = config?.therapist?.let {
            Therapist(it.uuid, it.email, it.firstName, it.lastName, it.fullName, it.profileImageUrl, it.description)
        }
    override val organization: Organization?
        get() = config?.organization?.let { Organization(it.name, it.displayName, it.profileImage) }
    override val clinic: Clinic?
        get() = config?.clinic?.let { Clinic(it.uuid) }
    override val remoteFeatureMap: RemoteFeatureMap?
        get() = config?.let {
            RemoteFeatureMap(
                ftSendbird = it.sendbirdConfig?.enabled ?: false,
                ftExactStep = it.exactStep != null,
                ftAccessibilityMode = it.accessibilityMode,
                ftJoinCode = it.ftAllowedJoinByPartnershipCode ?: false,
                ftBgMonitor = it.backgroundRecorderEnabled ?: true,
                ftEnhancedBgMonitor = it.enhancedBgMonitorEnabled ?: false,
                brandingImageUrl = it.distributionChannel?.homeScreenLogoImageUrl,
                ftDailySteps = it.enableDailyStepGoal,
                dualTaskV2 = it.dualTaskV2,
                alternativeSummary = it.alternativeSummary,
                fallAlertEnabled = it.fallAlertEnabled,
            )
        }
    override val currentCourseId: String?
        get() = config?.currentCourse?.uuid
    override val currentCourseStatus: Int?
        get() = config?.currentCourse?.status
    override val onestepSdkIdentity: String?
        get() = config?.onestepSdkIdentity
    override val onestepSdkIdentityVerification: String?
        get() = config?.onestepSdkIdentityVerification
    override val verifyPhone: VerifyPhone
        get() = config?.let {
            VerifyPhone(
                it.isPhoneVerified ?: false,
                it.forcePhoneVerification ?: false,
                it.disableVerificationReminder ?: false
            )
        } ?: VerifyPhone()
    override val sendBirdConfig: SendbirdConfig?
        get() = config?.sendbirdConfig
    override val ftAccessibilityMode: Boolean?
        get() = config?.accessibilityMode

    /** The organisation's image, when the name is the applied organisation's; else "". */
    override fun getOrganizationLogoUrl(orgName: String): String {
        val org = config?.organization ?: return ""
        return if (org.name == orgName) org.profileImage ?: "" else ""
    }

    override fun setNeedToShowNameAndDobScreen(needToShow: Boolean) {
        _needToAskForNameAndDOB = needToShow
    }

    private fun applyConfig(networkConfig: NetworkConfig) {
        config = networkConfig
        // The name screen is asked for while the server knows no first name.
        _needToAskForNameAndDOB = networkConfig.firstName.isNullOrEmpty()

        Persistence.storeString(SDK_IDENTITY, networkConfig.onestepSdkIdentity ?: "")
        Persistence.storeString(SDK_IDENTITY_VERIFICATION, networkConfig.onestepSdkIdentityVerification ?: "")
        Persistence.storeBoolean(SENDBIRD_ENABLED, networkConfig.sendbirdConfig?.enabled ?: false)
        Persistence.storeString(SENDBIRD_PT_CHANNEL_URL, networkConfig.sendbirdConfig?.ptChannelUrl ?: "")
        networkConfig.organization?.let {
            Persistence.storeString("CelloConfig-CelloContext-ORGANIZATION_NAME", it.name)
        }

        _distributionChannel.postValue(distributionChannel)
        _therapist.postValue(therapist)
        _organization.postValue(organization)
        _clinic.postValue(clinic)
        _verifyPhone.postValue(verifyPhone)
        _sendBirdConfig.postValue(sendBirdConfig)
        _remoteFeatureMap.postValue(remoteFeatureMap)
    }

    override suspend fun networkFetch(): NetworkConfig? {
        CelloLog.d(TAG, "networkFetch")
        val response = apiService.getConfig()
        if (response.isSuccessful && response.body() != null) {
            CelloLog.i(TAG, "networkFetch - success")
            return response.body()
        }
        // Only a 401 posts HomeEvent 108; other failures are just logged.
        if (response.code() == 401) {
            HomeDataEventProvider.postSingleEvent(HomeDataEventProvider.HomeEvent(108, response.code()))
        }
        CelloLog.e(TAG, "networkFetch - error - code=${response.code()}")
        return null
    }

    override suspend fun refresh(): Boolean {
        networkFetch()?.let {
            cacheService.cache(it)
            applyConfig(it)
            return true
        }
        return false
    }
}
