/*
 * Holds one answer choice for a radio-style question, with flags for which extra inputs go with it
 * (text field, text area, tag area, month or date field), optional tags and a placeholder, and
 * lets it travel inside a Parcel. writeToParcel and the Parcel constructor must handle fields in
 * exactly the same order, and the CREATOR companion is what Parcel readers call to rebuild
 * instances. equals and hashCode cover every property, so two options are equal only when all
 * eleven properties match.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class CustomRadioOption(
    var answerId: String,
    var answerText: String,
    var showTextField: Boolean = false,
    var showTextArea: Boolean = false,
    var showTagArea: Boolean = false,
    var isSingleSelection: Boolean = false,
    var isMonthTextField: Boolean = false,
    var isDateTextField: Boolean = false,
    var tagsList: ArrayList<TagOption>? = null,
    var selected: Boolean = false,
    var placeHolder: String? = null
): Parcelable {
    /**
     * Reads fields back in the order writeToParcel wrote them. The two !! asserts hold because id
     * and text are non-null properties, so a string is always written for each.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else { // if != null
            ArrayList<TagOption>().let {
                parcel.readInt().apply {
                    // read the size
                    for (i in 0 until this) {
                        // Each tag reads its own fields from the same Parcel, so TagOption's own
                        // write and read must also stay in the same order.
                        it.add(TagOption.CREATOR.createFromParcel(parcel))
                    }
                }
                it
            }
        }, // tagsList
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answerId)
        parcel.writeString(answerText)
        parcel.writeInt(if(showTextField) 1 else 0)
        parcel.writeInt(if(showTextArea) 1 else 0)
        parcel.writeInt(if(showTagArea) 1 else 0)
        parcel.writeInt(if(isSingleSelection) 1 else 0)
        parcel.writeInt(if(isMonthTextField) 1 else 0)
        parcel.writeInt(if(isDateTextField) 1 else 0)
        if (tagsList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1)
            // Example: a list of two tags writes 1, then 2, then both tag records; a null list
            // writes only 0.
            parcel.writeInt(tagsList!!.size) // list size for reading later
            tagsList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if(selected) 1 else 0)
        parcel.writeString(placeHolder)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomRadioOption) return false

        if (answerId != other.answerId) return false
        if (answerText != other.answerText) return false
        if (showTextField != other.showTextField) return false
        if (showTextArea != other.showTextArea) return false
        if (showTagArea != other.showTagArea) return false
        if (isSingleSelection != other.isSingleSelection) return false
        if (isMonthTextField != other.isMonthTextField) return false
        if (isDateTextField != other.isDateTextField) return false
        if (tagsList != other.tagsList) return false
        if (selected != other.selected) return false
        if (placeHolder != other.placeHolder) return false

        return true
    }

    /**
     * A null tagsList or placeHolder adds 0. Every field is var and feeds the hash, so changing an
     * option while it sits in a HashSet or serves as a HashMap key leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = answerId.hashCode()
        result = 31 * result + answerText.hashCode()
        result = 31 * result + showTextField.hashCode()
        result = 31 * result + showTextArea.hashCode()
        result = 31 * result + showTagArea.hashCode()
        result = 31 * result + isSingleSelection.hashCode()
        result = 31 * result + isMonthTextField.hashCode()
        result = 31 * result + isDateTextField.hashCode()
        result = 31 * result + (tagsList?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + (placeHolder?.hashCode() ?: 0)
        return result
    }


    companion object CREATOR : Parcelable.Creator<CustomRadioOption> {
        override fun createFromParcel(parcel: Parcel): CustomRadioOption {
            return CustomRadioOption(parcel)
        }

        override fun newArray(size: Int): Array<CustomRadioOption?> {
            return arrayOfNulls(size)
        }
    }

}
