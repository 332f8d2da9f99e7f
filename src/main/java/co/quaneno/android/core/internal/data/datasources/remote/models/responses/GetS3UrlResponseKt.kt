/*
 * Builds an OkHttp multipart POST that uploads a local file to the response's url. createRequest
 * wraps the body from createMultiPartBody, which writes every returned form field before the file.
 */
@file:JvmName("GetS3UrlResponseKt")

package co.quaneno.android.core.internal.data.datasources.remote.models.responses

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

internal fun GetS3UrlResponse.createMultiPartBody(file: File): MultipartBody {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

    uploadFileFormFields.forEach {
        builder.addFormDataPart(it.key, it.value)
    }

    // The file part is added after the fields and is tagged application/gzip whatever the file
    // actually contains.
    builder.addFormDataPart("file", file.name, file.asRequestBody("application/gzip".toMediaType()))

    return builder.build()
}

internal fun GetS3UrlResponse.createRequest(file: File): Request {
    return Request.Builder()
        .url(url)
        .post(createMultiPartBody(file))
        .build()
}
