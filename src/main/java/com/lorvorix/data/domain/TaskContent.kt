/*
 * Carries one task's timing, text, equipment and media links, and converts them to and from an
 * Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in exactly the
 * same order, so changing one needs the same change in the other.
 */
package com.lorvorix.data.domain

import android.os.Parcel
import android.os.Parcelable

data class TaskContent (
    val uuid: String,
    val seconds: Int = 60,
    val title: String = "",
    val instructions: List<String> = emptyList(),
    val hints: List<String> = emptyList(),
    val equipments: List<EquipmentContent> = emptyList(),
    val thumbnailUrl: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val audioUrl: String? = null,
    val leftVideoUrl: String? = null,
    val isCountDown: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskContent> = Creator()
    }

    class Creator : Parcelable.Creator<TaskContent> {
        override fun createFromParcel(parcel: Parcel): TaskContent {
            // uuid and title are read with !!, so a parcel holding null in those slots throws,
            // while the URL fields stay nullable.
            return TaskContent(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                List<EquipmentContent>(parcel.readInt()) {
                    EquipmentContent.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TaskContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeInt(seconds)
        dest.writeString(title)
        dest.writeStringList(instructions)
        dest.writeStringList(hints)
        // Writing the size before the items tells the reader where the equipment list ends and the
        // URLs begin.
        dest.writeInt(equipments.size)
        equipments.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(thumbnailUrl)
        dest.writeString(imageUrl)
        dest.writeString(videoUrl)
        dest.writeString(audioUrl)
        dest.writeString(leftVideoUrl)
        // The flag is stored as 1 or 0, and any non-zero int is read back as true.
        dest.writeInt(if (isCountDown) 1 else 0)
    }
}
