/*
 * Holds one composable lambda, run inside an AnimatedVisibilityScope, that draws a 100 dp circular
 * progress indicator in the theme's surface color with a 10 dp stroke.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.recording

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As an object field, the lambda is created once, so every caller reading it gets the same
 * instance.
 */
internal object `ComposableSingletons$RecordingScreenKt` {
    // Loading spinner shown inside the recording screen's AnimatedVisibility
    internal val `lambda_1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(100.dp),
            color = MaterialTheme.colorScheme.surface,
            strokeWidth = 10.dp
        )
    }
}
