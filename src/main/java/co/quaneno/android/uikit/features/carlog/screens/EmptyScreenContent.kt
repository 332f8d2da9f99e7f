/*
 * Holds a composable lambda that shows EmptyScreen with a CarLogScreenState.Empty. That state is
 * built from an icon, a title, a subtitle and a bordered button, and each text sets its own size
 * and weight.
 */
package co.quaneno.android.uikit.features.carlog.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.features.carlog.models.CarLogScreenState
import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData
import co.quaneno.android.uikit.features.recordFlow.screensData.IconData
import co.quaneno.android.uikit.features.recordFlow.screensData.TextData

/**
 * The button color is read from MaterialTheme.colorScheme, which can only be read during
 * composition, so the value comes from whatever MaterialTheme wraps this lambda when it runs.
 */
internal val EmptyScreenContent = @Composable {
    // Text sizes step down from the 28sp title to the 20sp subtitle to the 14sp button label; the
    // last positional argument of Empty is an empty mutable list.
    EmptyScreen(
        Modifier,
        emptyScreenState = CarLogScreenState.Empty(
            iconData = IconData(icon = R.drawable.ic_empty_carlog),
            title = TextData("No recorded walks", fontSize = 28.sp, fontWeight = FontWeight.W700),
            subtitle = TextData(
                "Once a walk is recorded, you can view it here.",
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal
            ),
            buttonData = BorderBrandButtonData(
                text = TextData("Record a walk", fontSize = 14.sp, fontWeight = FontWeight.W600),
                color = MaterialTheme.colorScheme.onSurface,
                action = {}
            ),
            mutableListOf()
        )
    )
}
