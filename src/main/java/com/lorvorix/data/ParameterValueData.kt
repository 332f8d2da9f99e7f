/*
 * Carries a gait parameter name together with its list of ParameterValueObject readings through an
 * Android Parcel. writeToParcel writes the name, then the list size, then hands each element to
 * ParameterValueObject.writeToParcel. createFromParcel reads the same fields back in the same
 * order, so any change to one side must be matched on the other.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class ParameterValueData(
    val gaitParameter: String?,
    var values: List<ParameterValueObject>
) :
    Parcelable {

    companion object CREATOR : Parcelable.Creator<ParameterValueData> {
        override fun createFromParcel(parcel: Parcel): ParameterValueData {
            val gaitParameter = parcel.readString()
            // Values are stored as a count followed by each object's own parcel data
            var count = parcel.readInt()
            val values = ArrayList<ParameterValueObject>(count)
            // Counting down from the size that was read, a size of 3 reads exactly three objects,
            // and a size of 0 gives an empty list.
            while (count != 0) {
                values.add(ParameterValueObject.CREATOR.createFromParcel(parcel))
                count--
            }
            return ParameterValueData(gaitParameter, values)
        }
        
        override fun newArray(size: Int): Array<ParameterValueData?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gaitParameter)
        parcel.writeInt(values.size)
        for (value in values) {
            value.writeToParcel(parcel, 0)
        }
    }
}
