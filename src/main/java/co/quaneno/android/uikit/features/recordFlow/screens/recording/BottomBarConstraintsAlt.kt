/*
 * Constraint block that places an element 64 dp above the parent's bottom edge.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.recording

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object BottomBarConstraintsAlt: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom, margin = 64.dp)
        // Linking both start and end to the parent centers the element horizontally.
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
