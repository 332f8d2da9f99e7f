/*
 * Lists the preparation-screen durations, and duration gives each one's display text: "None" or
 * the number of seconds.
 */
package co.quaneno.android.uikit.features.recordFlow.configurations

enum class OSTPrepareDuration {
    NONE,
    FIVE_SECONDS,
    TEN_SECONDS;

    val duration : String
        get() = when(this) {
            NONE -> "None"
            FIVE_SECONDS -> "5"
            TEN_SECONDS -> "10"
        }
}
