package ui.geometry

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlin.math.abs

@Immutable
@JvmInline
value class Size2(val packedValue: Long) {
    /**
     * The horizontal extent of this size
     */
    val width: Float
        @Stable
        get() {
            // Unspecified is checked first because its halves hold NaN bits, which would otherwise
            // come back as a width with no error.
            if (packedValue == 9205357640488583168L) {
                throwIllegalStateException("Size is unspecified")
            }
            // Width is the upper 32 bits. shr followed by toInt keeps only that half, so
            // packFloats(3f, 4f) reads back 3f here.
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /**
     * The vertical extent of this size
     */
    val height: Float
        @Stable
        get() {
            if (packedValue == 9205357640488583168L) {
                throwIllegalStateException("Size is unspecified")
            }
            return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }

    /**
     * The biggest absolute dimension of a Size
     */
    @get:Stable
    val maxDimension: Float
        get() = maxOf(abs(width), abs(height))

    /**
     * The smallest absolute dimension of a Size
     */
    @get:Stable
    val minDimension: Float
        get() = minOf(abs(width), abs(height))

    /**
     * True if either component is zero or negative
     */
    @get:Stable
    val isEmpty: Boolean
        get() {
            if (packedValue == 9205357640488583168L) {
                throwIllegalStateException("Size is unspecified")
            }
            // Zero out each half whose sign bit is set, so negative dimensions count as zero
            val v = packedValue and
                (((packedValue and (Long.MIN_VALUE or 0x80000000L)) ushr 31) * -1L).inv()
            // A half that is zero, or whose sign bit was set (including -0.0f), compares equal to
            // 0 here. Either one makes the size empty.
            return (v and 0xFFFFFFFFL) == 0L || (v ushr 32) == 0L
        }

    companion object SizeCompanion {
        /**
         * A size with zero width and height
         */
        @Stable
        val Zero: Size2 = Size2(packFloats(0.0f, 0.0f))

        /**
         * A size with unspecified dimensions; both halves hold the float NaN bit pattern
         */
        @Stable
        val Unspecified: Size2 = Size2(9205357640488583168L)

    }

    // Destructuring declarations for [width] and [height]
    @Stable
    operator fun component1() = width

    @Stable
    operator fun component2() = height

    /**
     * The defaults read the raw bits rather than width and height, so copying Unspecified does not
     * throw.
     */
    @Stable
    fun copy(
        width: Float = Float.fromBits((packedValue shr 32).toInt()),
        height: Float = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    ): Size2 = Size2(packedValue = packFloats(width, height))

    /**
     * Dividing by 0f gives infinities or NaN rather than an exception. Unspecified throws through
     * the width getter.
     */
    @Stable
    operator fun div(operand: Float): Size2 =
        Size2(packFloats(width / operand, height / operand))

    @Stable
    operator fun times(operand: Float): Size2 =
        Size2(packFloats(width * operand, height * operand))

    /**
     * This compares the raw value directly, so printing Unspecified never reaches the throwing
     * getters.
     */
    override fun toString(): String =
        if (packedValue != 9205357640488583168L) {
            "Size(${width.toStringAsFixed(1)}, ${height.toStringAsFixed(1)})"
        } else {
            "Size.Unspecified"
        }
}

/**
 * Pack 2 float values into a Long value
 *
 * @param f1 a float value to be stored as the first 32 bits of a Long value
 * @param f2 a float value to be stored as the last 32 bits of a Long value
 */
@Stable
internal fun packFloats(
    f1: Float,
    f2: Float
): Long {
    val v1 = f1.toRawBits().toULong() shl 32
    // Int.toULong sign-extends, so a negative float would fill the upper 32 bits with ones. The
    // mask keeps it from overwriting f1.
    val v2 = f2.toRawBits().toULong() and (0xFFFFFFFF.toULong())
    return (v1 or v2).toLong()
}
