/*
 * Links a local Room table of perception recordings to a remote REST service. dumpPerception
 * stores a recording locally, and syncAllPending later reads up to 500 rows from
 * inappPendingOldest and passes each one to the createPerception overload that takes a record.
 * Most other methods wrap a single APIService call and turn the Retrofit response into a value, or
 * into null or false on failure. Failures are logged through ExtraIntents.logFailure. The DAO, API
 * service and optional analytics service come in once through the constructor and are shared with
 * the superclass.
 */
package com.lorvorix.data.repository

import androidx.annotation.Keep
import co.quaneno.android.uikit.features.carlog.screens.ExtraIntents
import com.lorvorix.data.CelloRoom
import com.lorvorix.data.entities.PerceptionAllApi
import com.lorvorix.data.entities.PerceptionApi
import com.lorvorix.data.entities.PerceptionEditApi
import com.lorvorix.data2.entities.ClinicianPerceptionMetaData
import com.lorvorix.data2.local.RecordingContext
import com.lorvorix.data2.local.asDatabaseModel
import com.lorvorix.retrofit.APIService
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog

class PerceptionRepositoryImpl: BasePerceptionRepository, PerceptionRepository {

    override fun getTag() = TAG

    /**
     * These hold the same instances given to the superclass constructor, so this class can use
     * them directly.
     */
    private val apiService: APIService
    private val perceptionDao: CelloRoom.PerceptionDao
    private val analyticsService: AnalyticsService?

    constructor(
        apiService: APIService,
        perceptionDao : CelloRoom.PerceptionDao,
        analyticsService: AnalyticsService?) :
            super(apiService, perceptionDao, analyticsService) {
        this.apiService = apiService
        this.perceptionDao = perceptionDao
        this.analyticsService = analyticsService
        CelloLog.d(TAG, "init")
    }

    /**
     * This reads only the local database. A missing row and a stored empty name both return "".
     */
    override suspend fun pendingGetActivityName(uuid: String): String {
        val recording = perceptionDao.selectPerceptionByUUID(uuid)
        if (recording != null) {
            return recording.activityName;
        }
        return "";
    }

    /**
     * A uuid missing from the database is logged and gives false without any network call.
     * Otherwise the server upload is delegated to the overload that takes the record.
     */
    override suspend fun createPerception(uuid: String): Boolean {
        /**
         * Make perception record on server
         */
        val recordingViewRecord : CelloRoom.Perception? = perceptionDao.selectPerceptionByUUID(uuid);
        if (recordingViewRecord != null) {
            return createPerception(recordingViewRecord);
        } else {
            CelloLog.e(TAG, "createPerception - uuid=$uuid not found in DB")
            return false
        }
    }

    override suspend fun deleteByUuid(uuid: String): Boolean {
        CelloLog.d(TAG, "deleteByUuid - uuid=$uuid")
        // Tracking happens before the request, so the event is recorded even when the delete
        // fails. A null analyticsService skips tracking.
        analyticsService?.track("deletePerceptionByUuid")
        val response = apiService.deletePerceptionByUuid(
            uuid = uuid
        )
        return when {
            // Success needs both a 2xx code and a non-null body, so a 2xx response with no body
            // returns false.
            !response.isSuccessful || response.body() == null -> {
                CelloLog.w(TAG, "deleteByUuid - network fail - code=${response.code()}")
                false
            }
            else -> true
        }
    }

    override suspend fun dumpPerception(recordingContext: RecordingContext) {
        // asDatabaseModel converts the context into the Room entity. Nothing is sent to the server
        // here.
        this.perceptionDao.insert(recordingContext.asDatabaseModel())
        CelloLog.i(TAG, "dumpPerception - uuid=${recordingContext.uuid}")
    }

