/*
 * Wraps a measurer and its measurables as a one-argument placement lambda, so that placing the
 * layout calls performLayout with the given placement scope.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.recording

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.g1_2
import kotlin.jvm.internal.Lambda

private class ConstraintLayoutMeasure(
    val measurer: g1_2,
    val measurables: List<Measurable>
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables)
    }

}
