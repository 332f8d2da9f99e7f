/*
 * Lays out a bullet glyph beside caller-supplied composable content in a start-aligned row,
 * forming one item of a bulleted list. The color and fontSize parameters style only the bullet;
 * the content lambda sets its own text style.
 */
package co.quaneno.android.uikit.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BulletPointText(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    fontSize: TextUnit = 16.sp, // Default font size
    text: @Composable () -> Unit
) {
    Row(
        modifier = modifier, // Use the modifier passed from outside
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The bullet stays pinned to the row top with an 8.dp gap, so it lines up with the first
        // line when the content wraps.
        Text(
            text = "•",
            modifier = Modifier
                .padding(end = 8.dp)
                .align(Alignment.Top),
            color = color,
            fontSize = fontSize
        )
        // The 4.dp top padding nudges the content down to line up with the bullet.
        // CenterVertically only moves the box when the bullet is taller than the content.
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(top = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            text()
        }
    }
}
