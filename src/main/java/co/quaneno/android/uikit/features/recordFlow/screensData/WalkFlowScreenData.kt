package co.quaneno.android.uikit.features.recordFlow.screensData

/**
 * Every element defaults to null, so each screen sets only the parts it shows, including
 * playAudio.
 */
data class WalkFlowScreenData(
    val mainIcon: IconData? = null,
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val mainButton: MainButtonData? = null,
    val selectionList: SelectionListData? = null,
    val brandButton: BrandButtonData? = null,
    val borderBrandButton: BorderBrandButtonData? = null,
    val slideToStopButton: SlideToStopButtonData? = null,
    val playAudio : Int? = null
)
