package com.lorvorix.compose.ui.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.lorvorix.compose.ui.theme.celloBlack
import com.lorvorix.compose.ui.theme.noirTextFamily

/**
 * The app's text: its own face and black unless the caller gives another family or colour.
 */
@Composable
fun OnestepPrimaryText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = PRIMARY_TEXT_SIZE.sp,
    color: Color = celloBlack,
    textAlign: TextAlign = TextAlign.Center,
    fontWeight: FontWeight = FontWeight.Normal,
    fontFamily: FontFamily = noirTextFamily,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) {
    Text(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        color = color,
        textAlign = textAlign,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
    )
}

/** Form used by the buttons: size and weight under short names. */
@Composable
fun OnestepPrimaryText(
    modifier: Modifier = Modifier,
    text: String,
    size: TextUnit,
    color: Color,
    weight: FontWeight,
) = OnestepPrimaryText(modifier = modifier, text = text, fontSize = size, color = color, fontWeight = weight)

/** Form used by the comparison headers: the size is named textSize. */
@Composable
fun OnestepPrimaryText(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit,
    fontWeight: FontWeight,
    color: Color = celloBlack,
) = OnestepPrimaryText(modifier = modifier, text = text, fontSize = textSize, color = color, fontWeight = fontWeight)

/** One line only; longer text ends with an ellipsis. */
@Composable
fun OnestepPrimarySingleLineText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = PRIMARY_TEXT_SIZE.sp,
    color: Color = celloBlack,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    Text(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        color = color,
        fontWeight = fontWeight,
        fontFamily = noirTextFamily,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun OnestepPrimaryTextWithAnnotatedText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    fontSize: TextUnit = PRIMARY_TEXT_SIZE.sp,
    color: Color = celloBlack,
    textAlign: TextAlign = TextAlign.Center,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    Text(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        color = color,
        textAlign = textAlign,
        fontWeight = fontWeight,
        fontFamily = noirTextFamily,
    )
}
