/*
 * Draws the app's full-width, pill-shaped primary button. A box painted in the theme's primary
 * color passes taps to the action carried in BrandButtonData. It centers that data's text, size
 * and weight inside the box. The text color comes from the caller, or from the theme's surface
 * color when none is given. A dark-mode preview wraps the button in PreviewTheme.
 */
package co.quaneno.android.uikit.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData
import co.quaneno.android.uikit.ui.theme.PreviewTheme
import co.quaneno.android.uikit.utils.PreviewUtils

/**
 * Default Button of the App
 *
 * @param modifier Modifiers for the Button Component
 * @param mainButtonData Data for the Button Component
 * @param color Text color; falls back to the theme's surface color when null
 */
@Composable
fun BrandButton(
    modifier: Modifier = Modifier,
    mainButtonData: BrandButtonData,
    color: Color? = null,
) {
    // A 50.dp corner radius is more than half the 66.dp height, so the rounded shape draws as a
    // full pill.
    val shape = remember { RoundedCornerShape(50.dp) }
    // Remembered so the same instance survives recomposition; a new MutableInteractionSource on
    // each pass would lose in-progress press state and cut the ripple short.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here. Padding comes before background and clickable, so the 20.dp
    // side insets are neither painted nor tappable. Clip follows background, so it shapes the
    // bounded ripple drawn by clickable rather than the painted pill.
    Box(modifier = modifier.fillMaxWidth()
        .height(66.dp)
        .padding(horizontal = 20.dp)
        .background(
            MaterialTheme.colorScheme.primary,
            shape
        )
        .clip(CircleShape)
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true),
            onClick = {
                mainButtonData.action.invoke()
            },
        ),
        contentAlignment = Alignment.TopStart

        ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {

            // Vertical centering here overrides the Row's Top alignment, so the text sits in the
            // middle of the 66.dp height.
            OSText(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                text = mainButtonData.text.text,
                fontSize = mainButtonData.text.textSize,
                color = color ?: MaterialTheme.colorScheme.surface,
                fontWeight = mainButtonData.text.fontWeight,
                textAlign = TextAlign.Center,
            )
        }

    }

}

/**
 * Uses the default modifier and no color, so the preview shows the surface-color fallback for the
 * text.
 */
@PreviewUtils.DarkModePreviews
@Composable
fun BrandButtonPreview(mainButtonData: BrandButtonData) {
    PreviewTheme {
        BrandButton(modifier = Modifier, mainButtonData = mainButtonData)
    }
}
