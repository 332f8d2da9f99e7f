/*
 * Immutable media descriptor whose fields may all be null, plus a derived thumbnail.
 */
package com.lorvorix.data.entities

data class MediaType(
    val resourceType: String?,
    val thumbnailUrl: String?,
    val title: String?,
    val url: String?,
    val videoCoverImage: String?
) {
    /**
     * Uses thumbnailUrl, falling back to videoCoverImage, else null.
     */
    val safeThumbnail: String?
        get() = thumbnailUrl ?: videoCoverImage
}
