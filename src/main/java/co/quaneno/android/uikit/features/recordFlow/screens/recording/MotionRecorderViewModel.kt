package co.quaneno.android.uikit.features.recordFlow.screens.recording

/**
 * Initial timer text, in two-digit minutes:seconds form, for zero elapsed time.
 */
private const val DEFAULT_DISPLAY_START_TIME = "00:00"
