/*
 * Draws a circular, clickable badge with a centred 50dp icon. The image, tint and click action
 * come from IconData, with theme colours used when none are given. Two preview functions wrap it
 * at 100dp.
 */
package co.quaneno.android.uikit.features.recordFlow.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import co.quaneno.android.uikit.features.recordFlow.screensData.IconData

@Composable
fun MainIcon(
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    iconData: IconData
) {
    // The caller's modifier is chained after clip, background and clickable, so a size passed in,
    // as in the previews, sets the circle's size, and the fill and click area stay clipped to the
    // circle.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .clip(CircleShape)
            .background(backgroundColor ?: MaterialTheme.colorScheme.surfaceDim)
            .clickable { iconData.action?.invoke() }
            .then(modifier)
    ) {
        // The icon stays 50dp whatever the badge size, so in a 100dp badge it fills half the
        // width. The tint falls back to the theme's secondary colour.
        Icon(
            painter = painterResource(iconData.icon),
            contentDescription = "image description",
            Modifier
                .size(50.dp)
                .align(Alignment.Center),
            tint = iconData.tintColor ?: MaterialTheme.colorScheme.secondary

        )
    }
}

@Composable
fun PreWalkMainIconPreview(iconData: IconData) {
    MainIcon(modifier = Modifier.size(100.dp), iconData = iconData)
}

@PreviewLightDark
@Composable
fun PreWalkMainIconPreview2(iconData: IconData) {
    MainIcon(modifier = Modifier.size(100.dp), iconData = iconData)
}
