/*
 * Holds optional left, right and difference measurements as ValueUnitItem values and passes them
 * through Android parcels. Each field is written as an int flag, 0 for null and 1 when present,
 * and a present value then writes its own data right after its flag. createFromParcel checks each
 * flag in turn and reads a nested item only when the flag is nonzero, so left, right and
 * difference must be read in the same order they were written.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class SingleLimbSupport(val left: ValueUnitItem?, val right: ValueUnitItem?,
                             val difference : ValueUnitItem? ) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int) {
        if (left == null ){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            left.writeToParcel(parcel, flags)
        }
        if (right == null ){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            right.writeToParcel(parcel, flags)
        }
        if (difference == null ){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            difference.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleLimbSupport> {
        override fun createFromParcel(parcel: Parcel): SingleLimbSupport {
            return SingleLimbSupport(
                if (parcel.readInt() == 0){
                    null
                }else{
                    ValueUnitItem.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0){
                    null
                } else{
                    ValueUnitItem.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0){
                    null
                }else{
                    ValueUnitItem.CREATOR.createFromParcel(parcel)
                })
        }

        override fun newArray(size: Int): Array<SingleLimbSupport?> {
            return arrayOfNulls(size)
        }
    }
}
