/*
 * Holds one timestamped motion sample; only w is mutable and may be null.
 */
package com.lorvorix.data.entities

data class MotionDataEvent(val t: Long, val x: Float, val y: Float, val z: Float, var w: Float?)
