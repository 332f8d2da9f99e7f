package co.quaneno.android.uikit.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData

/**
 * The timer text of the recording screen, one character a slot: a character that changes slides
 * up out of its slot while the new one slides in from below. textData gives size, weight and
 * colour; the text shown is always [count].
 */
@Composable
fun AnimatedCounter(
    modifier: Modifier = Modifier,
    count: String,
    textData: TextData? = null
) {
    Row(modifier = modifier) {
        count.forEachIndexed { index, char ->
            AnimatedContent(
                targetState = char,
                transitionSpec = { slideInVertically { it } togetherWith slideOutVertically { -it } },
                label = "counter digit $index"
            ) { digit ->
                OSText(
                    text = digit.toString(),
                    fontSize = textData?.fontSize ?: 16.sp,
                    lineHeight = textData?.fontSize ?: 16.sp,
                    fontWeight = textData?.fontWeight ?: FontWeight.Normal,
                    color = textData?.color ?: MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}
