package co.quaneno.android.uikit.features.recordFlow.screensData

/**
 * backgroundColor is a colour resource id, used for the track and the icon.
 */
data class SlideToStopButtonData(
    val textData: TextData? = null,
    val backgroundColor: Int,
    val onSlideComplete: () -> Unit,
    val iconData: IconData? = null,
)
