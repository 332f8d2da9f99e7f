package co.quaneno.android.uikit.features.recordFlow.screens.flowScreens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.quaneno.android.uikit.features.recordFlow.components.MainIcon
import co.quaneno.android.uikit.features.recordFlow.components.WalkFlowSelectionItem
import co.quaneno.android.uikit.features.recordFlow.screensData.WalkFlowScreenData
import co.quaneno.android.uikit.ui.components.BorderBrandButton
import co.quaneno.android.uikit.ui.components.BrandButton
import co.quaneno.android.uikit.ui.components.OSText

/**
 * One step of the walk flow drawn from its data: icon, title, subtitle, the selection list, the
 * main round button, and the bottom buttons. A screen with a sound resource plays it when shown.
 * Selecting an item of a single-select list reports it at once; a multi-select list reports the
 * whole selection on each change.
 */
@Composable
fun WalkFlowScreen(
    data: WalkFlowScreenData,
    modifier: Modifier = Modifier,
    onPlayAudioClicked: (Int) -> Unit = {},
    onNavigationBackClicked: () -> Unit = {},
) {
    BackHandler { onNavigationBackClicked() }
    data.soundResource?.let { sound ->
        LaunchedEffect(sound) { onPlayAudioClicked(sound) }
    }
    val selected = remember(data) { mutableStateOf(emptyList<Int>()) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        data.icon?.let { icon ->
            MainIcon(modifier = Modifier.size(100.dp), backgroundColor = icon.color, iconData = icon)
            Spacer(Modifier.height(24.dp))
        }
        data.title?.let { title ->
            OSText(
                text = title.text,
                fontSize = title.fontSize,
                lineHeight = title.fontSize * 1.3f,
                fontWeight = title.fontWeight,
                color = title.color ?: MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
        }
        data.subtitle?.let { subtitle ->
            OSText(
                text = subtitle.text,
                fontSize = subtitle.fontSize,
                lineHeight = subtitle.fontSize * 1.4f,
                fontWeight = subtitle.fontWeight,
                color = subtitle.color ?: MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
        }
        data.selectionListData?.let { list ->
            list.data.forEachIndexed { index, item ->
                WalkFlowSelectionItem(
                    modifier = item.iconHeight?.let { Modifier.height(it + 40.dp) } ?: Modifier,
                    selectionItemData = item,
                    selected = index in selected.value,
                    onItemClick = {
                        selected.value = if (!list.multiSelect) listOf(index)
                        else if (index in selected.value) selected.value - index
                        else (selected.value + index).sorted()
                        list.onSelectionChanged(selected.value)
                    }
                )
            }
        }
        data.mainButtonData?.let { button ->
            Spacer(Modifier.height(40.dp))
            BrandButton(
                modifier = Modifier.height(120.dp),
                mainButtonData = co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData(button.text, button.action)
            )
        }
        Spacer(Modifier.height(24.dp))
        data.borderButtonData?.let { button ->
            BorderBrandButton(modifier = Modifier.fillMaxWidth(), mainButtonData = button)
            Spacer(Modifier.height(16.dp))
        }
        data.bottomButtonData?.let { button ->
            BrandButton(mainButtonData = button)
        }
    }
}
