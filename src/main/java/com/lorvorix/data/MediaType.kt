/*
 * Describes one media item, such as an image or video, by five nullable strings and makes it
 * parcelable. getSafeThumbnail picks the preview image. writeToParcel and the Parcel constructor
 * must keep the same field order, since values are matched by position only.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class MediaType(
    val resourceType: String?,
    val thumbnailUrl: String?,
    val title: String?,
    val url: String?,
    val videoCoverImage: String?
) : Parcelable {
    /**
     * Falls back to videoCoverImage only when thumbnailUrl is null. An empty thumbnailUrl is still
     * returned, and the result is null when both are null.
     */
    fun getSafeThumbnail(): String? = thumbnailUrl ?: videoCoverImage

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Same order as the constructor: resourceType, thumbnailUrl, title, url, videoCoverImage.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourceType)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(videoCoverImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaType> {
        override fun createFromParcel(parcel: Parcel): MediaType {
            return MediaType(parcel)
        }

        override fun newArray(size: Int): Array<MediaType?> {
            return arrayOfNulls(size)
        }
    }
}
