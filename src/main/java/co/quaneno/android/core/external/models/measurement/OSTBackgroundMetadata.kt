/*
 * Serializable MeasurementMetadata implementation that adds device and analysis version fields;
 * every field is nullable and defaults to null.
 */
package co.quaneno.android.core.external.models.measurement

import co.quaneno.android.core.internal.data.domain.MeasurementMetadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OSTBackgroundMetadata(
    override val locale: String? = null,
    override val seconds: Int? = null,
    override val steps: Int? = null,
    val device: String? = null,
    @SerialName("analysis_version") val analysisVersion: String? = null,
    @SerialName("last_modified") override val lastModified: String? = null
): MeasurementMetadata
