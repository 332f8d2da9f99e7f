/*
 * Pairs metadata with three mutable motion event lists, each empty unless supplied.
 */
package com.lorvorix.data.entities

data class AposPerception(
    val metadata: AposPerceptionMetadata,
    val ACCELERATION: ArrayList<MotionDataEvent> = ArrayList(),
    val GYROSCOPE: ArrayList<MotionDataEvent> = ArrayList(),
    val ROTATION: ArrayList<MotionDataEvent> = ArrayList()
)
