/*
 * Shows a walk score card title as centred, 16sp, normal-weight (W400) text through OSText. Size
 * and placement come from the caller's modifier.
 */
package co.quaneno.android.uikit.features.summary.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.ui.components.OSText

@Composable
fun WalkScoreCardTitle(modifier: Modifier = Modifier, title: String) {
    // Centre alignment applies only within the width the modifier gives the text.
    OSText(
        text = title,
        fontSize = 16.sp,
        fontWeight = FontWeight.W400,
        textAlign = TextAlign.Center,
        modifier = modifier
    )
}
