/*
 * Composable that draws one centered line of instruction text, styled from the screen data's
 * subtitle settings.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.recording

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.features.recordFlow.screensData.RecordingScreenData
import co.quaneno.android.uikit.ui.components.OSText

class RecordingInstructionsText(private val screenData: RecordingScreenData){
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, text: String) {
        // Only size and weight come from the subtitle style; line height is fixed at 37 sp and
        // color follows the current Material theme's surface color.
        OSText(text = text, fontSize = screenData.subtitle.textSize, lineHeight = 37.sp, color = MaterialTheme.colorScheme.surface, fontWeight = screenData.subtitle.fontWeight, textAlign = TextAlign.Center)
    }
}
