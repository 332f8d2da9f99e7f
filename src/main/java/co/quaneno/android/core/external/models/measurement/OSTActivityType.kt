package co.quaneno.android.core.external.models.measurement

import kotlinx.serialization.Serializable

/**
 * The kinds of motion measurement the SDK records. displayName is the form stored locally and sent
 * to the server as the measurement type.
 */
@Serializable
enum class OSTActivityType(val displayName: String) {
    WALK("walk"),
    STS("sts"),
    TUG("tug")
}
