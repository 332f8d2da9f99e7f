package co.quaneno.android.uikit.features.carlog.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.quaneno.android.uikit.features.carlog.components.Info
import co.quaneno.android.uikit.features.carlog.components.NoticeCard
import co.quaneno.android.uikit.features.carlog.models.CarLogScreenState
import co.quaneno.android.uikit.features.carlog.models.NoticeCardData

/**
 * One tab of the care log: its notice cards on top, then the shimmer, the empty screen, the
 * in-app walks or the background records, as the state says.
 */
@Composable
fun CareLogContentScreen(
    modifier: Modifier = Modifier,
    state: CarLogScreenState,
    onClickItem: (String) -> Unit = {}
) {
    Column(modifier = modifier) {
        state.noticeCards().forEach {
            NoticeCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                noticeCardData = it
            )
        }
        when (state) {
            CarLogScreenState.Loading -> CarLogShimmer()
            is CarLogScreenState.Empty -> EmptyScreen(emptyScreenState = state)
            is CarLogScreenState.Content -> InAppCarLogScreen(items = state.items, onClickItem = onClickItem)
            is CarLogScreenState.Background -> {
                Info(infoData = state.infoData)
                BackgroundScreen(backgroundRecords = state.records)
            }
        }
    }
}

private fun CarLogScreenState.noticeCards(): List<NoticeCardData> = when (this) {
    CarLogScreenState.Loading -> emptyList()
    is CarLogScreenState.Empty -> noticeCards
    is CarLogScreenState.Content -> noticeCards
    is CarLogScreenState.Background -> noticeCards
}
