/*
 * Lists the three selectable walk lengths, in the order one, three and five minutes;
 * durationByIndex maps a picker index back to one of them.
 */
package co.quaneno.android.uikit.data

import androidx.annotation.Keep

@Keep
sealed class WalkDuration(open val duration: Int) {
    companion object {
        val values: List<WalkDuration> = listOf(
            OneMinute(),
            ThreeMinute(),
            FiveMinute()
        )

        /**
         * An index outside 0..2 throws IndexOutOfBoundsException.
         */
        fun durationByIndex(index: Int): WalkDuration {
            return values[index]
        }
    }

    // Durations are in seconds
    data class OneMinute(override val duration: Int = 60) : WalkDuration(duration)
    data class ThreeMinute(override val duration: Int = 180) : WalkDuration(duration)
    data class FiveMinute(override val duration: Int = 300) : WalkDuration(duration)
}
