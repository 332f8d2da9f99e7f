/*
 * Polls the measurement list endpoint for one uuid until its first result reports the done status,
 * then returns that entry as a success. Each round makes a GET request. A non-success HTTP status
 * or any thrown exception ends polling at once with an error result. Otherwise the loop waits
 * interval milliseconds before trying again. If the timeout window passes without a done result,
 * it returns a timeout error.
 */
package co.quaneno.android.core.internal.data.datasources.remote.ktor

import co.quaneno.android.core.external.models.OSTResult
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.DtoStatus
import co.quaneno.android.core.internal.data.datasources.remote.models.dto.MotionMeasurementDto
import co.quaneno.android.core.internal.data.datasources.remote.models.responses.MotionMeasurementResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.delay

suspend fun getMotionMeasurement(
    source: KtorDataSource,
    timeout: Long,
    interval: Long,
    uuid: String,
): OSTResult<MotionMeasurementDto> {
    val startTime = System.currentTimeMillis()

    // The deadline is checked only before each round, so a slow request can run past it; with
    // timeout 10000, interval 2000 and instant requests, rounds start at 0, 2000, 4000, 6000 and
    // 8000, so five in all.
    while (System.currentTimeMillis() < startTime + timeout) {
        try {
            val url = "${source.baseUrl}sdk/v1/data/measurement/list/"
            val httpResponse: HttpResponse = source.httpClient.get(url) {
                parameter("uuid", uuid)
            }

            // The body is decoded before the status is checked, so a body that fails to decode
            // reaches the catch below whatever the status.
            val result = httpResponse.body<MotionMeasurementResponse>()

            // Failing statuses are not retried; 404 and 500 get fixed messages, and any other code
            // is reported with its number and description.
            if (!httpResponse.status.isSuccess()) {
                return when (httpResponse.status.value) {
                    404 -> {
                        source.logger.w(KtorDataSource.TAG, "analyzeSample - not found")
                        OSTResult.Error(Exception("Not found"))
                    }

                    500 -> {
                        source.logger.w(KtorDataSource.TAG, "analyzeSample - server error")
                        OSTResult.Error(Exception("Server error"))
                    }

                    else -> {
                        source.logger.w(KtorDataSource.TAG, "analyzeSample - API error - code=${httpResponse.status.value}")
                        OSTResult.Error(
                            RuntimeException("API error: ${httpResponse.status.value} ${httpResponse.status.description}")
                        )
                    }
                }
            }

            // Empty results are only logged; polling goes on.
            if (result.results.isEmpty()) {
                source.logger.w(KtorDataSource.TAG, "analyzeSample - not found")
                OSTResult.Error(Exception("Not found"))
            }

            val motion: MotionMeasurementDto? = result.results.firstOrNull()
            // A first entry that exists but is not yet done falls through to the delay and another
            // round.
            if (motion != null && motion.status == DtoStatus.DONE.value) {
                return OSTResult.Success(motion)
            }
        } catch (ex: Exception) {
            // Network and decoding exceptions also stop polling instead of retrying, and the
            // exception itself is returned to the caller.
            source.logger.w(KtorDataSource.TAG, "analyzeSample - exception: ${ex.message}")
            return OSTResult.Error(ex)
        }

        delay(interval)
    }

    source.logger.w(KtorDataSource.TAG, "analyzeSample - timeout")
    return OSTResult.Error(TimeoutException("Analysis timed out"))
}
