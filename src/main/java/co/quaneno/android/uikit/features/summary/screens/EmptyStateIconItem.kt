/*
 * Places the empty-state icon in a lazy list item, spanning the list's width and centered within
 * the given box scope.
 */
package co.quaneno.android.uikit.features.summary.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.EmptyStateIconItem(boxScope: BoxScope) {
    EmptyStateIcon(with(boxScope) { Modifier.fillParentMaxWidth().align(Alignment.Center) })
}
