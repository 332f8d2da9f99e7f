/*
 * Groups a feedback entry's uuid, tags and comment with optional audio and video media.
 */
package com.lorvorix.data

import java.util.ArrayList

data class CloudinaryFeedback(
    val uuid: String,
    val tags: ArrayList<String>?,
    val comment: String?,
    var audio: MediaFeedback? = null,
    var video: MediaFeedback? = null
)
