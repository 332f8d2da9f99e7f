package co.quaneno.android.uikit.features.recordFlow.screensData

/**
 * Every element defaults to null, so each screen sets only the parts it shows, including
 * soundResource.
 */
data class WalkFlowScreenData(
    val icon: IconData? = null,
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val mainButtonData: MainButtonData? = null,
    val selectionListData: SelectionListData? = null,
    val bottomButtonData: BrandButtonData? = null,
    val borderButtonData: BorderBrandButtonData? = null,
    val slideToStopButton: SlideToStopButtonData? = null,
    val soundResource : Int? = null
)
