/*
 * Declares the suspending calls made to the remote service: connection, profile and device info,
 * perception creation, fetching, updating and deleting motion measurements, insights, norms,
 * features, metadata, background walks and file uploads. Each call takes either a request object
 * or plain arguments. Most return ApiResponse, but getMotionMeasurement returns OSTResult and the
 * two uploads return UploadResult, so callers unwrap three different result types. Every method is
 * suspend, so each must be called from a coroutine.
 */
package co.quaneno.android.core.internal.data.datasources.remote

import co.quaneno.android.core.external.models.OSTResult
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice
import co.quaneno.android.core.external.models.measurement.OSTLevelOfAssistance
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.internal.data.datasources.remote.models.ApiResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.NetworkUpdateProfile
import co.quaneno.android.core.internal.data.datasources.remote.models.UploadResult
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.InsightsDto
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.MotionMeasurementDto
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.NormsDto
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.ParametersDto
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.StatelessInsightsDto
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.BackgroundPerceptionCreateRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.ConnectV2Request
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.DeviceInfoRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.InAppPerceptionCreateRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.NormsRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.stateless.NoRetentionDataRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.responses.BackgroundWalkDataResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.responses.ConnectV2Response
import co.quaneno.android.core.internal.data.datasources.remote.models.responses.FeaturesResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.responses.MotionMeasurementResponse
import co.quaneno.android.core.internal.data.domain.BgSample
import java.io.File

interface RemoteDataSource {
    /**
     * The star-projected ApiResponse gives callers no typed body, only what the wrapper itself
     * exposes.
     */
    suspend fun bgPerceptionCreate(
        request: BackgroundPerceptionCreateRequest,
    ): ApiResponse<*>

    suspend fun connect(
        args: ConnectV2Request,
    ): ApiResponse<ConnectV2Response>

    suspend fun deleteMotionMeasurement(
        uuid: String,
    ): ApiResponse<*>

    suspend fun getFeatures(): ApiResponse<FeaturesResponse>

    suspend fun getInsights(
        uuid: String,
    ): ApiResponse<InsightsDto>

    suspend fun getMetadata(): ApiResponse<ParametersDto>

    /**
     * Takes a timeout and an interval whose units are set by the implementation, and reports
     * through OSTResult instead of ApiResponse.
     */
    suspend fun getMotionMeasurement(
        uuid: String,
        timeout: Long,
        interval: Long,
    ): OSTResult<MotionMeasurementDto>

    /**
     * Only type and uuid have defaults, so nextCursor, descending, limit and modifiedAfter must
     * always be passed, even as null. Because the defaulted type sits before modifiedAfter, a
     * positional call must also supply type, so named arguments are the usual form.
     */
    suspend fun getMotionMeasurements(
        nextCursor: String?,
        descending: Boolean?,
        limit: Int?,
        type: OSTActivityType? = null,
        modifiedAfter: String?,
        uuid: String? = null,
    ): ApiResponse<MotionMeasurementResponse>

    suspend fun getNorms(
        request: NormsRequest,
    ): ApiResponse<NormsDto>

    /**
     * Unlike getMotionMeasurements, limit and descending are non-null here, and only modifiedAfter
     * may be left out.
     */
    suspend fun getBackgroundWalks(
        limit: Int,
        nextCursor: String?,
        modifiedAfter: String? = null,
        descending: Boolean,
    ): ApiResponse<BackgroundWalkDataResponse>

    /**
     * Sends the supplied data along with the uuid and returns a typed StatelessInsightsDto rather
     * than the stored InsightsDto.
     */
    suspend fun getStatelessInsights(
        uuid: String,
        data: NoRetentionDataRequest,
    ): ApiResponse<StatelessInsightsDto>

    /**
     * ApiResponse<Unit> carries no body, so success is the only result a caller can read.
     */
    suspend fun inAppPerceptionCreate(
        request: InAppPerceptionCreateRequest,
    ): ApiResponse<Unit>

    suspend fun updateDeviceInfo(
        request: DeviceInfoRequest,
    ): ApiResponse<Unit>

    /**
     * Every argument after uuid defaults to null, so callers pass only the fields they set.
     */
    suspend fun updateMotionMeasurement(
        uuid: String,
        note: String? = null,
        tags: List<String>? = null,
        levelOfAssistance: OSTLevelOfAssistance? = null,
        assistiveDevice: OSTAssistiveDevice? = null,
    ): ApiResponse<*>

    suspend fun updateProfile(
        args: NetworkUpdateProfile,
    ): ApiResponse<Unit>

    /**
     * Sends a File together with its BgSample metadata and returns UploadResult, not ApiResponse.
     */
    suspend fun uploadBgSample(
        uuid: String,
        bgSample: BgSample,
        file: File,
    ): UploadResult

    /**
     * The in-app counterpart of uploadBgSample: it pairs the File with an OSTMotionMeasurement
     * instead of a BgSample.
     */
    suspend fun uploadInAppMotionMeasurement(
        uuid: String,
        motionMeasurement: OSTMotionMeasurement,
        file: File,
    ): UploadResult
}
