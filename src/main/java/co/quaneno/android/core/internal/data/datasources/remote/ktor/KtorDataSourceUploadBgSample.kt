/*
 * Uploads a background-sample file in three steps: it gets an S3 URL from the API, posts the
 * file's bytes to that URL through the separate S3 client, then registers the stored object with a
 * background-perception create call. A failure at any step returns early with an UploadResult
 * variant chosen from the status code. Callers can then tell client network loss, server outage,
 * rate limiting, conflict and storage errors apart. UploadResult.Success is returned only when all
 * three steps succeed.
 */
package co.quaneno.android.core.internal.data.datasources.remote.ktor

import co.quaneno.android.core.internal.data.datasources.remote.models.ApiResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.UploadResult
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.BackgroundPerceptionCreateRequest
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.FileType
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.S3Target
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.UploadGetS3UrlRequest
import co.quaneno.android.core.internal.data.domain.BgSample
import co.quaneno.android.core.internal.utils.UTC
import co.quaneno.android.core.internal.utils.toFutureByHours
import co.quaneno.android.core.internal.utils.toStringFormat

import io.ktor.http.isSuccess

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.TimeZone

suspend fun KtorDataSource.uploadBgSampleResult(
    uuid: String,
    file: File,
    bgSample: BgSample
): UploadResult {
    val fileType = FileType.JSON.value
    val fileTarget = S3Target.BACKGROUND.value
    // Expiry is the current time moved forward by retentionPeriodHours in UTC; with 72 hours, the
    // S3 URL request carries a time three days ahead.
    val expiresAt = Date().toFutureByHours(preferenceManager.retentionPeriodHours, UTC)
    val s3UrlRequest = UploadGetS3UrlRequest(fileType,uuid,fileTarget,expiresAt)
    when (val api = getS3Url(s3UrlRequest)) {
        is ApiResponse.Failure -> {
            val message = "upload abort - could not get s3 url - ${api.error.message}"
            logger.e(KtorDataSource.TAG,message,api.error)
            // A code of 0 marks a client-side network failure; a null errorCode, the default in
            // Failure, matches no branch and ends in OneStepApiError.
            return when(api.errorCode) {
                0 -> UploadResult.ClientNetworkUnavailable(api.error.message ?: "")
                503, 502, 504 -> UploadResult.ServerNetworkUnavailable(api.error.message ?: "")
                429 -> UploadResult.RateLimit(api.error.message ?: "")
                409 -> UploadResult.OneStepApi409(api.error.message ?: "")
                else -> UploadResult.OneStepApiError(api.error.message ?: "")
            }
        }
        is ApiResponse.Success -> {
            val s3Url = api.value
            // Only IOException is caught here; any other exception from the upload propagates out
            // of this suspend function.
            val awsResponse = try {
                submitFormWithBinaryData(s3Url,file, s3HttpClient)
            } catch (e: IOException) {
                val message = "upload abort - aws network fail - ${e.message}"
                logger.w(KtorDataSource.TAG,message)
                return UploadResult.AwsNetworkError(message)
            }
            // isSuccess accepts any 2xx status, and only then is the object registered with the
            // API.
            if (awsResponse.status.isSuccess()) {
                val timeStamp = bgSample.timestamp.toStringFormat(timeZone = UTC)
                // This is computed again after the upload, so it can be slightly later than the
                // expiry sent with the URL request.
                val retentionExpiresAt = Date().toFutureByHours(preferenceManager.retentionPeriodHours, UTC)
                val timeZone = TimeZone.getDefault().id
                val backgroundPerceptionCreateRequest = BackgroundPerceptionCreateRequest(
                    uuid, timeStamp, s3Url.key, s3Url.bucket, retentionExpiresAt, timeZone, bgSample.trigger)
                when(val api = bgPerceptionCreate(backgroundPerceptionCreateRequest)) {
                    is ApiResponse.Failure -> {
                        logger.e(KtorDataSource.TAG,"upload abort - notify bg sample upload network error - ${api.error.message}",api.error)
                        // 429 has no branch here, so a rate-limited create call ends as
                        // OneStepApiError rather than RateLimit.
                        return when(api.errorCode) {
                            0 -> UploadResult.ClientNetworkUnavailable(api.error.message ?: "")
                            503, 502, 504 -> UploadResult.ServerNetworkUnavailable(api.error.message ?: "")
                            409 -> UploadResult.OneStepApi409(api.error.message ?: "")
                            else -> UploadResult.OneStepApiError(api.error.message ?: "")
                        }
                    }
                    is ApiResponse.Success<*> -> {
                        return UploadResult.Success
                    }
                }
            }
            else { // aws failure
                val message = "upload abort - aws network fail - code=${awsResponse.status.value}"
                logger.w(KtorDataSource.TAG,message)
                // Only 400 and 503 get their own results; for example, a 403 from storage becomes
                // AwsNetworkError.
                return when(awsResponse.status.value) {
                    400 -> UploadResult.Aws400(message)
                    503 -> UploadResult.Aws503(message)
                    else -> UploadResult.AwsNetworkError(message)
                }
            }
        }
    }
}
