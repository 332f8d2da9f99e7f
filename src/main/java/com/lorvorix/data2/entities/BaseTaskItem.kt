/*
 * Mutable data class describing one task by title, uuid, a seconds count, text lists, equipment
 * uuids and optional media.
 */
package com.lorvorix.data2.entities

import java.util.ArrayList

data class BaseTaskItem(
    var audio: MediaContentOutMobile?,
    var categories: ArrayList<String>?,
    var equipmentUuids: ArrayList<String>,
    var hints: ArrayList<String>,
    var image: MediaContentOutMobile?,
    var instructions: ArrayList<String>,
    var isCountdown: Boolean,
    var isFlippable: Boolean,
    var seconds: Int,
    var title: String,
    var uuid : String,
    var video: MediaContentOutMobile?,
    var videoFlipped: MediaContentOutMobile?
)
