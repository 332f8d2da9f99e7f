package co.quaneno.android.uikit.features.summary.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.features.summary.models.WalkScoreCardItem
import co.quaneno.android.uikit.ui.components.OSText

/**
 * A composable function that displays walking steps and walking duration in a card format.
 *
 * @param modifier The modifier to be applied to the layout
 * @param item The WalkScoreCardItem containing walking data
 */
@Composable
fun WalkScoreCardValues(
    modifier: Modifier,
    item: WalkScoreCardItem,
) {
    // Main container: fixed width with horizontal padding
    Box(
        modifier = modifier
            .width(250.dp)
            .padding(horizontal = 64.dp),
        contentAlignment = Alignment.TopStart  // Align content to the top start of the Box
    ) {
        // Steps value: aligned to the center start
        WalkScoreCardValue(
            modifier = Modifier.align(Alignment.CenterStart),
            value = item.steps.toString(),
            units = "Steps"
        )

        // Box stacks its children instead of placing them in a row, so the two values are kept
        // apart only by their CenterStart and CenterEnd alignment. With 250dp width and 64dp
        // padding on each side, both values share 122dp.
        Spacer(Modifier.width(16.dp))

        // Walk duration value: aligned to the center end
        WalkScoreCardValue(
            modifier = Modifier.align(Alignment.CenterEnd),
            value = item.walkDuration,
            units = item.walkDurationUnits
        )

    }
}

/**
 * A composable function that displays a value with units in a card format.
 *
 * @param modifier The modifier to be applied to the layout
 * @param value The main value to display
 * @param units The units to display below the value
 */
@Composable
fun WalkScoreCardValue(
    modifier: Modifier = Modifier,
    value: String,
    units: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each child's own align(CenterHorizontally) overrides the column's Start alignment. The
        // column is as wide as the wider of value and units, and the narrower one is centred under
        // or above it.
        WalkScoreCardDataValue(
            Modifier.align(Alignment.CenterHorizontally),
            value = value
        )

        Spacer(Modifier.width(5.dp))

        WalkScoreCardDataUnit(
            Modifier.align(Alignment.CenterHorizontally),
            text = units
        )
    }
}

/**
 * A composable function that displays a value in a card format.
 *
 * @param modifier The modifier to be applied to the layout
 * @param value The value to display
 */
@Composable
private fun WalkScoreCardDataValue(
    modifier: Modifier = Modifier,
    value: String
) {
    OSText(
        text = value,
        modifier = modifier,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * A composable function that displays units in a card format.
 *
 * @param modifier The modifier to be applied to the layout
 * @param text The units text to display
 */
@Composable
private fun WalkScoreCardDataUnit(
    modifier: Modifier = Modifier,
    text: String
) {
    // TextAlign.Center only has a visible effect when the units text wraps onto more than one
    // line.
    OSText(
        modifier = modifier,
        text = text,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}
