/*
 * Draws a collapsible summary toolbar whose whole layout follows one progress value, where 0 is
 * collapsed and 1 is expanded. WalkScoreToolBar turns progress into sizes and offsets by linear
 * interpolation, then stacks a title, a toolbar, a score circle or loading shimmer, score values,
 * dividers and a tab row inside one Box. The Surface runs under a density whose font scale is
 * pinned to 1, while the title, toolbar and tabs get the caller's density back. The previews set
 * their height with the same interpolation, between minToolbarHeight and maxToolbarHeight, that
 * they pass in as progress.
 */
package co.quaneno.android.uikit.features.summary.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.recordFlow.components.Toolbar
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData
import co.quaneno.android.uikit.features.recordFlow.toolbarData
import co.quaneno.android.uikit.features.summary.models.WalkScoreCardItem
import co.quaneno.android.uikit.features.summary.screens.maxToolbarHeight
import co.quaneno.android.uikit.features.summary.screens.minToolbarHeight
import co.quaneno.android.uikit.utils.PreviewUtils
import co.quaneno.android.uikit.utils.emptyWalkScoreCardItem
import co.quaneno.android.uikit.utils.walkScoreCardItem
import co.quaneno.android.uikit.ui.theme.gray200

/**
 * Default tab list for the previews. The second argument of each entry equals its position in the
 * list.
 */
val tabs = listOf(
    OSTTabData("Walk", 0, R.drawable.ic_highlights),
    OSTTabData("Run", 1, R.drawable.ic_gait_lab_tab)
)

/**
 * Circle diameter at progress 1; CollapsedCircleSize is the diameter at progress 0.
 */
private val ExpandedCircleSize = 110.dp
private val CollapsedCircleSize = 40.dp

/**
 * The compose lerp does not clamp, so a progress outside 0..1 extrapolates every size and offset
 * below; only the shimmer alpha is coerced.
 */
@Composable
fun WalkScoreToolBar(
    modifier: Modifier = Modifier,
    walkScoreCardItem: WalkScoreCardItem?,
    toolbarData: ToolBarData,
    progress: Float = 1f,
    selectedTabIndex: Int = 0,
    isLoading: Boolean = false,
    tabs: List<OSTTabData>,
    onTabSelected: (Int) -> Unit = {},
) {
    // Captured before the Surface overrides LocalDensity, so the nested providers can restore the
    // caller's density and font scale.
    val currentDensity = LocalDensity.current
    // Same density with the font scale pinned to 1
    val newDensity = Density(currentDensity.density, 1f)
    val screenWidthDpDefault = LocalConfiguration.current.screenWidthDp.dp

    // At progress 0.5 the diameter is lerp(40, 110, 0.5) = 75dp.
    val circleSize = with(LocalDensity.current) {
        lerp(
            CollapsedCircleSize.toPx(),
            ExpandedCircleSize.toPx(),
            progress
        ).toDp()
    }
    val circleStrokeWidth = with(LocalDensity.current) {
        lerp(4.dp.toPx(), 7.dp.toPx(), progress).toDp()
    }
    // Converting sp to px and back under the same density cancels the font scale, so the result
    // runs from 15sp to 40sp; at 0.5 it is 27.5sp.
    val scoreFontSize = with(LocalDensity.current) {
        lerp(15.sp.toPx(), 40.sp.toPx(), progress).toSp()
    }
    // Runs from -15dp to 120dp; at 0.5 it is 52.5dp. The title and score values are placed
    // relative to this offset.
    val circleOffsetY = with(LocalDensity.current) {
        lerp(-15.dp.toPx(), 120.dp.toPx(), progress).toDp()
    }

    // Moves the circle towards the horizontal centre of the screen as the toolbar expands
    val circleOffsetX = with(LocalDensity.current) {
        // The end point centres the circle: on a 400dp-wide screen at progress 1 it is 200 - 110/2
        // = 145dp. At 0.5 the circle is 75dp, so lerp(65, 162.5, 0.5) = 113.75dp.
        lerp(
            65.dp.toPx(),
            screenWidthDpDefault.toPx() / 2 - (circleSize / 2).toPx(),
            progress
        ).toDp()
    }

    // Shared by ElevatedDivider and OSTTabsRow so the divider and tabs move together, from 55dp to
    // 300dp.
    val tabBarOffsetY = with(LocalDensity.current) {
        lerp(55.dp.toPx(), 300.dp.toPx(), progress).toDp()
    }

    CompositionLocalProvider(LocalDensity provides newDensity) {
        // Size modifiers applied first take precedence, so a height set in the caller's modifier
        // wins over the 70dp here.
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .height(70.dp),
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            ),
            shadowElevation = 4.dp,
        ) {
            Box(
                Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // The title and Toolbar follow the user's font scale, unlike the circle and
                // values.
                CompositionLocalProvider(LocalDensity provides currentDensity) {
                    // Keyed on the title string only, so the title animates just when its text
                    // changes; a null item shows an empty title.
                    AnimatedContent(
                        walkScoreCardItem?.title,
                        label = "walk score"
                    ) { title ->
                        WalkScoreCardTitle(
                            Modifier
                                .fillMaxWidth()
                                .offset(y = circleOffsetY - 40.dp),
                            title ?: ""
                        )
                    }
                    Toolbar(toolBarData = toolbarData)
                }
                // The shimmer shows while loading or when there is no item, in the same place and
                // at the same size as the circle.
                Crossfade(isLoading, label = "loading") { load ->
                    if (load || walkScoreCardItem == null) {
                        ShimmerCircle(
                            modifier = Modifier
                                .offset(
                                    x = circleOffsetX,
                                    y = circleOffsetY
                                )
                                .size(circleSize)
                                .graphicsLayer { alpha = progress.coerceIn(0f, 1f) }
                        )
                    } else {
                        WalkScoreCircle(
                            Modifier,
                            circleOffsetY,
                            circleOffsetX,
                            circleSize,
                            circleStrokeWidth,
                            progress,
                            scoreFontSize,
                            walkScoreCardItem.walkScore,
                            walkScoreCardItem.walkScoreColor
                        )
                    }

                }

                // Keyed on the whole item, so any change in it animates; a null item renders
                // nothing.
                AnimatedContent(
                    targetState = walkScoreCardItem,
                    modifier = Modifier.align(Alignment.TopCenter),
                    label = "walk score"
                ) { item ->
                    item?.let {
                        WalkScoreCardValues(
                            Modifier.offset(
                                y = 125.dp + circleOffsetY
                            ),
                            it
                        )
                    }
                }

                // Stays at a fixed 60dp from the top, whatever the progress.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .padding(top = 60.dp),
                    thickness = 0.5.dp,
                    color = gray200
                )
                ElevatedDivider(Modifier.offset(y = tabBarOffsetY))

                // The tab labels use the caller's density so they scale with the user's font size.
                CompositionLocalProvider(LocalDensity provides currentDensity) {
                    OSTTabsRow(
                        tabBarOffsetY,
                        selectedTabIndex,
                        tabs,
                        onTabSelected = onTabSelected
                    )
                }

            }
        }
    }
}

