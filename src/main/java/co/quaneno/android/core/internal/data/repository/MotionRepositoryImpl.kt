/*
 * Adapts the remote data source to the public result type. Each call passes its arguments through
 * unchanged. An ApiResponse.Success becomes OSTResult.Success holding the payload mapped by
 * asDomainModel, and an ApiResponse.Failure becomes OSTResult.Error holding the same error. No
 * state is kept between calls, so they can be made in any order.
 */
package co.quaneno.android.core.internal.data.repository

import co.quaneno.android.core.external.models.OSTInsights
import co.quaneno.android.core.external.models.OSTParamName
import co.quaneno.android.core.external.models.OSTParameterMetadata
import co.quaneno.android.core.external.models.OSTResult
import co.quaneno.android.core.internal.data.datasources.remote.RemoteDataSource
import co.quaneno.android.core.internal.data.datasources.remote.models.ApiResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.NormsRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.stateless.NoRetentionDataRequest
import co.quaneno.android.core.internal.data.domain.InternalNorm
import co.quaneno.android.core.internal.data.domain.asDomainModel

internal class MotionRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
) : MotionRepository {

    override suspend fun getInsights(
        uuid: String
    ): OSTResult<OSTInsights> = when (val uiState = remoteDataSource.getInsights(uuid)) {
        is ApiResponse.Success -> OSTResult.Success(uiState.value.asDomainModel())
        is ApiResponse.Failure -> OSTResult.Error(uiState.error)
    }

    /**
     * Takes no arguments; asDomainModel here yields a map keyed by OSTParamName, one metadata
     * entry per parameter.
     */
    override suspend fun getMetadata(): OSTResult<Map<OSTParamName, OSTParameterMetadata>> =
        when (val uiState = remoteDataSource.getMetadata()) {
            is ApiResponse.Success -> OSTResult.Success(uiState.value.asDomainModel())
            is ApiResponse.Failure -> OSTResult.Error(uiState.error)
        }

    /**
     * The request object is forwarded as is, and the mapped result holds InternalNorm values, an
     * internal type, unlike the external models returned by the other calls.
     */
    override suspend fun getNorms(
        request: NormsRequest
    ): OSTResult<Map<OSTParamName, InternalNorm>> = when (val uiState = remoteDataSource.getNorms(request)) {
        is ApiResponse.Success -> OSTResult.Success(uiState.value.asDomainModel())
        is ApiResponse.Failure -> OSTResult.Error(uiState.error)
    }

    /**
     * Follows the same path as getInsights, but the caller's NoRetentionDataRequest is sent along
     * with the uuid.
     */
    override suspend fun getStatelessInsights(
        uuid: String,
        data: NoRetentionDataRequest
    ): OSTResult<OSTInsights> = when (val uiState = remoteDataSource.getStatelessInsights(uuid, data)) {
        is ApiResponse.Success -> OSTResult.Success(uiState.value.asDomainModel())
        is ApiResponse.Failure -> OSTResult.Error(uiState.error)
    }
}
