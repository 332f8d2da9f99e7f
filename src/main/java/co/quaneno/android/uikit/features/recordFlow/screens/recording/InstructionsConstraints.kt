/*
 * Constraint block that places an element 64 dp below a given instructions element and centers it
 * horizontally in the parent.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.recording

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class InstructionsConstraints(private val instructions: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The instructions reference must come from the same ConstraintLayout as the constrained
        // element.
        scope.top.linkTo(instructions.bottom, margin = 64.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
