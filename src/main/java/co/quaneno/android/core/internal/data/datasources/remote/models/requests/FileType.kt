/*
 * Names two file formats, each holding a file-name string in value, the JSON one gzip-compressed.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.requests

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class FileType(val value: String) {
    JSON(value = "json.gz"),
    AVRO(value = "file.avro")
}
