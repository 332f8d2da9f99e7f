/*
 * Holds one session with its ordered task items and converts it to and from an Android Parcel. A
 * Parcel carries no field names, so writeToParcel and CREATOR.createFromParcel must visit the
 * fields in the same order. Nullable members go through a 0/1 presence int and the task array
 * through a length prefix, while nested MediaType and NewSessionItem values write themselves
 * inline. Equality and hashing compare the task array by content rather than by reference.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class NewSession(
    val uuid: String,
    var description: String?,
    var personalMsg: String? = null,
    var status: Int,
    val sessionIndex: Int,
    val personalizedVideo: MediaType?,
    val tasks: Array<NewSessionItem>,
    val lastSeen: Int?,
    val firstSeen: Int?,
    val feedback: FeedbackObject?
): Parcelable {

    // personalizedVideo and feedback are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NewSession

        if (uuid != other.uuid) return false
        if (description != other.description) return false
        if (personalMsg != other.personalMsg) return false
        if (status != other.status) return false
        if (sessionIndex != other.sessionIndex) return false
        // Kotlin arrays compare by reference, so contentEquals is needed for two sessions holding
        // equal items to be equal; each item is checked with NewSessionItem's data-class equals.
        if (!tasks.contentEquals(other.tasks)) return false
        if (lastSeen != other.lastSeen) return false
        if (firstSeen != other.firstSeen) return false

        return true
    }

    /**
     * Folds in the same fields that equals checks, so equal sessions get equal hashes; a null
     * description, message, lastSeen or firstSeen adds 0.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (personalMsg?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + sessionIndex
        result = 31 * result + tasks.contentHashCode()
        result = 31 * result + (lastSeen ?: 0)
        result = 31 * result + (firstSeen ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.uuid)
        dest.writeString(this.description)
        dest.writeString(this.personalMsg)
        dest.writeInt(this.status)
        dest.writeInt(this.sessionIndex)
        // A present video is written as a 1 followed by its body, and null as a lone 0;
        // createFromParcel reads the flag first and only then the MediaType body.
        this.personalizedVideo.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.tasks.let {
            // The count goes first so the reader's Array(parcel.readInt()) knows how many items to
            // rebuild, for example 3 followed by three item bodies.
            dest.writeInt(it.size)
            for (i in 0 until it.size) {
                (0 + i).let { i ->
                    it[i].writeToParcel(dest, flags)
                }
            }

        }
        this.lastSeen.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        this.firstSeen.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // writeParcelable stores the object's class name with it, so readParcelable needs a class
        // loader to rebuild it; a null feedback round-trips through this pair as null.
        dest.writeParcelable(this.feedback, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewSession> {
        override fun createFromParcel(parcel: Parcel): NewSession {
            return NewSession(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { if (it != 0) { MediaType.CREATOR.createFromParcel(parcel) } else { null } },
                Array(parcel.readInt()) {
                    NewSessionItem.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let { if (it != 0) { parcel.readInt() } else { null } },
                parcel.readInt().let { if (it != 0) { parcel.readInt() } else { null } },
                parcel.readParcelable(NewSession::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<NewSession?> {
            return arrayOfNulls(size)
        }
    }
}
