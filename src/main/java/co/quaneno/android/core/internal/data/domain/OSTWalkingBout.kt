package co.quaneno.android.core.internal.data.domain

/**
 * Data class representing a walking bout
 *
 */
data class OSTWalkingBout(
    val steps: Int,
    val startTime: String,
    val endTime: String
)
