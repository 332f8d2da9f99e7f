/*
 * Lists six breakdown phases, each paired with its lowercase string key.
 */
package com.lorvorix.data2.domain.summary

enum class TugBreakdown(val key: String) {

    TUG_STANDING("standing"),
    TUG_FORWARD("forward"),
    TUG_TURNING("turning"),
    TUG_BACKWARD("backward"),
    TUG_TURNING_TO_CHAIR("turning_to_chair"),
    TUG_SITTING("sitting")
}
