/*
 * Draws the car log's empty state from a CarLogScreenState.Empty as a top-down stack: a circular
 * icon badge, a centred title, then an optional subtitle and an optional bordered button,
 * separated by fixed spacers. The state supplies the icon, the texts and their size and weight,
 * while paddings, line heights, badge and button sizes are fixed here. The preview fills every
 * optional field, so all branches render inside PreviewTheme.
 */
package co.quaneno.android.uikit.features.carlog.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.carlog.models.CarLogScreenState
import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.ui.components.BorderBrandButton
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.theme.PreviewTheme
import co.quaneno.android.uikit.ui.theme.TextSize
import co.quaneno.android.uikit.utils.oneStepBackground
import co.quaneno.android.uikit.utils.PreviewUtils

@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    emptyScreenState: CarLogScreenState.Empty
) {
    // The outer Box fills the space it is given and pins the column to the top centre, so short
    // content sits near the top instead of being centred vertically.
    Box(
        modifier = modifier
            .oneStepBackground()
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Children default to Start alignment; each one sets CenterHorizontally itself, so
        // anything added without that align call will hug the left edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(30.dp))

            // The badge is a 112dp circle filled with the theme background colour, with the icon
            // centred inside it.
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.background,
                        shape = CircleShape
                    )
                    .align(Alignment.CenterHorizontally)
                    .size(112.dp)
            ) {
                // The tint replaces the drawable's own colours with the theme error colour, and
                // the content description is a fixed string rather than coming from the state.
                Icon(
                    painter = painterResource(emptyScreenState.iconData.icon),
                    contentDescription = "Care log empty screen icon",
                    modifier = Modifier.align(Alignment.Center),
                    tint = MaterialTheme.colorScheme.error
                )
            }

            Spacer(modifier = Modifier.height(30.dp))

            // The font size and weight come from the state, but the 37sp line height is fixed, so
            // it does not scale with the size chosen there.
            OSText(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
                text = emptyScreenState.title.text,
                fontSize = emptyScreenState.title.textSize,
                lineHeight = 37.sp,
                fontWeight = emptyScreenState.title.fontWeight,
                textAlign = TextAlign.Center
            )

            // When the subtitle is null, neither its 10dp spacer nor its text is emitted, and the
            // button's 30dp spacer then follows the title directly.
            emptyScreenState.subtitle?.let {
                Spacer(modifier = Modifier.height(10.dp))
                OSText(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 36.dp),
                    text = it.text,
                    fontSize = it.textSize,
                    lineHeight = 28.sp,
                    fontWeight = it.fontWeight,
                    textAlign = TextAlign.Center
                )

            }
            // The copy overrides whatever colour the caller put in buttonData with onSurface, so
            // the state's colour never reaches the button; the size is fixed at 180 by 32dp.
            emptyScreenState.buttonData?.let {
                Spacer(modifier = Modifier.height(30.dp))
                BorderBrandButton(
                    modifier = Modifier
                        .width(180.dp)
                        .align(Alignment.CenterHorizontally)
                        .height(32.dp),
                    mainButtonData = it.copy(
                        color = MaterialTheme.colorScheme.onSurface
                    )
                )
            }
            // This trailing gap is always added, so with both optional parts null the column ends
            // 30dp below the title.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}

@PreviewUtils.DarkModePreviews
@Composable
fun EmptyScreenPreview() {
    // PreviewTheme provides the MaterialTheme colours that EmptyScreen and the button data read;
    // the title's \r\n breaks split it into three lines.
    PreviewTheme {
        EmptyScreen(
            emptyScreenState = CarLogScreenState.Empty(
                iconData = IconData(
                    icon = com.ralvino.android.R.drawable.ic_feedback
                ),
                title = TextData(
                    text = "A car log is where\r\nyou keep track of\r\nall your car’s history.",
                    fontSize = TextSize.LARGE,
                    fontWeight = FontWeight.W400
                ),
                subtitle = TextData(
                    text = "Add new info into your car log at any time so you can keep track of car servicing and expenses.\n\nYou’ll be able to see all your car’s service history here so you can look back at a later time.",
                    fontSize = TextSize.SMALL,
                    fontWeight = FontWeight.W400
                ),
                buttonData = BorderBrandButtonData(
                    text = TextData(
                        text = "The enjoy CTA",
                        fontSize = TextSize.BASE,
                        fontWeight = FontWeight.W800
                    ),
                    action = {},
                    color = MaterialTheme.colorScheme.onSurface
                ),
            )
        )
    }
}
