/*
 * Holds one gait measurement with its units, score and title, and formats the value and units as
 * display text. Parcelling is done by hand: each nullable number is written as a 0/1 flag,
 * followed by the number only when it is present.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable
import co.quaneno.android.uikit.utils.round

data class GaitParametersObject(
    val gaitParameter:String?,
    val value: Float?,
    val units: String?,
    val score: Int?,
    val title: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gaitParameter)
        if (value != null){
            parcel.writeInt(1)
            parcel.writeFloat(value)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(units)

        if (score != null){
            parcel.writeInt(1)
            parcel.writeInt(score)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }


    // Whole values are shown without a decimal part, others with one decimal
    fun getValueStr(): String {
        // A null value skips this block, and the method falls through to No Data.
        value?.let {
            if(value.round(1) % 1.0 == 0.0){
                return value!!.toInt().toString()
            }
            return (value?: 0f).round(1).toString()
        }
        return "No Data"
    }

    fun getUnitStr(): String {
        var unitsStr  = ""
        // A null units gives an empty string. Otherwise a leading space is added, so units cm
        // gives " cm", which appended to a value string of 12 reads 12 cm.
        units?.let {
            unitsStr = " $units"
        }
        return unitsStr
    }

    companion object CREATOR : Parcelable.Creator<GaitParametersObject> {
        override fun createFromParcel(parcel: Parcel): GaitParametersObject {
            // Kotlin evaluates these arguments left to right. That matches the write order:
            // string, flag with an optional float, string, flag with an optional int, then string.
            return GaitParametersObject(
                parcel.readString(),
                if (parcel.readInt()!=0) parcel.readFloat() else null,
                parcel.readString(),
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<GaitParametersObject?> {
            return arrayOfNulls(size)
        }
    }
}
