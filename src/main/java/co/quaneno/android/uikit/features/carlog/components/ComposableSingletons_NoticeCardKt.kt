/*
 * Holds a composable lambda that draws NoticeCard with a fixed message and one bordered button, so
 * the card can be rendered without a caller supplying data.
 */
package co.quaneno.android.uikit.features.carlog.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.features.carlog.models.NoticeCardData
import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData

object ComposableSingletons_NoticeCardKt {
    /**
     * The message is 16.sp normal weight and the button label 14.sp W600. The button color is read
     * from MaterialTheme.colorScheme.onSurface inside the lambda, so it follows whatever theme is
     * active where the lambda runs. Its action is empty, so a tap does nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        NoticeCard(
            modifier = Modifier,
            noticeCardData = NoticeCardData(
                textData = TextData(
                    text = "Your clinician cannot monitor your walks at home before allowing battery permissions.",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                ),
                button = BorderBrandButtonData(
                    text = TextData(
                        text = "Go to settings",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    action = {},
                ),
            ),
        )
    }
}
