/*
 * Declares the perception data operations, with every record addressed by a uuid string. All
 * members are suspend functions, so they must be called from a coroutine. Methods return null or
 * false to signal that an operation did not succeed.
 */
package com.lorvorix.data.repository

import com.lorvorix.data.entities.PerceptionApi
import com.lorvorix.data.entities.PerceptionEditApi
import com.lorvorix.data2.entities.ClinicianPerceptionMetaData
import com.lorvorix.data2.local.RecordingContext

/**
 * @formatter:off
 *
 */
interface PerceptionRepository {

    /**
     * The clinician implementation returns false when no local record has this uuid.
     */
    suspend fun createPerception(uuid: String): Boolean

    suspend fun editPerception(uuid: String, data: PerceptionEditApi): PerceptionApi?

    suspend fun editPerceptionMetaData(
            uuid: String,
            data: ClinicianPerceptionMetaData
    ): PerceptionApi?

    suspend fun getByUuid(uuid: String): PerceptionApi?

    suspend fun getAll(): List<PerceptionApi>?

    suspend fun getLastPerceptionConfig(
            clinicUUID: String,
            patientUUID: String,
            activityName: String
    ): ClinicianPerceptionMetaData?

    suspend fun deleteByUuid(uuid: String): Boolean

    suspend fun syncAllPending()

    suspend fun pendingGetActivityName(uuid: String): String

    suspend fun dumpPerception(recordingContext: RecordingContext)
}
