/*
 * Lists the two phone placements, each carrying string and drawable resource ids for its get-ready
 * title, picker label and image. values fixes the order as Pocket then Thigh, and
 * pocketLocationByIndex turns a picker index back into a placement.
 */
package co.quaneno.android.uikit.data

import androidx.annotation.Keep
import co.quaneno.android.uikit.R

@Keep
sealed class PocketLocation(
    open val getReadyTitle: Int,
    open val displayTitle: Int,
    open val image: Int
) {
    companion object {
        val values: List<PocketLocation> = listOf(
            Pocket(),
            Thigh()
        )

        /**
         * Indexes values directly, so any index outside 0..1 throws IndexOutOfBoundsException.
         */
        fun pocketLocationByIndex(index: Int): PocketLocation {
            return values[index]
        }
    }

    data class Pocket(
        override val getReadyTitle: Int = R.string.place_the_phone_in_the_pocket,
        override val displayTitle: Int = R.string.in_the_pocket,
        override val image: Int = R.drawable.image_in_pocket
    ) : PocketLocation(getReadyTitle, displayTitle, image)

    data class Thigh(
        override val getReadyTitle: Int = R.string.place_the_phone_against_the_thigh,
        override val displayTitle: Int = R.string.against_the_thigh,
        override val image: Int = R.drawable.image_in_thigh
    ) : PocketLocation(getReadyTitle, displayTitle, image)
}
