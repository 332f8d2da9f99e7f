package co.quaneno.android.core.external.models.measurement

/**
 * How much of a measurement the analysis could use. value is the code the server returns as
 * result_state and the local store keeps.
 */
enum class OSTResultState(val value: Int) {
    FULL_ANALYSIS(0),
    PARTIAL_ANALYSIS(1),
    EMPTY_ANALYSIS(2)
}

/** The state for a stored or received code, or null for an unknown code. */
fun Int.toResultState(): OSTResultState? = OSTResultState.entries.find { it.value == this }
