/*
 * Implements the remote data source on top of Ktor. Most methods call one endpoint under baseUrl
 * on Dispatchers.IO and return the outcome as ApiResponse, UploadResult or OSTResult rather than
 * throwing. Read calls decode a JSON body into a DTO. Write calls send a JSON body and return Unit
 * on a 2xx status. A non-2xx status becomes an IOException failure, and a few calls also pass the
 * status on as errorCode. The in-app upload runs three steps in a fixed order: getS3Url asks the
 * API for a signed target, submitFormWithBinaryData posts the file there through the separate
 * s3HttpClient, and inAppPerceptionCreate registers the stored key and bucket with the API.
 */
package co.quaneno.android.core.internal.data.datasources.remote.ktor

import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.external.models.OSTResult
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice
import co.quaneno.android.core.external.models.measurement.OSTLevelOfAssistance
import co.quaneno.android.core.external.models.measurement.OSTMotionMeasurement
import co.quaneno.android.core.internal.data.datasources.remote.RemoteDataSource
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
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.FileType
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.InAppPerceptionCreateRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.NormsRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.S3Target
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.UploadGetS3UrlRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.UpdateMotionMeasurementRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.stateless.NoRetentionDataRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.stateless.StatelessInsightsRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.responses.BackgroundWalkDataResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.responses.ConnectV2Response
import co.quaneno.android.core.internal.data.datasources.remote.models.responses.FeaturesResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.responses.GetS3UrlResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.responses.MotionMeasurementResponse
import co.quaneno.android.core.internal.data.domain.BgSample
import co.quaneno.android.core.internal.utils.UTC
import co.quaneno.android.core.internal.utils.toFutureByHours
import co.quaneno.android.core.internal.utils.toStringFormat
import co.quaneno.android.core.internal.utils.serialize
import co.quaneno.android.core.internal.utils.PreferenceManager
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds two clients: httpClient for every API call built from baseUrl, and s3HttpClient, which is
 * passed only to the file upload in uploadInAppMotionMeasurement. baseUrl is joined to paths such
 * as "sdk/v1/auth/connect/" by plain string concatenation, so it must end with a slash; a base
 * ending in "/api/" gives ".../api/sdk/v1/auth/connect/". preferenceManager is read only for
 * retentionPeriodHours.
 */
