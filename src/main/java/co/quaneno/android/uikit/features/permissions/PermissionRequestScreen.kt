package co.quaneno.android.uikit.features.permissions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.quaneno.android.uikit.features.recordFlow.components.MainIcon
import co.quaneno.android.uikit.features.recordFlow.components.Toolbar
import co.quaneno.android.uikit.ui.components.BrandButton
import co.quaneno.android.uikit.ui.components.OSText

/**
 * Draws a permission request from its data. The toolbar's icons first show the ask-later dialog
 * when the data has one; dismissing it, or leaving a screen without one, runs onAskLater.
 */
@Composable
fun PermissionRequestScreen(it: PermissionScreenData, onAskLater: () -> Unit) {
    val showAskLater = remember { mutableStateOf(false) }
    val askLater: () -> Unit = { if (it.askLaterDialog != null) showAskLater.value = true else onAskLater() }
    val toolBarData = it.toolBarData.copy(
        startIcon = it.toolBarData.startIcon?.copy(action = askLater),
        endIcons = it.toolBarData.endIcons?.map { icon -> icon.copy(action = askLater) }
    )
    Column(modifier = Modifier.fillMaxSize()) {
        Toolbar(toolBarData = toolBarData)
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(Modifier.height(24.dp))
            MainIcon(modifier = Modifier.size(100.dp), iconData = it.icon)
            Spacer(Modifier.height(24.dp))
            OSText(
                text = it.title.text,
                fontSize = it.title.fontSize,
                lineHeight = it.title.fontSize * 1.3f,
                fontWeight = it.title.fontWeight,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            OSText(
                text = it.subtitle.text,
                fontSize = it.subtitle.fontSize,
                lineHeight = it.subtitle.fontSize * 1.4f,
                fontWeight = it.subtitle.fontWeight,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(24.dp))
            it.customContent()
        }
        BrandButton(modifier = Modifier.padding(bottom = 24.dp), mainButtonData = it.bottomButtonData)
    }
    if (showAskLater.value) {
        it.askLaterDialog?.invoke {
            showAskLater.value = false
            onAskLater()
        }
    }
}
