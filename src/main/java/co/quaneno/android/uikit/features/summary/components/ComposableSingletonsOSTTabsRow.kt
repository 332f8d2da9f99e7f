/*
 * Holds two preview lambdas that render OSTTabsRow with the same leading 0.dp and 0 arguments and
 * a no-op tab callback. The first passes three tabs, each with a platform drawable icon. The
 * second passes three tabs without icons, plus the theme's primary color.
 */
package co.quaneno.android.uikit.features.summary.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Each lambda is a val of an object, so it is created once and the same instance is returned on
 * every access.
 */
internal object `ComposableSingletons$OSTTabsRowKt` {
    // Lambda 1: preview with icons.
    val lambda_1: @Composable () -> Unit = {
        OSTTabsRow(
            0.dp,
            0,
            listOf(
                OSTTabData("Tab 1", 0, android.R.drawable.ic_menu_camera),
                OSTTabData("Tab 2", 1, android.R.drawable.ic_menu_compass),
                OSTTabData("Tab 3", 2, android.R.drawable.ic_menu_gallery)
            ),
            onTabSelected = {},
        )
    }

    // Lambda 2: preview with selected color.
    val lambda_2: @Composable () -> Unit = {
        OSTTabsRow(
            0.dp,
            0,
            listOf(
                OSTTabData("Tab 1", 0),
                OSTTabData("Tab 2", 1),
                OSTTabData("Tab 3", 2),
            ),
            MaterialTheme.colorScheme.primary,
            {},
        )
    }
}
