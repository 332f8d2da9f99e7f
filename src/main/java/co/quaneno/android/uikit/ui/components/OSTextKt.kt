/*
 * Renders a string through Material3 Text, always with the theme font family (OSTTheme.font) and
 * caller-adjustable size, line height, color, weight, alignment, line limit and overflow. By
 * default, text is 16sp with a 22sp line height, uses the onSurface color, has unlimited lines
 * with clipping, and takes the ambient LocalTextStyle as its base style.
 */
package co.quaneno.android.uikit.ui.components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import co.quaneno.android.uikit.OSTTheme

/**
 * [Text] that applies the theme font ([OSTTheme.font]) and, by default, the
 * [MaterialTheme.colorScheme.onSurface] color; callers can override fontSize /
 * fontWeight / color and the other text attributes.
 */
@Composable
fun OSText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    lineHeight: TextUnit = 22.sp,
    color: Color = MaterialTheme.colorScheme.onSurface,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
) {
    // Text merges these explicit attributes over style, so a font family, size or color set in
    // style is replaced by the values passed here.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = OSTTheme.font,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}
