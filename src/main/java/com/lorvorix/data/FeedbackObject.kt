/*
 * Parcels a feedback entry with text, timestamps, two optional media items and a tag list. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * delegates to that constructor.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class FeedbackObject(
    var comment: String?,
    val createdAt: Int?,
    val reply: String?,
    val replyTimestamp: Int?,
    var audio: MediaFeedback?,
    var video: MediaFeedback?,
    var tags: ArrayList<String>?
) : Parcelable {
    /**
     * Sets empty defaults: blank strings, zero times, no media and an empty tag list.
     */
    constructor() : this("", 0, "", 0, null, null, arrayListOf())

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(MediaFeedback::class.java.classLoader) as? MediaFeedback,
        parcel.readValue(MediaFeedback::class.java.classLoader) as? MediaFeedback,
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        // createdAt goes out as a plain int, so a null value is written as 0 and comes back as 0,
        // not null.
        parcel.writeInt(createdAt ?: 0)
        parcel.writeString(reply)
        // writeValue stores a type tag with each value, so a null replyTimestamp, audio or video
        // comes back as null.
        parcel.writeValue(replyTimestamp)
        parcel.writeValue(audio)
        parcel.writeValue(video)
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackObject> {
        override fun createFromParcel(parcel: Parcel): FeedbackObject {
            return FeedbackObject(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackObject?> {
            return arrayOfNulls(size)
        }
    }
}
