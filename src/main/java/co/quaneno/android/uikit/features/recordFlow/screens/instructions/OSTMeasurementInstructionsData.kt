/*
 * Holds the display name, instruction and hint texts and optional media sources for a measurement
 * instructions screen, and writes them to a Parcel by hand. writeToParcel and
 * Creator.createFromParcel must use the same field order: the name, the two string lists, then for
 * gif, video and image a URL string followed by a nullable resource id.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.instructions

import android.os.Parcel
import android.os.Parcelable

data class OSTMeasurementInstructionsData(val activityDisplayName: String,
                                          val instructions: List<String>,
                                          val hints: List<String> = emptyList(),
                                          val gifUrl: String? = null,
                                          val gifResId: Int? = null,
                                          val videoUrl: String? = null,
                                          val videoResId: Int? = null,
                                          val imageUrl: String? = null,
                                          val imageResId: Int? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activityDisplayName)
        dest.writeStringList(instructions)
        dest.writeStringList(hints)
        dest.writeString(gifUrl)
        // A nullable Int goes out as a flag followed by the value only when present; gifResId = 42
        // writes 1 then 42, and null writes just 0.
        if (gifResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gifResId)
        }
        dest.writeString(videoUrl)
        if (videoResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(videoResId)
        }
        dest.writeString(imageUrl)
        if (imageResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageResId)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OSTMeasurementInstructionsData> = Creator()
    }

    class Creator : Parcelable.Creator<OSTMeasurementInstructionsData> {
        /**
         * Reads follow the write order exactly; each flag is read before its value, so an absent
         * id consumes one Int and the stream stays aligned. The first three !! hold because
         * non-null properties are written as non-null values.
         */
        override fun createFromParcel(parcel: Parcel): OSTMeasurementInstructionsData = OSTMeasurementInstructionsData(
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<OSTMeasurementInstructionsData?> = arrayOfNulls(size)
    }
}
