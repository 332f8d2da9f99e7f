package co.quaneno.android.uikit.utils

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.quaneno.android.uikit.ui.theme.bad
import co.quaneno.android.uikit.ui.theme.badBackground
import co.quaneno.android.uikit.ui.theme.good
import co.quaneno.android.uikit.ui.theme.goodBackground
import co.quaneno.android.uikit.ui.theme.med
import co.quaneno.android.uikit.ui.theme.medBackground

/** The SDK screens' background: the theme's surface colour. */
@Composable
fun Modifier.oneStepBackground(): Modifier = this.background(MaterialTheme.colorScheme.surface)

/**
 * The colour of a score bubble for a norm colour name ("green", "yellow", "red", "dark_red"), as
 * the SDK's discrete colours name them. Any other name is gray.
 */
fun String.toBubbleColor(): Color = when (this) {
    "green" -> good
    "yellow" -> med
    "red" -> bad
    "dark_red" -> Color(0xFFB3261E)
    else -> Color.Gray
}

/** The lighter colour of a norm part, for the same colour names as [toBubbleColor]. */
fun String.toPartColor(): Color = when (this) {
    "green" -> goodBackground
    "yellow" -> medBackground
    "red" -> badBackground
    "dark_red" -> bad
    else -> Color.LightGray
}
