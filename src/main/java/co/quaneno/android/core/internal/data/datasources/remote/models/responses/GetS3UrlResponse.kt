/*
 * Deserialized upload target that carries an id, a destination url, a key, a bucket and extra form
 * fields read from the upload_file_form_fields JSON key.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetS3UrlResponse(
    val uuid: String,
    val url: String,
    val key: String,
    val bucket: String,
    @SerialName("upload_file_form_fields") val uploadFileFormFields: Map<String, String>
)
