/*
 * Contract for collapsing-toolbar state: a writable scroll offset, derived height, offset and
 * progress, and consumed scroll.
 */
package co.quaneno.android.uikit.features.summary.collapsibleUtils

import androidx.compose.runtime.Stable

@Stable
interface ToolbarState {
    var scrollOffset: Float
    val height: Float
    val offset: Float
    val progress: Float
    var scrollTopLimitReached: Boolean
    val consumed: Float
}
