/*
 * Describes one task inside a session, with getters that fill gaps from its TaskContent, and
 * parcels itself in a fixed field order that createFromParcel reads back in exactly the same
 * sequence. Nullable Ints and TaskContent are preceded by a 0/1 presence flag, while feedback goes
 * through writeParcelable with its class name. safeDuration prefers seconds, then the content's
 * seconds, then 30.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

import com.lorvorix.data.domain.TaskContent

import java.util.Locale

data class NewSessionItem(
    var uuid: String,
    var baseTaskUuid: String,
    var status: Int,
    val personalMsg: String?,
    val seconds: Int?,
    var feedback: FeedbackObject?,
    val timestamp: Int?,
    var taskContent: TaskContent?,
    var prepAudioUrl: String?,
    var prepTime: Int = 15,
    var side: String?
) : Parcelable {

    // null safe getters
    val safeDuration: Int get() = this.seconds ?: taskContent?.seconds ?: 30
    /**
     * Appends the side in parentheses with its first letter title-cased in the default locale, so
     * title Squat with side left gives Squat (Left); without taskContent the result is empty.
     */
    val displayTitle get() = taskContent?.let { content ->
        if (side != null) {
            "${content.title} (${side?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }})"
        } else {
            content.title
        }
    } ?: ""
    /**
     * Only the exact string left picks leftVideoUrl; any other side, including null or Left, falls
     * back to videoUrl, and a missing taskContent gives null.
     */
    val sidedVideoUrl get() = taskContent?.let { content ->
        if (side == "left") {
            content.leftVideoUrl
        } else {
            content.videoUrl
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.uuid)
        dest.writeString(this.baseTaskUuid)
        dest.writeInt(this.status)
        dest.writeString(this.personalMsg)
        this.seconds.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        dest.writeParcelable(this.feedback, flags)
        this.timestamp.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        this.taskContent.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.prepAudioUrl)
        // prepTime is always written, so its default of 15 applies only when the item is
        // constructed in code; reading restores whatever value was stored.
        dest.writeInt(this.prepTime)
        dest.writeString(this.side)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewSessionItem> {
        override fun createFromParcel(parcel: Parcel): NewSessionItem {
            return NewSessionItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) { parcel.readInt() } else { null } },
                parcel.readParcelable(NewSessionItem::class.java.classLoader),
                parcel.readInt().let { if (it != 0) { parcel.readInt() } else { null } },
                parcel.readInt().let { if (it != 0) { TaskContent.CREATOR.createFromParcel(parcel) } else { null } },
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NewSessionItem?> {
            return arrayOfNulls(size)
        }
    }
}
