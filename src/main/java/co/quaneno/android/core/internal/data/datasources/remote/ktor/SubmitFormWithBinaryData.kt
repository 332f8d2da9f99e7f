/*
 * Uploads the given multipart parts to the URL carried in a GetS3UrlResponse and returns the raw
 * HTTP response unchecked, leaving status handling to the caller.
 */
package co.quaneno.android.core.internal.data.datasources.remote.ktor

import co.quaneno.android.core.internal.data.datasources.remote.models.responses.GetS3UrlResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.PartData

suspend fun submitFormWithBinaryData(
    client: HttpClient,
    response: GetS3UrlResponse,
    formData: List<PartData>
): HttpResponse {
    val s3Url = response.url
    return client.submitFormWithBinaryData(
        url = s3Url,
        formData = formData
    )
}