/**
 * A 1dp full-width line in the onSurface colour. The unclipped 4dp shadow is drawn before the
 * background, so it shows below and around the line.
 */
@Composable
fun ElevatedDivider(modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxWidth()
            .height(1.dp)
            .shadow(4.dp, clip = false)
            .background(
                MaterialTheme.colorScheme.onSurface,
                RoundedCornerShape(bottomStart = 0.dp, bottomEnd = 0.dp)
            )
    )
}

@PreviewUtils.FontScalingPreviews
@Composable
fun EmptyWalkScoreToolBarExpanded() {
    // Uses the same fraction as the progress passed below, so the preview height matches the
    // expanded layout.
    val toolbarHeight = with(LocalDensity.current) {
        lerp(minToolbarHeight.toPx(), maxToolbarHeight.toPx(), 1f).toDp()
    }
    WalkScoreToolBar(
        Modifier.height(toolbarHeight),
        emptyWalkScoreCardItem,
        toolbarData,
        1f,
        tabs = tabs
    )
}

@PreviewUtils.FontScalingPreviews
@Composable
fun WalkScoreToolBarExpanded() {
    val toolbarHeight = with(LocalDensity.current) {
        lerp(minToolbarHeight.toPx(), maxToolbarHeight.toPx(), 1f).toDp()
    }
    WalkScoreToolBar(
        Modifier.height(toolbarHeight),
        walkScoreCardItem,
        toolbarData,
        1f,
        tabs = tabs
    )
}

@PreviewUtils.FontScalingPreviews
@Composable
fun WalkScoreToolBarHalf() {
    // Halfway between minToolbarHeight and maxToolbarHeight, matching progress 0.5.
    val toolbarHeight = with(LocalDensity.current) {
        lerp(minToolbarHeight.toPx(), maxToolbarHeight.toPx(), 0.5f).toDp()
    }
    WalkScoreToolBar(
        Modifier.height(toolbarHeight),
        walkScoreCardItem,
        toolbarData,
        0.5f,
        tabs = tabs
    )
}

@PreviewUtils.FontScalingPreviews
@Composable
fun WalkScoreToolBarCollapsedBig() {
    // Progress 0 gives minToolbarHeight, and the layout collapses with the circle at 40dp.
    val toolbarHeight = with(LocalDensity.current) {
        lerp(minToolbarHeight.toPx(), maxToolbarHeight.toPx(), 0f).toDp()
    }
    WalkScoreToolBar(
        Modifier.height(toolbarHeight),
        walkScoreCardItem,
        toolbarData,
        0f,
        tabs = tabs
    )
}

@PreviewUtils.FontScalingPreviews
@Composable
fun WalkScoreToolBarCollapsedSmall() {
    val toolbarHeight = with(LocalDensity.current) {
        lerp(minToolbarHeight.toPx(), maxToolbarHeight.toPx(), 0f).toDp()
    }
    WalkScoreToolBar(
        Modifier.height(toolbarHeight),
        walkScoreCardItem,
        toolbarData,
        0f,
        tabs = tabs
    )
}
