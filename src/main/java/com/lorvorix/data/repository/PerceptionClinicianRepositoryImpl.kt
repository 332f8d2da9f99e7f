/*
 * Handles perception records for the clinician side, mostly by calling APIClinicianService over
 * the network. createPerception is the only method that reads local storage: it loads the stored
 * entity by uuid and passes it to the entity-taking createPerception overload. The metadata edit,
 * the last-config fetch and the delete call the service directly. On a non-successful response
 * they log the HTTP code and return null or false instead of throwing.
 */
package com.lorvorix.data.repository

import com.lorvorix.data.CelloRoom
import com.lorvorix.data.entities.PerceptionApi
import com.lorvorix.data.entities.PerceptionEditApi
import com.lorvorix.data2.entities.ClinicianPerceptionMetaData
import com.lorvorix.data2.local.RecordingContext
import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog

/**
 * @formatter:off
 *
 */
class PerceptionClinicianRepositoryImpl constructor(
        private val apiService: APIClinicianService,
        private val perceptionDao: CelloRoom.PerceptionDao,
        private val analyticsService: AnalyticsService?
): BasePerceptionRepository(
        apiService,
        perceptionDao,
        analyticsService
), PerceptionRepository {

    companion object {
        const val TAG = "PerceptionClinicianRepositoryImpl"
    }

    init {
        CelloLog.d(TAG, "init")
    }

    override fun getTag(): String = TAG

    override suspend fun createPerception(uuid: String): Boolean {
        // The record must already be in the local database. If the uuid is missing, the method
        // logs an error and returns false, and no network call is made.
        val entity = perceptionDao.selectPerceptionByUUID(uuid)
        entity?.let {
            // Returns the entity-taking overload's result unchanged, so its true or false is what
            // callers see.
            return createPerception(it)
        }
        CelloLog.e(TAG, "createPerception - uuid=$uuid not found in DB")
        return false
    }

    override suspend fun editPerception(
            uuid: String,
            data: PerceptionEditApi
    ): PerceptionApi? {
        return null
    }

    override suspend fun editPerceptionMetaData(
            uuid: String,
            data: ClinicianPerceptionMetaData
    ): PerceptionApi? {
        CelloLog.d(TAG, "editPerceptionMetaData")

        val response = apiService.editPerceptionData(
                uuid,
                data
        )

        // isSuccessful means a 2xx status. A successful reply with a null body is also returned as
        // null, so callers cannot tell it apart from a failed call.
        if (response.isSuccessful) {
            CelloLog.d(TAG, "editPerceptionMetaData - success")
            return response.body()
        } else {
            CelloLog.w(TAG, "editPerceptionMetaData - network fail - code=" + response.code())
        }
        return null
    }

    override suspend fun getByUuid(uuid: String): PerceptionApi? {
        return null
    }

    override suspend fun getAll(): List<PerceptionApi>? {
        return null
    }

    override suspend fun getLastPerceptionConfig(
            clinicUUID: String,
            patientUUID: String,
            activityName: String
    ): ClinicianPerceptionMetaData? {
        CelloLog.d(TAG, "getLastPerceptionConfig")

        // The three keys are sent as given and not checked here. Any non-2xx reply becomes null
        // after its code is logged.
        val response = apiService.getLastPerceptionConfig(clinicUUID, patientUUID, activityName)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "getLastPerceptionConfig - success")
            return response.body()
        } else {
            CelloLog.w(TAG, "getLastPerceptionConfig - network fail - code=" + response.code())
        }
        return null
    }

    override suspend fun deleteByUuid(uuid: String): Boolean {
        CelloLog.d(TAG, "deleteByUuid - uuid=$uuid")

        // The event is tracked before the request is sent, so it is recorded even when the delete
        // fails.
        analyticsService?.track("clinicianDeletePerceptionByUuid")

        val response = apiService.clinicianDeletePerceptionByUuid(uuid)
        // Both conditions must hold. A 2xx reply with a null body, such as a 204 with no content,
        // counts as a failure and returns false.
        if (response.isSuccessful && response.body() != null) {
            return true
        } else {
            CelloLog.w(
                    TAG,
                    "clinicianDeletePerceptionByUuid - network fail - code=" + response.code()
            )
            return false
        }
    }

    override suspend fun syncAllPending() {
    }

    override suspend fun pendingGetActivityName(uuid: String): String = ""

    override suspend fun dumpPerception(recordingContext: RecordingContext) {
        // do nothing
    }
}
