/*
 * Two upload targets; serialization uses constant names, while value holds separate lowercase
 * strings.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.requests

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class S3Target(val value: String) {
    IN_APP("inapp"),

    BACKGROUND("background")
}
