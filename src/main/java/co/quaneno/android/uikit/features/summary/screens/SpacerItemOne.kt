/*
 * Adds a fixed 16dp vertical gap as a lazy list item; only height is set, so it takes no width.
 */
package co.quaneno.android.uikit.features.summary.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.SpacerItemOne() {
    Spacer(modifier = Modifier.height(16.dp))
}
