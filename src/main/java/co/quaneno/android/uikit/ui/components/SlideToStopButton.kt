/*
 * Wraps a classic Android slide-to-act view in Jetpack Compose to make a "slide to stop" control.
 * The composable builds a SlideToActionButton inside AndroidView, copies text, colors and a
 * completion listener onto it, and passes the view's completion event to the caller's lambda.
 * Default colors follow OSTTheme.darkTheme when it is set, or the system dark-theme setting
 * otherwise.
 */
package co.quaneno.android.uikit.ui.components

import android.graphics.Color
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import co.quaneno.android.uikit.OSTTheme
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.SlideToStopButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData

@Composable
fun SlideToStopButton(
    modifier: Modifier = Modifier,
    data: SlideToStopButtonData,
    textColor: Int = if (OSTTheme.darkTheme ?: isSystemInDarkTheme()) Color.BLACK else Color.WHITE,
    innerColor: Int = if (OSTTheme.darkTheme ?: isSystemInDarkTheme()) Color.BLACK else Color.WHITE,
    borderColor: Int = if (OSTTheme.darkTheme ?: isSystemInDarkTheme()) Color.BLACK else Color.WHITE,
    onSlideComplete: () -> Unit
) {
        AndroidView(
            factory = { context ->
                SlideToActionButton(context).apply {
                    // Text is set only when textData is present; otherwise the view keeps its
                    // starting text.
                    data.textData?.let { text = it.text }
                    setTextColor(textColor)
                    setInnerColor(innerColor)
                    setBorderColor(borderColor)
                    // backgroundColor is a color resource id resolved here without a theme, and
                    // the same color fills both the outer track and the icon.
                    setOuterColor(context.resources.getColor(data.backgroundColor, null))
                    setIconColor(context.resources.getColor(data.backgroundColor, null))
                    setIconMargin(40)
                    // The view's callback is adapted to the plain lambda parameter, so callers
                    // never deal with the view type.
                    setOnSlideCompleteListener(object: SlideToActionButton.OnSlideCompleteListener{
                        override fun onSlideComplete(view: SlideToActionButton) { onSlideComplete() }
                    })
                }
            },
        modifier = modifier)
}

/**
 * Renders the button with a red background and no-op callbacks.
 */
@Preview
@Composable
fun SlideToStopButtonPreview() {
    SlideToStopButton(
        modifier = Modifier.padding(16.dp),
        data = SlideToStopButtonData(
            iconData = IconData(
                icon = R.drawable.ic_x
            ),
            textData = TextData(
                text = "Slide to stop",
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal
            ),
            backgroundColor = R.color.red,
            onSlideComplete = {}
        ),
        textColor = if (OSTTheme.darkTheme ?: isSystemInDarkTheme()) Color.BLACK else Color.WHITE,
        onSlideComplete = {}
    )
}
