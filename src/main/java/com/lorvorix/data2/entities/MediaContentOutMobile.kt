/*
 * Describes one media item as six nullable, mutable string fields.
 */
package com.lorvorix.data2.entities

data class MediaContentOutMobile(
    var resourceType: String?,
    var thumbnailUrl: String?,
    var title: String?,
    var url: String?,
    var uuid: String?,
    var videoCoverImage: String?
)
