package co.quaneno.android.uikit.features.permissions

import androidx.compose.runtime.Composable
import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData

/**
 * A permission request screen: its toolbar, icon, texts, an optional extra content under the texts,
 * the bottom button, and the dialog shown when the user leaves it to be asked later.
 */
data class PermissionScreenData(
    val toolBarData: ToolBarData,
    val icon: IconData,
    val title: TextData,
    val subtitle: TextData,
    val customContent: @Composable () -> Unit = {},
    val bottomButtonData: BrandButtonData,
    val askLaterDialog: (@Composable (onDismiss: () -> Unit) -> Unit)? = null,
)
