/*
 * Renders one tappable walk entry of a care log as a card. It shows a circular icon badge, a
 * title, a score and a duration, plus tags, assistive device and note when present, with the time
 * and a chevron pinned to the top-right corner. WalkLogItem builds this layout from a WalkItemData
 * and uses the private CarLogItemMetadata helper for each label and value pair. Taps report the
 * item's id through onItemClick. Both previews use sample data from walkItemData and differ only
 * in the day string passed in.
 */
package co.quaneno.android.uikit.features.carlog.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.carlog.models.WalkItemData
import co.quaneno.android.uikit.ui.components.OSText
import co.quaneno.android.uikit.ui.theme.PreviewTheme
import co.quaneno.android.uikit.ui.theme.gray300
import co.quaneno.android.uikit.utils.test

/**
 * Test tag set on the clickable root through the test modifier, so UI tests can find each card by
 * this string.
 */
const val WALK_LOG_ITEM = "Walk log item"

/**
 * FlowRow lets the value wrap onto the next line below the gray key when the pair is wider than
 * the column, as a long note would be. The opt-in is needed because FlowRow is marked
 * ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CarLogItemMetadata(key: String, value: String) {
    FlowRow {
        OSText(
            text = key,
            color = gray300
        )

        Spacer(modifier = Modifier.width(8.dp))

        OSText(
            text = value
        )
    }
}

@Composable
@Preview
fun CareLogItemPreview() {
    PreviewTheme {
        WalkLogItem(
            walkItemData = walkItemData("Today")
        )
    }

}

@Composable
@Preview
fun CareLogItemPreview1() {
    PreviewTheme {
        WalkLogItem(
            walkItemData = walkItemData("02/02/2022")
        )
    }

}

@Composable
fun WalkLogItem(modifier: Modifier = Modifier, walkItemData: WalkItemData, onItemClick: (id: String) -> Unit = {}) {
    // Remembered so the same source survives recomposition. It is handed to clickable, which
    // drives the bounded ripple from its press events.
    val interaction = remember { MutableInteractionSource() }
    // bg fills the badge circle and sits behind the icon, and fg tints the icon itself.
    val bg = MaterialTheme.colorScheme.secondary
    val fg = MaterialTheme.colorScheme.surface

    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 8.dp, top = 8.dp, end = 8.dp)
            .clickable(
                onClick = { onItemClick(walkItemData.id) },
                interactionSource = interaction,
                indication = ripple(bounded = true)
            )
            .test(WALK_LOG_ITEM)
    ) {
        Row(modifier = Modifier.padding(8.dp)) {
            // Clipping before background makes the secondary color draw as a 52 dp circle instead
            // of a square.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(bg)
                    .size(52.dp),
            ) {
                Icon(
                    painter = painterResource(id = walkItemData.icon),
                    contentDescription = "walk log item description",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .background(bg)
                        .padding(8.dp),
                    tint = fg
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            Column {
                OSText(
                    text = walkItemData.title,
                    fontSize = 20.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.W600
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The score string is inserted into the formatted score resource.
                OSText(
                    text = stringResource(id = R.string.score_key_display, walkItemData.score),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = 20.sp
                )

                Spacer(modifier = Modifier.height(8.dp))

                CarLogItemMetadata(
                    key = stringResource(id = R.string.duration_key_display),
                    value = walkItemData.duration
                )

                // Tags appear only when non-null and non-empty. The assistive device and note rows
                // below check only for null, so an empty string still shows its label with a blank
                // value. Each optional row brings its own 8 dp spacer, so absent rows leave no
                // gap.
                if (!walkItemData.tags.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))

                    CarLogItemMetadata(
                        key = stringResource(id = R.string.tags_key_display),
                        value = walkItemData.tags
                    )
                }

                if (walkItemData.assistiveDevice != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    CarLogItemMetadata(
                        key = stringResource(id = R.string.assistive_device_key_display),
                        value = walkItemData.assistiveDevice
                    )
                }

                if (walkItemData.note != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    CarLogItemMetadata(
                        key = stringResource(id = R.string.notes),
                        value = walkItemData.note
                    )
                }

                // Adds 8 dp below whichever metadata row came last.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // Declared after the main Row and aligned TopEnd in the Box, so the time and chevron are
        // drawn in the top-right corner of the padded card.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            OSText(
                text = walkItemData.time
            )

            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = "image description",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(8.dp)
            )
        }
    }
}

/**
 * Builds fixed sample data for the previews, with only the day varying. Tags, note and
 * assistiveDevice are all non-null and non-empty, so every optional row renders.
 */
fun walkItemData(day: String): WalkItemData =
    WalkItemData(
        id = "1",
        day = day,
        time = "9:32",
        score = "100",
        type = OSTActivityType.WALK,
        icon = R.drawable.ic_carelog_walk,
        tags = "Tag1, Tag2, Tag3",
        duration = "00:50",
        note = "Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled.",
        assistiveDevice = "Cane",
        title = "Walk",
    )
