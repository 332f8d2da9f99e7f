package co.quaneno.android.core.external.models.measurement

/**
 * How much help the person needed during a measurement. value is the code stored in the metadata
 * and sent to the server.
 */
enum class OSTLevelOfAssistance(val value: Int) {
    INDEPENDENT(0),
    SUPERVISION(1),
    MINIMAL(2),
    MODERATE(3),
    MAXIMAL(4);

    companion object {
        fun toLevelOfAssistance(value: Int): OSTLevelOfAssistance? = entries.find { it.value == value }
    }
}