class KtorDataSource constructor(
    internal val httpClient: HttpClient,
    internal val s3HttpClient: HttpClient,
    internal val baseUrl: String,
    internal val logger: OSTLogHandler,
    internal val preferenceManager: PreferenceManager
) : RemoteDataSource {

    companion object {
        /**
         * Read through a getter, so each access computes the class's simple name; every log call
         * in this class uses it as its tag.
         */
        val TAG: String
            get() = KtorDataSource::class.java.simpleName
    }

    /**
     * Posts the request as JSON and returns the decoded ConnectV2Response on a 2xx status. The
     * body is decoded before the status is checked, so a non-2xx response whose body cannot be
     * read as ConnectV2Response throws and ends in the catch instead of the HTTP failure branch.
     * Exceptions are returned as they are, without the "Network error" wrapping the read calls
     * below use, and no errorCode is set.
     */
    override suspend fun connect(args: ConnectV2Request): ApiResponse<ConnectV2Response> =
        withContext(Dispatchers.IO) {
            try {
                logger.d(TAG, "connect v2 with args: - $args")
                val resp: HttpResponse =
                    httpClient.post(baseUrl + "sdk/v1/auth/connect/") {
                        contentType(ContentType.Application.Json)
                        setBody(args)
                    }
                val response = resp.body<ConnectV2Response>()
                if (resp.status.isSuccess()) {
                    logger.d(TAG, "connect v2 success - $response")
                    ApiResponse.Success(response)
                } else ApiResponse.Failure(
                    IOException("Failed to connect v2: HTTP ${resp.status.value} ${resp.status.description}")
                )

            } catch (e: Exception) {
                ApiResponse.Failure(e)
            }
        }

    /**
     * Fetches the feature configuration with a GET. Exceptions, including a body that fails to
     * decode, are wrapped in an IOException whose message starts with "Network error" and whose
     * cause is the original, so every failure from this method carries an IOException.
     */
    override suspend fun getFeatures(): ApiResponse<FeaturesResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = httpClient.get(baseUrl + "sdk/v1/config/features")
                val json = response.body<FeaturesResponse>()
                if (response.status.isSuccess()) {
                    ApiResponse.Success(json)
                } else ApiResponse.Failure(
                    IOException("Failed to connect: HTTP ${response.status.value} ${response.status.description}")
                )
            } catch (e: Exception) {
                ApiResponse.Failure(IOException("Network error: ${e.localizedMessage}", e))
            }
        }

    /**
     * Follows the same GET, decode and status-check order as getFeatures, for the motion metadata
     * parameters.
     */
    override suspend fun getMetadata(): ApiResponse<ParametersDto> = withContext(Dispatchers.IO) {
        try {
            val response = httpClient.get(baseUrl + "sdk/v1/motion/metadata/")
            val json = response.body<ParametersDto>()
            if (response.status.isSuccess()) {
                ApiResponse.Success(json)
            } else ApiResponse.Failure(
                IOException("Failed to get metadata: HTTP ${response.status.value} ${response.status.description}")
            )
        } catch (e: Exception) {
            ApiResponse.Failure(IOException("Network error: ${e.localizedMessage}", e))
        }
    }

    /**
     * The uuid is inserted as a path segment before a trailing slash; for example, uuid "abc"
     * requests ".../sdk/v1/motion/measurement_insights/abc/".
     */
    override suspend fun getInsights(uuid: String): ApiResponse<InsightsDto> =
        withContext(Dispatchers.IO) {
            try {
                val response =
                    httpClient.get(baseUrl + "sdk/v1/motion/measurement_insights/$uuid/")
                val dto =
                    response.body<InsightsDto>() // Directly parse `InsightsDto`
                if (response.status.isSuccess()) {
                    ApiResponse.Success(dto)
                } else ApiResponse.Failure(
                    IOException("Failed to get insights: HTTP ${response.status.value} ${response.status.description}")
                )
            } catch (e: Exception) {
                ApiResponse.Failure(IOException("Network error: ${e.localizedMessage}", e))
            }
        }

    /**
     * Unlike getInsights, this variant sends the uuid in a JSON body together with the caller's
     * data, by POST, and decodes a StatelessInsightsDto.
     */
    override suspend fun getStatelessInsights(
        uuid: String,
        data: NoRetentionDataRequest
    ): ApiResponse<StatelessInsightsDto> = withContext(Dispatchers.IO) {
        try {
            val request = StatelessInsightsRequest(
                uuid = uuid,
                data = data
            )
            val response =
                httpClient.post(baseUrl + "sdk/v1/motion/measurement_insights_no_retention/") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }
            val dto =
                response.body<StatelessInsightsDto>() // Directly parse `StatelessInsightsDto`
            if (response.status.isSuccess()) {
                ApiResponse.Success(dto)
            } else ApiResponse.Failure(
                IOException("Failed to get insights: HTTP ${response.status.value} ${response.status.description}")
            )
        } catch (e: Exception) {
            ApiResponse.Failure(IOException("Network error: ${e.localizedMessage}", e))
        }
    }

    /**
     * Norms are requested by POST with the request as JSON; decode errors and exceptions are
     * wrapped the same way as in getInsights.
     */
    override suspend fun getNorms(request: NormsRequest): ApiResponse<NormsDto> =
        withContext(Dispatchers.IO) {
            try {
                val response =
                    httpClient.post(baseUrl + "sdk/v1/motion/norms/") {
                        contentType(ContentType.Application.Json)
                        setBody(request)
                    }
                val dto =
                    response.body<NormsDto>() // Directly parse `NormsDto`
                if (response.status.isSuccess()) {
                    ApiResponse.Success(dto)
                } else ApiResponse.Failure(
                    IOException("Failed to get norms: HTTP ${response.status.value} ${response.status.description}")
                )
            } catch (e: Exception) {
                ApiResponse.Failure(IOException("Network error: ${e.localizedMessage}", e))
            }
        }

    /**
     * The success value carries no data. Only IOException is caught here, so any other exception
     * from the client or the serializer leaves this method and reaches the caller.
     */
    override suspend fun bgPerceptionCreate(request: BackgroundPerceptionCreateRequest): ApiResponse<*> {
        return withContext(Dispatchers.IO) {
            try {
                val resp: HttpResponse =
                    httpClient.post(baseUrl + "sdk/v1/data_collection/perception/background/") {
                        contentType(ContentType.Application.Json)
                        setBody(request)
                    }

                // This call passes the HTTP status as errorCode. Success
                // carries Unit typed as Any? to fit the star-projected return type.
                if (resp.status.isSuccess()) {
                    ApiResponse.Success<Any?>(Unit)
                } else ApiResponse.Failure(
                    IOException("Failed to notify: HTTP ${resp.status.value} ${resp.status.description}"),
                    errorCode = resp.status.value
                )
            } catch (e: IOException) {
                ApiResponse.Failure(e)
            }
        }
    }

    /**
     * Registers an uploaded in-app measurement with the API. An HTTP failure carries its status as
     * errorCode, and uploadInAppMotionMeasurement reads that code to choose its UploadResult.
     * Exceptions become a failure that is given no errorCode argument.
     */
    override suspend fun inAppPerceptionCreate(request: InAppPerceptionCreateRequest):
            ApiResponse<Unit> =
        withContext(Dispatchers.IO) {
            try {
                val response = httpClient.post(baseUrl + "sdk/v1/data_collection/perception/inapp/") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }
                if (response.status.isSuccess()) {
                    ApiResponse.Success(Unit)
                } else ApiResponse.Failure(
                    IOException("Failed to notify: HTTP ${response.status.value} ${response.status.description}"),
                    errorCode = response.status.value
                )
            } catch (e: Exception) {
                ApiResponse.Failure(e)
            }
        }

    /**
     * PATCHes the agent configuration with device details. The explicit return@withContext yields
     * the same value the if-expression would.
     */
    override suspend fun updateDeviceInfo(request: DeviceInfoRequest): ApiResponse<Unit> =
        withContext(Dispatchers.IO) {
            try {
                val response = httpClient.patch(baseUrl + "sdk/v1/config/agent/") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }
                return@withContext if (response.status.isSuccess()) {
                    ApiResponse.Success(Unit)
                } else ApiResponse.Failure(
                    IOException("Failed to update device info: HTTP ${response.status.value} ${response.status.description}")
                )
            } catch (e: Exception) {
                ApiResponse.Failure(e)
            }
        }

    /**
     * PATCHes the profile. HTTP failures get no errorCode, and exceptions are returned without
     * wrapping.
     */
    override suspend fun updateProfile(args: NetworkUpdateProfile): ApiResponse<Unit> =
        withContext(Dispatchers.IO) {
            try {
                val response = httpClient.patch(baseUrl + "sdk/v1/patient/profile/") {
                    contentType(ContentType.Application.Json)
                    setBody(args)
                }
                if (response.status.isSuccess()) {
                    ApiResponse.Success(Unit)
                } else ApiResponse.Failure(
                    IOException("Failed to update profile: HTTP ${response.status.value} ${response.status.description}")
                )
            } catch (e: Exception) {
                ApiResponse.Failure(e)
            }
        }

    /**
     * Sends only the editable fields of a measurement. The level of assistance and the assistive
     * device are sent as their value properties, and a null argument stays null in the payload.
     */
    override suspend fun updateMotionMeasurement(
        uuid: String,
        note: String?,
        tags: List<String>?,
        levelOfAssistance: OSTLevelOfAssistance?,
        assistiveDevice: OSTAssistiveDevice?
    ): ApiResponse<*> = withContext(Dispatchers.IO) {

        try {
            // The arguments are positional, so their order must match UpdateMotionMeasurementRequest's
            // constructor parameters.
            val payload = UpdateMotionMeasurementRequest(
                note,
                tags,
                levelOfAssistance?.value,
                assistiveDevice?.value,
            )
            val response =
                httpClient.patch(baseUrl + "sdk/v1/data/measurement/update/$uuid/") {
                    contentType(ContentType.Application.Json)
                    setBody(payload)
                }
            if (response.status.isSuccess()) {
                logger.i(
                    TAG,
                    "updateMotionMeasurementMetadata success - ${response.status.value} ${response.status.description}"
                )
                ApiResponse.Success(Unit)
            } else ApiResponse.Failure(
                IOException("Failed to update measurement metadata: HTTP ${response.status.value} ${response.status.description}")
            ).also {
                logger.w(
                    TAG,
                    "updateMotionMeasurementMetadata failed - ${
                        it.toString().take(3000)
                    }"
                ) // avoid java.lang.StackOverflowError
            }
        } catch (e: Exception) {
            // Exceptions are logged at error level with the exception attached, and the message is
            // cut to 1000 characters, while HTTP failures above are logged at warn level and cut
            // to 3000.
            ApiResponse.Failure(e).also {
                logger.e(
                    TAG,
                    "updateMotionMeasurementMetadata failed - ${
                        it.toString().take(1000)
                    }",
                    e
                ) // avoid java.lang.StackOverflowError
            }
        }
    }

    /**
     * Deletes by uuid under the in-app perception path, with no trailing slash. The body is
     * decoded as Any before the status check and returned as the Success value. Failures are
     * logged at warn level, and exceptions are returned as they are.
     */
    override suspend fun deleteMotionMeasurement(uuid: String): ApiResponse<*> =
        withContext(Dispatchers.IO) {
            try {
                val response =
                    httpClient.delete(baseUrl + "sdk/v1/data_collection/perception/inapp/$uuid")
                val body = response.body<Any>()
                if (response.status.isSuccess()) {
                    logger.i(
                        TAG,
                        "deleteMotionMeasurement Success - ${response.status.value} ${response.status.description}"
                    )
                    ApiResponse.Success(body)
                } else {
                    logger.w(
                        TAG,
                        "deleteMotionMeasurement Failed - ${response.status.value} ${response.status.description}"
                    )
                    ApiResponse.Failure(
                        IOException("Failed to get delete measurements: HTTP ${response.status.value} ${response.status.description}")
                    )
                }
            } catch (e: Exception) {
                ApiResponse.Failure(e)
            }
        }

    /**
     * Lists measurements with optional filters. Ktor's parameter() skips null values, so each null
     * argument is left out of the query; for example, descending=true and limit=20 with all else
     * null gives "?desc=true&limit=20". The activity type is sent as its displayName.
     */
    override suspend fun getMotionMeasurements(
        nextCursor: String?,
        descending: Boolean?,
        limit: Int?,
        type: OSTActivityType?,
        modifiedAfter: String?,
        uuid: String?
    ): ApiResponse<MotionMeasurementResponse> = withContext(Dispatchers.IO) {
        try {
            val response = httpClient.get(baseUrl + "sdk/v1/data/measurement/list/") {
                parameter("next_cursor", nextCursor)
                parameter("desc", descending)
                parameter("limit", limit)
                parameter("type", type?.displayName)
                parameter("modified_after", modifiedAfter)
                parameter("uuid", uuid)
            }
            val payload = response.body<MotionMeasurementResponse>()
            if (response.status.isSuccess()) {
                logger.i(
                    TAG,
                    "getMotionMeasurements Success - ${response.status.value} ${response.status.description}"
                )
                ApiResponse.Success(payload)
            } else {
                logger.w(
                    TAG,
                    "getMotionMeasurements Failed - ${response.status.value} ${response.status.description}"
                )
                ApiResponse.Failure(
                    IOException("Failed to get motion measurements: HTTP ${response.status.value} ${response.status.description}")
                )
            }
        } catch (e: Exception) {
            ApiResponse.Failure(e)
        }
    }


    /**
     * Runs uploadBgSampleResult on the IO dispatcher and returns its UploadResult unchanged.
     */
    override suspend fun uploadBgSample(
        uuid: String,
        bgSample: BgSample,
        file: File
    ): UploadResult =
        withContext(Dispatchers.IO) {
            // The uuid argument is passed on as the sample's uuid.
            uploadBgSampleResult(
                uuid = uuid,
                bgSample = bgSample,
                file = file
            )
        }

    /**
     * Pages background walks. limit and desc are non-null, so they are always sent, while
     * next_cursor and modified_after are left out when null.
     */
    override suspend fun getBackgroundWalks(
        limit: Int,
        nextCursor: String?,
        modifiedAfter: String?,
        descending: Boolean // false = ascending, true = descending
    ): ApiResponse<BackgroundWalkDataResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = httpClient.get(baseUrl + "sdk/v1/data/background/list/") {
                    parameter("limit", limit)
                    parameter("next_cursor", nextCursor)
                    parameter("desc", descending)
                    parameter("modified_after", modifiedAfter)
                }
                val payload = response.body<BackgroundWalkDataResponse>()
                if (response.status.isSuccess()) {
                    logger.i(
                        TAG,
                        "getWalks Success - ${response.status.value} ${response.status.description}"
                    )
                    ApiResponse.Success(payload)
                } else {
                    logger.w(
                        TAG,
                        "getWalks Failed - ${response.status.value} ${response.status.description}"
                    )
                    ApiResponse.Failure(
                        IOException("Failed to get walks: HTTP ${response.status.value} ${response.status.description}")
                    )
                }
            } catch (e: Exception) {
                ApiResponse.Failure(e)
            }
        }

    /**
     * Passes this instance as source so the package-level getMotionMeasurement works against this
     * data source. The fully qualified name keeps the call from resolving to this member function.
     */
    override suspend fun getMotionMeasurement(
        uuid: String,
        timeout: Long,
        interval: Long
    ): OSTResult<MotionMeasurementDto> = withContext(Dispatchers.IO) {
        // interval is forwarded as the poll interval. Timeout and polling behaviour live in
        // getMotionMeasurement.
        co.quaneno.android.core.internal.data.datasources.remote.ktor.getMotionMeasurement(source = this@KtorDataSource, timeout = timeout, interval = interval, uuid = uuid)
    }

    /**
     * Runs the three upload steps in order and stops at the first that fails, returning an
     * UploadResult instead of throwing for HTTP failures. The signed target must exist before the
     * file can be posted, and the API is notified only after S3 has accepted the file, so the
     * notification refers to an accepted object.
     */
    override suspend fun uploadInAppMotionMeasurement(
        uuid: String,
        motionMeasurement: OSTMotionMeasurement,
        file: File
    ): UploadResult {
        return withContext(Dispatchers.IO) {
            /**
             * Get upload url
             */
            val s3UrlFetchResponse = getS3Url(
                UploadGetS3UrlRequest(
                    fileType = FileType.JSON.value,
                    uuid = uuid,
                    target = S3Target.IN_APP.value,
                    retentionExpiresAt = Date().toFutureByHours(
                        preferenceManager.retentionPeriodHours,
                        UTC
                    )
                )
            )
            /**
             * Make sure uploadUrl is successfully fetched
             */
            val awsUrl: GetS3UrlResponse
            // awsUrl is a val assigned only in the Success branch. The Failure branch returns,
            // which lets the compiler treat awsUrl as definitely assigned below.
            when (s3UrlFetchResponse) {
                is ApiResponse.Success -> {
                    awsUrl = s3UrlFetchResponse.value
                }

                is ApiResponse.Failure -> {
                    logger.e(
                        TAG,
                        "upload abort - could not get s3 url - ${s3UrlFetchResponse.error.message}",
                        s3UrlFetchResponse.error
                    )
                    val retrySync =
                        s3UrlFetchResponse.errorCode == 0 // the request didn't get to the server
                    val osRetry = s3UrlFetchResponse.errorCode in 502..504 /** service unavailable */

                    // Branches are tried top to bottom and the first match wins. For example, 503
                    // is not 0, so it maps to ServerNetworkUnavailable; 429 maps to RateLimit, 409
                    // to OneStepApi409, null to ClientNetworkUnavailable like 0, and 500 to
                    // OneStepApiError. A null message becomes an empty string in every variant.
                    return@withContext when {
                        retrySync -> UploadResult.ClientNetworkUnavailable(s3UrlFetchResponse.error.message
                            ?: "")

                        osRetry -> UploadResult.ServerNetworkUnavailable(s3UrlFetchResponse.error.message
                            ?: "")

                        (s3UrlFetchResponse.errorCode == 429) -> UploadResult.RateLimit(
                            s3UrlFetchResponse.error.message ?: ""
                        )

                        (s3UrlFetchResponse.errorCode == 409) -> UploadResult.OneStepApi409(
                            s3UrlFetchResponse.error.message ?: ""
                        )

                        (s3UrlFetchResponse.errorCode == null) -> UploadResult.ClientNetworkUnavailable(
                            s3UrlFetchResponse.error.message ?: ""
                        )

                        else -> UploadResult.OneStepApiError(
                            s3UrlFetchResponse.error.message ?: ""
                        )
                    }
                }
            }

            /**
             * Submit the file to upload url
             * using the S3 client
             */
            val uploadResponse = try {
                // Only IOException is mapped to AwsNetworkError here; any other exception from the
                // upload leaves this method.
                submitFormWithBinaryData(
                    response = awsUrl,
                    file = file,
                    client = s3HttpClient
                )
            } catch (e: IOException) {
                val failMsg = "upload abort - aws network fail - ${e.message}"
                logger.w(TAG, failMsg)
                return@withContext UploadResult.AwsNetworkError(failMsg)
            }

            // A non-2xx reply from S3 is split by its code: 400 gives Aws400, 503 gives Aws503,
            // and anything else, such as 403, gives AwsNetworkError. All three carry the same
            // message, which includes the code.
            if (uploadResponse.status.isSuccess().not()) {
                val failMsg =
                    "upload abort - aws network fail - code=${uploadResponse.status.value}"
                logger.w(TAG, failMsg)
                return@withContext when (uploadResponse.status.value) {
                    400 -> UploadResult.Aws400(failMsg)
                    503 -> UploadResult.Aws503(failMsg)
                    else -> UploadResult.AwsNetworkError(failMsg)
                }
            }
            /**
             * Notify of new upload
             */
            val networkUpdateRequest = InAppPerceptionCreateRequest(
                uuid = uuid,
                activityType = OSTActivityType.WALK,
                perceiveTime = motionMeasurement.timestamp.toStringFormat(
                    timeZone = UTC
                ),
                s3Key = awsUrl.key,
                bucket = awsUrl.bucket,
                locale = TimeZone.getDefault().id,
                seconds = motionMeasurement.metadata.seconds ?: 0,
                tags = motionMeasurement.metadata.tags,
                retentionExpiresAt = Date().toFutureByHours(
                    preferenceManager.retentionPeriodHours,
                    UTC
                ),
                customMetadata = motionMeasurement.customMetadata.serialize(),
                note = motionMeasurement.metadata.note,
                assistiveDevice = motionMeasurement.metadata.assistiveDevice,
                levelOfAssistance = motionMeasurement.metadata.levelOfAssistance,
                latitude = motionMeasurement.metadata.geoLat,
                longitude = motionMeasurement.metadata.geoLng,
                pedometer = motionMeasurement.metadata.steps
            )

            // The request built above links this measurement to the object through the key and
            // bucket from the signed-URL response. It always uses the WALK activity type, sends
            // missing seconds as 0, and puts the device's default time-zone id in locale. Its
            // retention expiry is computed again from the current time, so it can be slightly
            // later than the one sent with the S3 URL request.
            val inAppPerceptionCreateRes = inAppPerceptionCreate(request = networkUpdateRequest)
            when (inAppPerceptionCreateRes) {
                is ApiResponse.Success -> return@withContext UploadResult.Success
                is ApiResponse.Failure -> {
                    logger.e(
                        TAG,
                        "upload abort - notify inApp upload network error - ${inAppPerceptionCreateRes.error.message}",
                        inAppPerceptionCreateRes.error
                    )
                    // This uses the same mapping as the S3 URL failure, except that 429 has no
                    // branch here. A rate-limited notification therefore falls through to
                    // OneStepApiError.
                    return@withContext when {
                        inAppPerceptionCreateRes.errorCode == 0 /** couldn't get to the server */ -> UploadResult.ClientNetworkUnavailable(
                            inAppPerceptionCreateRes.error.message ?: ""
                        )

                        inAppPerceptionCreateRes.errorCode in 502..504 /** service unavailable */ -> UploadResult.ServerNetworkUnavailable(
                            inAppPerceptionCreateRes.error.message ?: ""
                        )

                        inAppPerceptionCreateRes.errorCode == 409 /** conflict */ -> UploadResult.OneStepApi409(
                            inAppPerceptionCreateRes.error.message ?: ""
                        )

                        inAppPerceptionCreateRes.errorCode == null -> UploadResult.ClientNetworkUnavailable(
                            inAppPerceptionCreateRes.error.message ?: ""
                        )

                        else -> UploadResult.OneStepApiError(
                            inAppPerceptionCreateRes.error.message ?: ""
                        )
                    }
                }
            }
        }
    }


    /**
     * Submit form with binary data
     */
    suspend fun submitFormWithBinaryData(
        response: GetS3UrlResponse,
        file: File,
        client: HttpClient,
    ): HttpResponse {
        // Multipart/form-data parts built from the file form fields and the file
        val formParts = formData {
            // Adding all the form fields
            response.uploadFileFormFields.forEach { entry -> append(entry.key, entry.value) }

            // Reading file bytes
            val fileBytes = file.readBytes()

            // Defining appropriate headers with content-type and content-disposition
            val headers = Headers.build {
                // The file part is always labelled application/gzip, whatever it holds, and its
                // disposition carries only the file's own name.
                append(
                    HttpHeaders.ContentType,
                    "application/gzip"
                )
                append(
                    HttpHeaders.ContentDisposition,
                    "filename=\"${file.name}\""
                )
            }

            // Adding the binary file data
            append(
                key = "file",
                value = fileBytes,
                headers = headers
            )
        }
        // The parts are built with the signed form fields first and the file last, because S3 POST
        // uploads ignore fields that come after the file. readBytes loads the whole file into
        // memory before the parts are built. The finished parts go to the submitFormWithBinaryData
        // overload that takes the client, the response and the parts.
        return withContext(Dispatchers.IO) {
            submitFormWithBinaryData(
                client,
                response,
                formParts,
            )
        }
    }

    /**
     * Extracts the  s3 url from the server and returns it
     * @param request [UploadGetS3UrlRequest]
     * @return [ApiResponse] of [GetS3UrlResponse]
     */
    suspend fun getS3Url(
        request: UploadGetS3UrlRequest
    ): ApiResponse<GetS3UrlResponse> = withContext(Dispatchers.IO) {
        try {
            // The request fixes the file type, uuid, target and retention expiry. The response
            // supplies the form fields, key and bucket that the upload and notification steps use.
            val response: HttpResponse =
                httpClient.post(baseUrl + "sdk/v1/data_collection/perception/signed_s3_upload_url/") {
                    contentType(ContentType.Application.Json)
                    setBody(request)
                }
            // The body is parsed as `GetS3UrlResponse` only on success, so an error response
            // becomes this HTTP failure with its status as errorCode.
            if (response.status.isSuccess()) {
                ApiResponse.Success(response.body<GetS3UrlResponse>())
            } else ApiResponse.Failure(
                IOException("Failed to get URL: HTTP ${response.status.value} ${response.status.description}"),
                errorCode = response.status.value
            )
        } catch (e: Exception) {
            // Unlike the HTTP failure above, a failure caused by an exception is built without an
            // errorCode argument.
            ApiResponse.Failure(e)
        }
    }
}
