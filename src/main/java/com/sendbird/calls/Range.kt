/*
 * A bound on Long values made only through three factories; a null bound leaves that side open, so
 * greaterThanOrEqualTo(5) gives lowerBound 5 and upperBound null.
 */
package com.sendbird.calls

class Range private constructor(internal val lowerBound: Long? = null, internal val upperBound: Long? = null) {
    companion object {
        @JvmStatic
        fun greaterThanOrEqualTo(lowerBound: Long): Range {
            return Range(lowerBound = lowerBound)
        }

        @JvmStatic
        fun lessThanOrEqualTo(upperBound: Long): Range {
            return Range(upperBound = upperBound)
        }

        @JvmStatic
        fun range(lowerBound: Long, upperBound: Long): Range {
            return Range(lowerBound, upperBound)
        }
    }
}
