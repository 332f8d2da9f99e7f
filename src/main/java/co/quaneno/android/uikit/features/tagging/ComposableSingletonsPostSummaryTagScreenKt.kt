/*
 * Holds one shared composable lambda, scoped to AnimatedVisibilityScope, that renders the note
 * hint string at 16sp with a 22sp line height, so callers can pass the same instance as animated
 * content.
 */
package co.quaneno.android.uikit.features.tagging

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import co.quaneno.android.uikit.R
import co.quaneno.android.uikit.ui.components.OSText

internal object ComposableSingletonsPostSummaryTagScreenKt {
    // Note hint text shown as AnimatedVisibility content
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        OSText(
            text = stringResource(
                R.string.note_hint_text
            ),
            fontSize = 16.sp,
            lineHeight = 22.sp
        )
    }
}
