/*
 * Sends a PATCH with a JSON body holding the note, tags and the optional assistance level and
 * device for one measurement uuid, and wraps the outcome in ApiResponse. A 2xx status yields
 * Success with the decoded body, any other status yields Failure with an IOException naming the
 * status, and any thrown exception becomes Failure as well.
 */
package co.quaneno.android.core.internal.data.datasources.remote.ktor

import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice
import co.quaneno.android.core.external.models.measurement.OSTLevelOfAssistance
import co.quaneno.android.core.internal.data.datasources.remote.models.ApiResponse
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.UpdateMotionMeasurementRequest
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.io.IOException

suspend fun updateMotionMeasurement(
    note: String,
    tags: List<String>,
    levelOfAssistance: OSTLevelOfAssistance?,
    assistiveDevice: OSTAssistiveDevice?,
    source: KtorDataSource,
    uuid: String,
): ApiResponse<*> {
    return try {
        val url = "${source.baseUrl}sdk/v1/data_collection/perception/inapp/$uuid"

        // The safe calls send a null field for a missing level or device; otherwise only their
        // value property goes into the request.
        val updateRequest = UpdateMotionMeasurementRequest(
            note = note,
            tags = tags,
            levelOfAssistance = levelOfAssistance?.value,
            assistiveDevice = assistiveDevice?.value
        )

        val httpResponse: HttpResponse = source.httpClient.patch(url) {
            contentType(ContentType.Application.Json)
            setBody(updateRequest)
        }

        // Decoding happens before the status check, so a decoding error on any status ends in the
        // catch's Failure rather than the IOException branch.
        val result = httpResponse.body<Any>()

        return if (httpResponse.status.isSuccess()) {
            source.logger.i(
                KtorDataSource.TAG,
                "updateMotionMeasurement Success - ${httpResponse.status.value} ${httpResponse.status.description}"
            )
            ApiResponse.Success(result)
        } else {
            source.logger.w(
                KtorDataSource.TAG,
                "updateMotionMeasurement Failed - ${httpResponse.status.value} ${httpResponse.status.description}"
            )
            ApiResponse.Failure(
                IOException("Failed to get update measurements: HTTP ${httpResponse.status.value} ${httpResponse.status.description}")
            )
        }
    } catch (e: Exception) {
        ApiResponse.Failure(e)
    }
}
