/*
 * Immutable value holding one task's duration in seconds, text, equipment uuids, a flippable flag
 * and optional media slots, plus a derived thumbnail choice.
 */
package com.lorvorix.data.entities

data class BaseTask(
    val uuid: String,
    val seconds: Int,
    val title: String,
    val instructions: List<String>,
    val hints: List<String>,

    val equipmentUuids: List<String>,
    val isFlippable: Boolean,

    val audio: MediaType?,
    val image: MediaType?,
    val video: MediaType?,
    val videoFlipped: MediaType?,
) {
    /**
     * Returns the video thumbnail, else the image thumbnail, else the image url; null when all are
     * missing.
     */
    val safeThumbnail: String?
        get() = video?.thumbnailUrl ?: image?.thumbnailUrl ?: image?.url
}
