package co.quaneno.android.uikit.features.summary.collapsibleUtils

/**
 * A toolbar that shrinks from maxHeight to minHeight as scrollOffset grows. Subclasses keep the
 * offset and decide how a scroll moves it.
 */
abstract class ScrollFlagState(heightRange: IntRange) : ToolbarState {

    init {
        require(heightRange.first >= 0 && heightRange.last >= heightRange.first) {
            "The lowest height value must be >= 0 and the highest height value must be >= the lowest value."
        }
    }

    val minHeight: Int = heightRange.first
    val maxHeight: Int = heightRange.last
    protected val rangeDifference: Int = maxHeight - minHeight
    protected var _consumed: Float = 0f

    protected abstract var _scrollOffset: Float

    final override val height: Float
        get() = (maxHeight - scrollOffset).coerceIn(minHeight.toFloat(), maxHeight.toFloat())

    /** 1 when fully expanded, 0 when collapsed to minHeight. */
    final override val progress: Float
        get() = if (rangeDifference == 0) 1f else 1 - (maxHeight - height) / rangeDifference

    final override val consumed: Float
        get() = _consumed

    override var scrollTopLimitReached: Boolean = true
}
