package com.lorvorix.compose.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A custom checkbox component that toggles between checked and unchecked states.
 *
 * @param modifier Optional [Modifier] for styling the checkbox UI.
 * @param checked Indicates whether the checkbox is checked or not.
 * @param checkedIcon The drawable resource ID for the icon displayed when the checkbox is checked.
 * @param unCheckedIcon The drawable resource ID for the icon displayed when the checkbox is unchecked.
 * @param onCheckedChange A lambda function invoked when the checkbox state changes.
 */
@Composable
fun OneStepCustomCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    @DrawableRes checkedIcon: Int,
    @DrawableRes unCheckedIcon: Int,
    onCheckedChange: () -> Unit
) {
    // Animates between 1f and 1.2f, so a checked icon draws at about 28.8dp. Scaling is draw-only:
    // layout still reserves 24dp, and the enlarged icon spills past the Box without moving
    // neighbours.
    val scale by animateFloatAsState(
        targetValue = if (checked) 1.2f else 1f, label = ""
    )
    Box(
        modifier = modifier.clickable {
            // No new value is passed and no state is kept here, so the caller must flip its own
            // state and pass the new checked value for the icon to change.
            onCheckedChange()
        },
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = if (checked) checkedIcon else unCheckedIcon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .scale(scale)
        )
    }
}
