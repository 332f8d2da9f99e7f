/*
 * Renders one card in a car log list for a walk whose analysis has not finished yet.
 * PendingWalkLogItem shows a circular activity icon, the title, a score line, duration and status
 * rows, with the time and an arrow pinned to the top right corner. Title, icon, duration and time
 * come from PendingWalkItemData, while the score and status text come only from string resources.
 * CarLogItemMetadata draws each key and value row, and both previews build their sample data with
 * pendingWalkItemData.
 */
package co.quaneno.android.uikit.features.carlog.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.foundation.shape.CircleShape
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.carlog.models.PendingWalkItemData
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.theme.PreviewTheme
import co.quaneno.android.uikit.utils.test

/**
 * Draws a label in the onSurfaceVariant colour, an 8dp gap, then the value; FlowRow moves the
 * value onto a new line when the pair is wider than the space it gets.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CarLogItemMetadata(
    key: String,
    value: String,
) {
    FlowRow {
        OSText(
            text = key,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Start
        )
        Spacer(Modifier.width(8.dp))
        OSText(
            text = value
        )
    }
}

@Preview
@Composable
fun PendingWalkItemPreview() {
    PreviewTheme {
        PendingWalkLogItem(
            walkItemData = pendingWalkItemData("Friday  Feb 3")
        )
    }
}

@Preview
@Composable
fun PendingWalkItemPreview1() {
    PreviewTheme {
        PendingWalkLogItem(
            walkItemData = pendingWalkItemData("09:30 Part 2 / Day 1")
        )
    }
}

@Composable
fun PendingWalkLogItem(
    modifier: Modifier = Modifier,
    walkItemData: PendingWalkItemData
) {
    // The caller's modifier comes first in the chain, then the card takes the full width and only
    // as much height as its content needs.
    val cardModifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
    // A Box is used so the time row declared later can sit over the top end of the main row. The
    // outer padding has no bottom side; bottom space comes from the inner Row padding and the last
    // Spacer.
    Box(
        modifier = cardModifier
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(start = 8.dp, top = 8.dp, end = 8.dp)
            .test(PENDING_WALK_LOG_ITEM),
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
        ) {
            // Clipping comes before size and background, so the secondary fill is drawn as a 52dp
            // circle rather than a square.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(52.dp)
                    .background(MaterialTheme.colorScheme.secondary),
            ) {
                // The painter loads the drawable resource id held in walkItemData.icon. The icon's
                // own background matches the circle, and its 8dp padding insets the glyph inside
                // it.
                Icon(
                    painter = painterResource(walkItemData.icon),
                    contentDescription = "walk log item description",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .background(
                            MaterialTheme.colorScheme.secondary
                        )
                        .padding(8.dp),
                    tint = MaterialTheme.colorScheme.surface
                )
            }
            Spacer(Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                OSText(
                    text = walkItemData.title,
                    fontSize = 20.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.W600,
                )
                Spacer(Modifier.height(8.dp))
                // score_key_display is formatted with the not_available text, so for a pending
                // walk the score line always reads as unavailable, whatever the data holds.
                OSText(
                    text = stringResource(R.string.score_key_display, stringResource(R.string.not_available)),
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.W600,
                )
                Spacer(Modifier.height(8.dp))
                CarLogItemMetadata(
                    key = stringResource(R.string.duration_key_display),
                    value = walkItemData.duration,
                )
                // The status is always analysis in progress, since it comes from a resource and
                // not from walkItemData.
                CarLogItemMetadata(
                    key = stringResource(R.string.status),
                    value = stringResource(R.string.analysis_in_progress),
                )
                Spacer(Modifier.height(8.dp))
            }
        }
        // Aligned to the Box's top end and drawn after the main row, so a long title can run
        // underneath the time and arrow.
        Row(
            modifier = Modifier.align(Alignment.TopEnd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OSText(text = walkItemData.time)
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "image description",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(8.dp),
            )
        }
    }
}

/**
 * Passed to test on the card, so tests can find the card by this tag.
 */
const val PENDING_WALK_LOG_ITEM = "Pending walk log item"

/**
 * Sample data for the previews: id, type, title, icon, time and duration are fixed, and only day
 * changes between calls.
 */
fun pendingWalkItemData(day: String): PendingWalkItemData {
    return PendingWalkItemData(
        id = "1",
        day = day,
        type = OSTActivityType.WALK,
        title = "Walk",
        icon = R.drawable.ic_carelog_walk,
        time = "9:32",
        duration = "00:50"
    )
}
