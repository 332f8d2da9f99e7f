/*
 * Fetches the clinician configuration from the remote API and caches its parts in private fields
 * behind read-only getters. refresh calls networkFetch, which starts a Sendbird connection on
 * success, then passes the config to applyConfig. applyConfig fills the fields, picks the selected
 * clinic's alternativeSummary flag, persists two values and updates Intercom. Construction starts
 * one background refresh when the user is registered and in clinician mode.
 */
package com.lorvorix.data2.repository

import android.content.Context
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data2.entities.ActivityItem
import com.lorvorix.data2.entities.ClinicData
import com.lorvorix.data2.entities.MyProfile
import com.lorvorix.data2.entities.NetworkClinicianConfig
import com.lorvorix.data2.entities.OrgOut
import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.IntercomUtils
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.SendbirdConnectionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigClinicianRepositoryImpl(
    private val appContext: Context,
    private val apiService: APIClinicianService,
    private val analyticsService: AnalyticsService
): ConfigClinicianRepository {
    companion object {
        val TAG: String = ConfigClinicianRepositoryImpl::class.java.simpleName
    }

    /**
     * Backing fields are written only by applyConfig, so they keep their previous values whenever
     * a refresh fails.
     */
    private var _clinicList: ArrayList<ClinicData>? = null
    private var _myProfile: MyProfile? = null
    private var _activityList: ArrayList<ActivityItem>? = null
    private var _alternativeSummary = false
    private var _oldVersionNumber: Int? = null
    private var _organization: OrgOut? = null

    override val clinicList: ArrayList<ClinicData>?
        get() = _clinicList
    override val myProfile: MyProfile?
        get() = _myProfile
    override val activityList: ArrayList<ActivityItem>?
        get() = _activityList
    override val alternativeSummary: Boolean
        get() = _alternativeSummary
    override val oldVersionNumber: Int?
        get() = _oldVersionNumber
    override val organization: OrgOut?
        get() = _organization

    init {
        // Self-populate on creation
        if (AuthRepository.isRegistered() && AuthRepository.isInClinicianMode()) {
            // The scope is not stored, so construction returns at once and the fields may still be
            // null on first read; failures are only logged.
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    refresh()
                } catch (e: Exception) {
                    CelloLog.e(TAG, "refresh - error - ${e.message}")
                }
            }
        }
    }

    /**
     * Apply updated config to local values
     */
    private fun applyConfig(networkConfig: NetworkClinicianConfig) {
        _clinicList = networkConfig.clinics
        _myProfile = networkConfig.myProfile
        _activityList = networkConfig.activityList
        _oldVersionNumber = networkConfig.oldVersionCode
        _organization = networkConfig.organization

        // alternativeSummary changes only when the clinic list is non-empty; a null or empty list
        // leaves the previous value. Example: with clinics [A, B] and SELECTED_CLINIC stored as
        // B.uuid, B's flag is used; with nothing stored, the default A.uuid selects A; a stored id
        // matching neither clinic gives false.
        clinicList?.let {
            if (it.isNotEmpty()) {
                val selectedClinicId = Persistence.loadString("SELECTED_CLINIC", it.first().uuid)
                val currentClinic = it.firstOrNull { it.uuid == selectedClinicId }
                _alternativeSummary = currentClinic?.featureMap?.alternativeSummary ?: false
            }
        }

        // These keys are written straight from networkConfig, so they follow the latest successful
        // fetch.
        Persistence.storeString("CelloConfig-CelloContext-ORGANIZATION_NAME", networkConfig.organization.name)
        Persistence.storeBoolean("COUNT_RTM_TIME", networkConfig.myProfile.countRtmTime)

        IntercomUtils.updateUserForClinician(networkConfig)
    }

    /**
     * Query from remote endpoint
     */
    override suspend fun networkFetch(): NetworkClinicianConfig? {
        CelloLog.d(TAG, "networkFetch")
        val response = apiService.getClinicianConfig()
        // Success needs both a 2xx status and a body; anything else returns null, so refresh
        // reports false.
        if (response.isSuccessful && response.body() != null) {
            CelloLog.i(TAG, "networkFetch - success")
            val config = response.body()
            SendbirdConnectionUtil.initSendbird(
                appContext,
                "${config?.myProfile?.firstName} ${config?.myProfile?.lastName}",
                config?.myProfile?.profileImage?.url
            )
            return response.body()
        }else {
            // Only a 401 also posts a HomeEvent carrying the response code; other failures are
            // just logged.
            if (response.code() == 401) {
                HomeDataEventProvider.postSingleEvent(HomeDataEventProvider.HomeEvent(108, response.code()))
            }
            CelloLog.e(TAG, "networkFetch - error - code=${response.code()}")
            return null
        }
    }

    /**
     * Returns true only when a config was fetched and applied; exceptions from the API call or
     * from applyConfig propagate to the caller.
     */
    override suspend fun refresh(): Boolean {
        networkFetch()?.let {
            applyConfig(it)
            return true
        }
        return false
    }
}
