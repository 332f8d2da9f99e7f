package co.quaneno.android.core.external.models

/**
 * Represents the intent of an insight.
 *
 * @property GOOD Represents a positive outcome.
 * @property NEUTRAL Represents a neutral outcome.
 * @property BAD Represents a negative outcome.
 */
enum class OSTIntent(val value: String) {
    /**
     * toIntent matches on these strings, so changing one breaks parsing of the old spelling.
     */
    GOOD("good"),
    NEUTRAL("neutral"),
    BAD("bad"),
}
