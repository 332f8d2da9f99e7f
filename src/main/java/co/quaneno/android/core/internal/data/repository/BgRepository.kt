/*
 * Contract for background-recording data: recording sessions are kept as BgSample entries,
 * readable as a list or Flow, uploaded by uuid, synced and cleared, while background records can
 * be fetched plain or aggregated for an optional request. Every member suspends, so callers need a
 * coroutine.
 */
package co.quaneno.android.core.internal.data.repository

import co.quaneno.android.core.external.models.OSTBackgroundRecord
import co.quaneno.android.core.external.models.OSTRecordingSession
import co.quaneno.android.core.external.models.aggregate.AggregatedTimedDataRequest
import co.quaneno.android.core.external.models.aggregate.OSTAggregatedBackgroundRecord
import co.quaneno.android.core.internal.data.domain.BgSample

internal interface BgRepository {
    suspend fun storeSample(recordingSession: OSTRecordingSession)

    suspend fun uploadSample(uuid: String)

    suspend fun getSamples(): List<BgSample>

    suspend fun clear()

    suspend fun getSamplesFlow(): kotlinx.coroutines.flow.Flow<List<BgSample>>

    suspend fun syncCollectedData()

    suspend fun backgroundRecords(): List<OSTBackgroundRecord>

    suspend fun aggregatedBackgroundRecords(request: AggregatedTimedDataRequest?): List<OSTAggregatedBackgroundRecord>

    suspend fun getAnalyzedResults()
}
