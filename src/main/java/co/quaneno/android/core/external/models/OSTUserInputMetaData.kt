/*
 * Holds optional user-entered details for a session, such as a note and tags; every field defaults
 * to null, so a default instance carries nothing.
 */
package co.quaneno.android.core.external.models

import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice
import co.quaneno.android.core.external.models.measurement.OSTLevelOfAssistance

data class OSTUserInputMetaData(
    var note: String? = null,
    var tags: List<String>? = null,
    var assistiveDevice: OSTAssistiveDevice? = null,
    var levelOfAssistance: OSTLevelOfAssistance? = null
)
