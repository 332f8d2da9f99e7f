/*
 * Draws a scrollable Compose screen summarising a walk that produced a step count but no full gait
 * analysis, with a fixed action button laid over the bottom of the content. All text, the icon and
 * the button come from one EmptyAnalysisScreenData; nothing is computed locally except the header
 * title derived from its timestamp. The scrolling column and the bottom overlay share one outer
 * Box, so their stacking order decides what is drawn on top. A preview function builds sample data
 * and renders the screen inside the preview theme.
 */
package co.quaneno.android.uikit.features.recordFlow.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.EmptyAnalysisScreenData
import co.quaneno.android.uikit.features.recordFlow.screensData.Recommendation
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData
import co.quaneno.android.uikit.features.summary.components.EmptyScoreCircle
import co.quaneno.android.uikit.ui.components.BrandButton
import co.quaneno.android.uikit.ui.components.FadingSurfaceToTransparent
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.theme.PreviewTheme
import co.quaneno.android.uikit.utils.oneStepBackground
import co.quaneno.android.uikit.utils.toWalkScoreTitle
import java.util.Date

/**
 * The opt-in is required because LocalOverscrollConfiguration is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EmptyAnalysisScreen(
    modifier: Modifier = Modifier,
    screenData: EmptyAnalysisScreenData
) {
    // Children of this Box are stacked in declaration order, so the bottom button box declared
    // after the scrolling column is drawn above it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Providing null for the overscroll configuration removes the stretch or glow effect when
        // the column is scrolled past its ends.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // The Column scrolls
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 100.dp)  // Padding for the button
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header has a fixed 250dp height whatever the content below. The shadow
                // modifier comes before the background, so the background is drawn inside the
                // shadowed layer.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(250.dp)
                        .shadow(10.dp)
                        .oneStepBackground(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The title is derived from the timestamp by toWalkScoreTitle and pinned to
                    // the top centre, 20dp below the header edge.
                    OSText(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 20.dp),
                        text = screenData.timeStamp.toWalkScoreTitle(),
                        fontSize = 16.sp,
                        lineHeight = 22.sp
                    )
                    // The circle is passed a progress of 1f and centred in the header at a fixed
                    // 100dp size.
                    EmptyScoreCircle(
                        modifier = Modifier
                            .size(100.dp)
                            .align(Alignment.Center),
                        progress = 1f
                    )
                }
                // Equal 16dp spacers separate every block in the column, giving a uniform vertical
                // rhythm.
                Spacer(modifier = Modifier.height(16.dp))
                OSText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = screenData.title,
                    fontSize = 20.sp,
                    lineHeight = 28.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The divider is inset 48dp on each side, so it is narrower than the 16dp-inset
                // text blocks around it.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 48.dp),
                    thickness = 0.5.dp
                )
                Spacer(modifier = Modifier.height(16.dp))
                OSText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = screenData.subtitle,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // No size or weight is passed here, so the explanation falls back to the defaults
                // of OSText.
                OSText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = screenData.explanation,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Padding is applied before the background, so the outer 16dp is an unpainted
                // margin and the rounded surfaceDim fill starts inside it. The Row then adds
                // another 16dp inside the fill.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(
                            MaterialTheme.colorScheme.surfaceDim,
                            RoundedCornerShape(8.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The icon resource id is taken directly from the recommendation and drawn
                        // at 20dp.
                        Icon(
                            painter = painterResource(screenData.recommendation.icon),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The heading and list lines share one column beside the icon, so wrapped
                        // lines stay aligned with the text rather than under the icon.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            OSText(
                                text = screenData.recommendation.title,
                                fontSize = 16.sp,
                                lineHeight = 22.sp,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.SemiBold
                            )
                            // One text line is emitted per recommendation string in list order. An
                            // empty list leaves only the heading in the card.
                            screenData.recommendation.recommendations.forEach {
                                OSText(
                                    text = it,
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                        }
                    }
                }
            }
        }
        // Box that holds the fading background and button
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(Color.Transparent)
        ) {
            // The fade is 110dp tall, slightly more than the column's 100dp bottom padding.
            // Content scrolling under the button therefore blends into the surface colour before
            // it reaches the button.
            FadingSurfaceToTransparent(
                Modifier.height(110.dp),
                MaterialTheme.colorScheme.surface
            )
            // Button is aligned to the bottom center
            BrandButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .fillMaxWidth(),
                mainButtonData = screenData.brandButtonData
            )
        }
        Spacer(modifier = Modifier.height(100.dp))
    } // main box

}

/**
 * Renders the screen with fixed sample text so the layout can be checked without real analysis
 * data.
 */
@Preview(showBackground = true)
@Composable
fun EmptyAnalysisScreenPreview() {
    // The current time is used, so the header title in the preview changes with the moment it is
    // rendered.
    val date = Date()
    // The recommendation holds an icon resource, a heading and two numbered instruction lines,
    // which exercises the forEach loop with more than one entry.
    val recommendation = Recommendation(
        R.drawable.ic_parameter_icon,
        "For a complete gait analysis:",
        listOf(
            "1. Place the phone snug against the thigh in a pocket OR phone strap OR hold against the thigh during the entire duration of the walk.",
            "2. Walk in a straight line."
        )
    )
    val data = TextData(
        "Continue",
        24.sp,
        FontWeight.SemiBold,
        null
    )
    // remember keeps the same no-op lambda across recompositions instead of creating a new one
    // each time.
    val onClick = remember { {} }
    val brandButtonData = BrandButtonData(
        data,
        onClick
    )
    // The title and explanation describe a step count captured without gait data, matching the
    // case the empty score circle is drawn for.
    val previewData = EmptyAnalysisScreenData(
        timeStamp = date,
        title = "15 steps measured",
        subtitle = "Great job on completing a walk.",
        explanation = "We managed to capture the number of steps but not a full gait analysis.",
        recommendation = recommendation,
        brandButtonData = brandButtonData
    )
    // PreviewTheme supplies the MaterialTheme colour scheme that the screen reads for surfaceDim,
    // onSurface and surface.
    PreviewTheme {
        EmptyAnalysisScreen(
            screenData = previewData
        )
    }
}