    override suspend fun editPerception(
        uuid: String,
        data: PerceptionEditApi
    ): PerceptionApi? {
        CelloLog.d(TAG, "editPerception - uuid=$uuid - data=$data")
        val response = apiService.editPerceptionByUuid(
            uuid = uuid,
            data = data
        )
        return when {
            // A 2xx response without a body counts as a failure and returns null, the same as an
            // error code.
            !response.isSuccessful || response.body() == null -> {
                ExtraIntents.logFailure(response, StringBuilder("editPerception - network fail - code="), TAG)
                null
            }
            else -> response.body()
        }
    }

    override suspend fun editPerceptionMetaData(
        uuid: String,
        data: ClinicianPerceptionMetaData
    ): PerceptionApi? {
        CelloLog.d(TAG, "editPerceptionMetaData")
        val response = apiService.editPerceptionMetadata(
            uuid = uuid,
            data = data
        )
        return when {
            // Only isSuccessful is checked here. A 2xx response with no body logs success but
            // still returns null, which callers cannot tell apart from a failure.
            response.isSuccessful -> {
                CelloLog.d(TAG, "editPerceptionMetaData - success")
                response.body()
            }
            else -> {
                ExtraIntents.logFailure(response, StringBuilder("editPerceptionMetaData - network fail - code="), TAG)
                null
            }
        }
    }

    override suspend fun getAll(): List<PerceptionApi>? {
        CelloLog.d(TAG, "getAll")
        val response = apiService.getAllPerceptions()
        return when {
            // On success, the result list is unwrapped from the PerceptionAllApi wrapper. A null
            // result field also comes back as null.
            !response.isSuccessful || response.body() == null -> {
                ExtraIntents.logFailure(response, StringBuilder("getAll - network fail - code="), TAG)
                null
            }
            else -> (response.body() as PerceptionAllApi?)?.result
        }
    }

    override suspend fun getByUuid(uuid: String): PerceptionApi? {
        CelloLog.d(TAG, "getByUuid - uuid=$uuid")
        val response = apiService.getPerceptionByUuid(uuid = uuid)
        return when {
            !response.isSuccessful || response.body() == null -> {
                ExtraIntents.logFailure(response, StringBuilder("getByUuid - network fail - code="), TAG)
                null
            }
            else -> response.body()
        }
    }

    override suspend fun getLastPerceptionConfig(clinicUUID: String, patientUUID: String, activityName: String): ClinicianPerceptionMetaData? {
        CelloLog.d(TAG, "getLastPerceptionConfig")
        val response = apiService.getLastPerceptionConfig(
            activityName=activityName
        )
        // This uses the same pattern as editPerceptionMetaData: null is returned both on failure
        // and on a 2xx response with no body.
        return when {
            response.isSuccessful -> {
                CelloLog.d(TAG, "getLastPerceptionConfig - success")
                response.body()
            }
            else -> {
                ExtraIntents.logFailure(response, StringBuilder("getLastPerceptionConfig - network fail - code="), TAG)
                null
            }
        }
    }

    override suspend fun syncAllPending() {
        // The logged count comes from a separate query and can exceed the 500 rows handled in one
        // call. Larger backlogs need repeated calls to drain. Each createPerception result is
        // ignored, so one failed upload does not stop the loop.
        CelloLog.d(TAG, "syncAllPending - count=${perceptionDao.inappPendingCount()}")
        perceptionDao.inappPendingOldest(500).forEach {
            createPerception(it)
        }
    }

    companion object {
        /**
         * This is used as the log tag for every message here and is also returned by getTag.
         */
        const val TAG = "PerceptionRepositoryImpl"

        @Keep
        data class PerceptionExtras(
            val tags: List<String>? = null,
            val note: String? = null,
            val reportedSide: String? = null,
            val operatorId: String? = null,
            val subjectId: String? = null,
            val site: String? = null,
            val pedometer: Int? = null,
            val geoLat: Double? = null,
            val geoLng: Double? = null,
            val audioDataPath: String? = null,
            val excludeRtm: Boolean? = null,
            val startOffsetSeconds: Float? = null
        )
    }


}
