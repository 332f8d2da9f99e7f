/*
 * Builds two PermissionScreenData samples for Compose previews of the permission request screen,
 * one for each way of granting physical activity access. Both samples share toolbarData, the
 * image_movment icon tinted with the theme color bad, the bold 24.sp title and a 'Try Continue'
 * BrandButtonData. They differ only in subtitle text and in the composable passed as
 * customContent, so each preview shows one pairing of instructions and indication content.
 */
package co.quaneno.android.uikit.features.recordFlow

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.permissions.PermissionScreenData
import co.quaneno.android.uikit.features.permissions.PermissionSettingsIndication
import co.quaneno.android.uikit.features.permissions.PermissionsIndicationContent
import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.ui.theme.bad

/**
 * Each icon action and each button click is an empty lambda, so interacting with either preview
 * changes nothing.
 */
internal class PermissionRequestScreenDataProvider : PreviewParameterProvider<PermissionScreenData> {

    /**
     * The first sample tells the user to accept a prompt and pairs that with
     * PermissionsIndicationContent. The second lists numbered steps for the settings screen and
     * pairs them with PermissionSettingsIndication. customContent is a lambda, so each composable
     * runs only when the screen invokes it, not when this sequence is built.
     */
    override val values: Sequence<PermissionScreenData> = sequenceOf(
        PermissionScreenData(
            toolBarData = toolbarData,
            icon = IconData(
                icon = R.drawable.image_movment,
                tintColor = bad,
                action = {}
            ),
            title = TextData(
                text = "Grant physical activity permission",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            ),
            subtitle = TextData(
                text = "In order to analyze your motion, grant access to your physical activity sensor.\n\nTap the green 'Continue' button, and when prompted, select “Allow”",
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal
            ),
            customContent = { PermissionsIndicationContent() },
            bottomButtonData = BrandButtonData(
                TextData(
                    text = "Try Continue",
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W600
                ),
                {}
            )
        ),
        PermissionScreenData(
            toolBarData = toolbarData,
            icon = IconData(
                icon = R.drawable.image_movment,
                tintColor = bad,
                action = {}
            ),
            title = TextData(
                text = "Grant physical activity permission",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            ),
            subtitle = TextData(
                text = "In order to analyze your motion, grant access to your physical activity sensor.\n" +
                    "1. Tap the green 'Go to settings' button.\n" +
                    "2. Tap the 'Physical activity' button.\n" +
                    "3. Change to ”Allow”",
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal
            ),
            customContent = { PermissionSettingsIndication() },
            bottomButtonData = BrandButtonData(
                TextData(
                    text = "Try Continue",
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W600
                ),
                {}
            )
        )
    )
}
