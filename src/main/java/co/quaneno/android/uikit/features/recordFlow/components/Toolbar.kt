package co.quaneno.android.uikit.features.recordFlow.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData
import co.quaneno.android.uikit.ui.components.OSText

/**
 * The SDK screens' 60dp top bar: the start icon on the left, the title in the middle and the end
 * icons on the right. Each part is drawn only when the data has it.
 */
@Composable
fun Toolbar(modifier: Modifier = Modifier, toolBarData: ToolBarData) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 8.dp)
    ) {
        toolBarData.startIcon?.let { ToolbarIcon(Modifier.align(Alignment.CenterStart), it) }
        toolBarData.title?.let { title ->
            OSText(
                modifier = Modifier.align(Alignment.Center),
                text = title.text,
                fontSize = title.fontSize,
                fontWeight = title.fontWeight,
                color = title.color ?: MaterialTheme.colorScheme.onSurface
            )
        }
        toolBarData.endIcons?.let { icons ->
            Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                icons.forEach { ToolbarIcon(Modifier, it) }
            }
        }
    }
}

@Composable
private fun ToolbarIcon(modifier: Modifier, iconData: IconData) {
    IconButton(modifier = modifier, onClick = { iconData.action?.invoke() }) {
        Icon(
            painter = painterResource(iconData.icon),
            contentDescription = null,
            tint = iconData.tintColor ?: MaterialTheme.colorScheme.onSurface
        )
    }
}
