package co.quaneno.android.uikit.features.summary.models

/**
 * Where the summary was opened from. It travels between screens as its ordinal.
 */
enum class OSTSummaryOrigin {
    CareLog,
    Recording;

    companion object {
        /** An unknown ordinal reads as CareLog. */
        fun toSummaryOrigin(ordinal: Int): OSTSummaryOrigin = entries.getOrElse(ordinal) { CareLog }
    }
}
