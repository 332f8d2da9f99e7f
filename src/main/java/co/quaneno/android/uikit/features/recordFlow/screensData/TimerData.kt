package co.quaneno.android.uikit.features.recordFlow.screensData

/**
 * The timer text of the recording screen; isCountDown is true while the get-ready countdown runs.
 */
data class TimerData(
    val text: TextData,
    val isCountDown: Boolean,
)
