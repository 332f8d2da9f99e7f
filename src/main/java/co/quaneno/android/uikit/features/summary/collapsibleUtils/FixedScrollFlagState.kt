/*
 * Scroll-flag state whose offset is fixed at zero, so no subclass can translate the bar.
 */
package co.quaneno.android.uikit.features.summary.collapsibleUtils

abstract class FixedScrollFlagState(
    heightRange: IntRange,
) : ScrollFlagState(heightRange) {

    final override val offset: Float = 0f
}
