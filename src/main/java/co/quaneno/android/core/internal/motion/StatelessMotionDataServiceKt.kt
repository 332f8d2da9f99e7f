package co.quaneno.android.core.internal.motion

/**
 * Used as the number of days in the past-measurements window.
 */
const val PAST_MEASUREMENTS_LIMIT = 100
