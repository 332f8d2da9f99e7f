package co.quaneno.android.core.internal.recorder

/**
 * Evaluates to 360,000 ms (1000 × 60 × 6).
 */
internal const val RECORDER_LIMIT_MS = 1000L * 60 * 6 // 6 minutes max
