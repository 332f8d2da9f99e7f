/*
 * An immutable width and height pair. Outside this module, sizes come only from the four presets
 * or the internal custom factory.
 */
package com.sendbird.calls.internal.pc

class Resolution private constructor(internal val width: Int, internal val height: Int) {
    override fun toString(): String {
        return "Resolution(width=$width, height=$height)"
    }

    companion object {
        val RESOLUTION_720P = Resolution(1280, 720)
        val RESOLUTION_540P = Resolution(960, 540)
        val RESOLUTION_480P = Resolution(848, 480)
        val RESOLUTION_360P = Resolution(640, 360)

        /**
         * Accepts any values without checks, including zero or negative sizes.
         */
        internal fun customResolution(width: Int, height: Int): Resolution = Resolution(width, height)
    }
}
