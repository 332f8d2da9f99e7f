package co.quaneno.android.uikit.features.carlog.models

import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData

/**
 * What one tab of the care log shows: a shimmer while loading, an empty screen, the in-app walks
 * or the background records. Notice cards (permissions, background monitoring) show above the
 * empty screen and the lists.
 */
sealed class CarLogScreenState {

    object Loading : CarLogScreenState()

    data class Empty(
        val iconData: IconData,
        val title: TextData,
        val subtitle: TextData? = null,
        val buttonData: BorderBrandButtonData? = null,
        val noticeCards: List<NoticeCardData> = emptyList()
    ) : CarLogScreenState()

    data class Content(
        val items: List<CarLogItemData>,
        val noticeCards: List<NoticeCardData> = emptyList()
    ) : CarLogScreenState()

    data class Background(
        val infoData: InfoData,
        val records: Map<String, List<BackgroundLogItemData>>,
        val noticeCards: List<NoticeCardData> = emptyList()
    ) : CarLogScreenState()
}
