/*
 * Serializable request whose sex, age and surgery fields all default to null, so callers may leave
 * any unset.
 */
package co.quaneno.android.core.internal.data.datasources.remote.models.requests

import co.quaneno.android.core.internal.data.datasources.remote.models.dto.SurgeryDto
import kotlinx.serialization.Serializable

@Serializable
data class NormsRequest(
    val sex: String? = null,
    val age: Int? = null,
    val surgery: SurgeryDto? = null
)
