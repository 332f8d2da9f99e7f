package co.quaneno.android.core.internal.motion

/**
 * Used as the most past measurements the request asks for.
 */
const val PAST_MEASUREMENTS_LIMIT = 100
