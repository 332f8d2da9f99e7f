/*
 * Plain holder of mutable, all-nullable media fields, with no Parcel support.
 */
package com.lorvorix.data

data class MediaFeedback(
    var assetId: String?,
    var format: String?,
    var publicId: String?,
    var resourceType: String?,
    var title: String?,
    var url: String?,
    var version: Int?
)
