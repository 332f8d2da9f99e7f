/*
 * Describes one task with optional audio, image, video and flipped-video media, text lists and a
 * duration, and copies itself through an Android Parcel. writeToParcel and the Parcel constructor
 * must touch the fields in the same order. Each nullable value that is not a string is preceded by
 * a 1 or 0 presence marker. CREATOR routes unparcelling to that constructor, and safeThumbnail
 * picks a preview image from the media fields.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class BaseTask(
    val uuid: String,
    val audio: MediaType?,
    val category: String?,
    val coverImageUrl: String?,
    val hints: List<String>?,
    val instructions: List<String>?,
    val seconds: Int?, // number of seconds
    val title: String?,
    val image: MediaType?,
    val video: MediaType?,
    val isFlippable: Boolean?,
    val videoFlipped: MediaType?,
    val equipmentUuids: List<String>?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; a missing uuid string makes the !! throw,
     * and each readInt flag decides whether the following value exists.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it != 0) MediaType.CREATOR.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) MediaType.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) MediaType.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { if (it != 0) MediaType.CREATOR.createFromParcel(parcel) else null },
        parcel.createStringArrayList()
    )

    /**
     * Strings and string lists are written directly because Parcel encodes their null itself; the
     * other nullable values get a presence int first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        if (audio != null) {
            parcel.writeInt(1)
            audio.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(category)
        parcel.writeString(coverImageUrl)
        parcel.writeStringList(hints)
        parcel.writeStringList(instructions)
        if (seconds != null) {
            parcel.writeInt(1)
            parcel.writeInt(seconds)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        if (image != null) {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (video != null) {
            parcel.writeInt(1)
            video.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // A present flag writes two ints, so false gives 1 then 0, while null writes only a single
        // 0.
        isFlippable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        if (videoFlipped != null) {
            parcel.writeInt(1)
            videoFlipped.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(equipmentUuids)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseTask> {
        override fun createFromParcel(parcel: Parcel): BaseTask {
            return BaseTask(parcel)
        }

        override fun newArray(size: Int): Array<BaseTask?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Prefers the video thumbnail, then the image thumbnail, then the full image url; with no
     * video and an image lacking a thumbnail this yields image.url, and it is null if none of
     * these is set.
     */
    val safeThumbnail
        get() = if (video?.thumbnailUrl != null) {
            video.thumbnailUrl
        } else if (image?.thumbnailUrl != null) {
            image.thumbnailUrl
        } else {
            image?.url
        }
}
