/*
 * Constraint block that centers an element both vertically and horizontally within its parent
 * layout.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.recording

import androidx.constraintlayout.compose.ConstrainScope

object CenterConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerVerticallyTo(scope.parent)
        scope.centerHorizontallyTo(scope.parent)
    }
}
