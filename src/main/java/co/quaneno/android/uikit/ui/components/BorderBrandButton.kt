/*
 * Draws a tall, pill-shaped, outlined button from a BorderBrandButtonData, with an optional
 * leading icon and a text label centred inside it, and runs the data's action when tapped. The one
 * nullable color in the data tints the border, icon and text alike. When it is null, all three
 * fall back to the theme's onSurface color. A dark-mode preview wraps the button in PreviewTheme.
 */
package co.quaneno.android.uikit.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData
import co.quaneno.android.uikit.ui.theme.PreviewTheme
import co.quaneno.android.uikit.utils.PreviewUtils

@Composable
fun BorderBrandButton(
    modifier: Modifier = Modifier,
    mainButtonData: BorderBrandButtonData
) {
    // The corner radius is larger than half the 66dp height, and Compose scales oversized corners
    // down to fit. Each corner then ends up at 33dp, so the border outline is a full pill.
    val shape = remember { RoundedCornerShape(50.dp) }
    // Remembered so the clickable modifier keeps the same interaction source, and with it any
    // ripple in progress, across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val borderColor: Color = mainButtonData.color ?: MaterialTheme.colorScheme.onSurface

    // The border and background are drawn before the clip, and the clickable comes after it. This
    // bounds the ripple and the touch feedback to the circular clip.
    Box(
        modifier = modifier
            .height(66.dp)
            .border(1.dp, borderColor, shape)
            .background(Color.Transparent, shape)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = { mainButtonData.action() }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Sizing the Row to its content and centring it in the Box keeps the icon and label
        // grouped in the middle. The Box's TopStart content alignment does not apply here, because
        // the Row sets its own alignment.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.Center)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
        ) {

            // Without an icon, both the icon and its 10dp spacer are skipped, so the label alone
            // is centred and has no leading gap.
            if (mainButtonData.iconData != null) {
                Icon(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    painter = painterResource(mainButtonData.iconData.icon),
                    contentDescription = stringResource(id = R.string.long_cta_icon),
                    tint = mainButtonData.color ?: MaterialTheme.colorScheme.onSurface
                )
                // The spacer sits inside the null check, so the gap exists only when an icon
                // precedes the text.
                Spacer(modifier = Modifier.width(10.dp))
            }

            // The text styling comes from the data's text model, while the color follows the same
            // null fallback as the border and icon.
            OSText(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                text = mainButtonData.text.text,
                fontSize = mainButtonData.text.textSize,
                color = mainButtonData.color ?: MaterialTheme.colorScheme.onSurface,
                fontWeight = mainButtonData.text.fontWeight,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@PreviewUtils.DarkModePreviews
@Composable
fun BorderButtonPreview(
    mainButtonData: BorderBrandButtonData
) {
    // The theme wrapper supplies the MaterialTheme color scheme that the null-color fallback
    // reads.
    PreviewTheme {
        BorderBrandButton(
            mainButtonData = mainButtonData
        )
    }
}
