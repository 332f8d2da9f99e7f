/*
 * Holds one reading: an optional uuid, an optional float value and an optional int timestamp,
 * which can all be flattened into an Android Parcel. writeToParcel writes the uuid, then a flag
 * and the value, then a flag and the timestamp. createFromParcel reads them back in exactly that
 * order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class ParameterValueObject(var uuid: String?, var value: Float?, var timestamp: Int?) :
    Parcelable {

    companion object CREATOR : Parcelable.Creator<ParameterValueObject> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads happen in the order
         * that writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): ParameterValueObject {
            // Nullable values are preceded by a presence flag
            return ParameterValueObject(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }
        
        override fun newArray(size: Int): Array<ParameterValueObject?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        val value = this.value
        // For example, 2.5f is written as 1 and then 2.5, while null is written as a lone 0 so the
        // reader skips readFloat.
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeFloat(value)
        } else {
            parcel.writeInt(0)
        }
        val timestamp = this.timestamp
        if (timestamp != null) {
            parcel.writeInt(1)
            parcel.writeInt(timestamp)
        } else {
            parcel.writeInt(0)
        }
    }
}
