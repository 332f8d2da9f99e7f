/*
 * Holds one pre-recording question: its title, its answer tags and a flag for multiple selection.
 * It converts itself to and from a Parcel so it can be passed between Android components.
 */
package co.quaneno.android.uikit.features.recordFlow.configurations

import android.os.Parcel
import android.os.Parcelable

data class OSTPreRecordingQuestionData (val title: String, val tagsValues: List<String>, val isMultiSelect : Boolean = false) : Parcelable {

    /**
     * Fields are read in the same order that writeToParcel writes them. A null title or list
     * throws, and any nonzero int counts as multi-select.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt()!= 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(tagsValues)
        parcel.writeInt(if (isMultiSelect) 1 else 0)

    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OSTPreRecordingQuestionData> {

            override fun createFromParcel(parcel: Parcel): OSTPreRecordingQuestionData =
                OSTPreRecordingQuestionData(parcel)

            override fun newArray(size: Int): Array<OSTPreRecordingQuestionData?> =
                arrayOfNulls(size)
        }

    }
}
