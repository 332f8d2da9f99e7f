/*
 * Keeps a collapsing header's scroll position as Compose state, held within 0 to maxHeight. The
 * setter changes the position only once the top limit is reached, and it records the scroll amount
 * it consumed. Saver persists the state through a map.
 */
package co.quaneno.android.uikit.features.summary.collapsibleUtils

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.mapSaver

class ScrollState(
    heightRange: IntRange,
    scrollOffset: Float = 0f,
) : ScrollFlagState(heightRange) {
    /**
     * Stays 0 until scrollOffset passes rangeDifference, then grows up to minHeight; e.g.
     * scrollOffset 150, rangeDifference 100, minHeight 56 gives -50.
     */
    override val offset: Float
        get() = -((scrollOffset - rangeDifference).coerceIn(0f, minHeight.toFloat()))

    private val scrollOffsetState = mutableFloatStateOf(scrollOffset.coerceIn(0f, maxHeight.toFloat()))

    override var _scrollOffset: Float
        get() = scrollOffsetState.floatValue
        set(value) {
            scrollOffsetState.floatValue = value
        }

    override var scrollOffset: Float
        get() = _scrollOffset
        set(value) {
            // The position changes only when scrollTopLimitReached is set; otherwise it keeps its
            // value and consumed is reset to zero.
            if (scrollTopLimitReached) {
                val oldScrollOffset = _scrollOffset
                _scrollOffset = value.coerceIn(0f, maxHeight.toFloat())

                // This is the old position minus the new one; e.g. old 40, requested 100,
                // maxHeight 80 stores 80 and consumed becomes -40.
                _consumed = oldScrollOffset - _scrollOffset
            } else {
                _consumed = 0f
            }
        }


    companion object {
        val Saver: Saver<ScrollState, Any> = mapSaver(
            save = { saveToMap(it) },
            restore = { restoreFromMap(it) }
        )

        /**
         * Converts the [ScrollState] object to a `Map<String, Any?>`.
         */
        private fun SaverScope.saveToMap(state: ScrollState): Map<String, Any?> {
            return mapOf(
                "MinHeight" to state.minHeight,
                "MaxHeight" to state.maxHeight,
                "ScrollOffset" to state.scrollOffset
            )
        }

        /** Converts the given `Map<String, Any?>` to a [ScrollState] object.
         */
        private fun restoreFromMap(map: Map<String, Any?>): ScrollState {
            // These casts match the types saveToMap writes; a missing or differently typed entry
            // throws.
            val minHeight = map["MinHeight"] as Int
            val maxHeight = map["MaxHeight"] as Int
            val scrollOffset = map["ScrollOffset"] as Float
            return ScrollState(IntRange(minHeight, maxHeight), scrollOffset)
        }
    }
}
