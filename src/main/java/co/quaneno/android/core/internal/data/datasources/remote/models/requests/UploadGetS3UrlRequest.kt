/*
 * Serializable body asking for an S3 upload URL, carrying file type, uuid, target text and an
 * optional retention expiry.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.requests

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UploadGetS3UrlRequest(
    @SerialName("file_type")
    val fileType: String,
    val uuid: String,
    val target: String,
    @SerialName("retention_expires_at")
    val retentionExpiresAt: String?,
)
