/*
 * Describes one media item. Every field is nullable and has no default.
 */
package com.lorvorix.data.entities

data class MediaTypeApi(
    val resourceType: String?,
    val thumbnailUrl: String?,
    val title: String?,
    val url: String?,
    val videoCoverImage: String?
)
