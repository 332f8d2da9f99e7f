/*
 * Declares the remote lookups for motion parameters: norms, parameter metadata and insights for a
 * measurement uuid. Every call suspends and wraps its value in OSTResult, so the caller gets
 * success or failure as a value.
 */
package co.quaneno.android.core.internal.data.repository

import co.quaneno.android.core.external.models.OSTInsights
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.OSTParameterMetadata
import co.quaneno.android.core.external.models.OSTResult
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.NormsRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.stateless.NoRetentionDataRequest
import co.quaneno.android.core.internal.data.domain.InternalNorm

interface MotionRepository {
    /**
     * The result maps each OSTParamName to an InternalNorm.
     */
    suspend fun getNorms(request: NormsRequest): OSTResult<Map<OSTParamName, InternalNorm>>

    suspend fun getMetadata(): OSTResult<Map<OSTParamName, OSTParameterMetadata>>

    suspend fun getInsights(uuid: String): OSTResult<OSTInsights>

    /**
     * Like getInsights, but it also takes the measurement data in a NoRetentionDataRequest.
     */
    suspend fun getStatelessInsights(uuid: String, data: NoRetentionDataRequest): OSTResult<OSTInsights>

}
