/*
 * Flattens a gait summary into an Android Parcel and rebuilds it from one, so instances can be
 * passed between components. Each nullable field is written as an int presence flag (0 for null, 1
 * otherwise), followed by the value only when one is present. Nested objects write themselves
 * through their own writeToParcel and are read back through their own CREATOR. The secondary
 * constructor must read the fields in exactly the order writeToParcel writes them, so any field
 * that is added, removed or reordered has to change in both places.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class AposSummery(
    val aposPatientId: String,
    val perceiveTime: Long?,
    val seconds: Int?,
    val steps: Int?,
    val aposShoes: Boolean?,
    val cadence: ValueUnitItem?,
    val velocity: ValueUnitItem?,
    val stepLength: StepLength?,
    val singleLimbSupport: SingleLimbSupport?,
    val extractionLevel: Int?,
) : Parcelable {

    /**
     * Fields are read in write order; the `!!` means a parcel holding a null patient id throws
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        aposPatientId = parcel.readString()!!,
        perceiveTime =
            if (parcel.readInt() == 0) null
            else parcel.readLong(),
        seconds =
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
        steps =
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
        aposShoes =
            if (parcel.readInt() == 0) null
            else parcel.readInt() != 0,
        cadence =
            if (parcel.readInt() == 0) null
            else ValueUnitItem.CREATOR.createFromParcel(parcel),
        velocity =
            if (parcel.readInt() == 0) null
            else ValueUnitItem.CREATOR.createFromParcel(parcel),
        stepLength =
            if (parcel.readInt() == 0) null
            else StepLength.CREATOR.createFromParcel(parcel),
        singleLimbSupport =
            if (parcel.readInt() == 0) null
            else SingleLimbSupport.CREATOR.createFromParcel(parcel),
        extractionLevel =
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aposPatientId)
        // Each field is a flag, then the value: a null perceiveTime writes only 0, while a present
        // one writes 1 and then the long, so the reader takes one or two items per field.
        parcel.writeInt(if (perceiveTime == null) 0 else 1); perceiveTime?.let { parcel.writeLong(it) }
        parcel.writeInt(if (seconds == null) 0 else 1); seconds?.let { parcel.writeInt(it) }
        parcel.writeInt(if (steps == null) 0 else 1); steps?.let { parcel.writeInt(it) }
        // After its presence flag, the Boolean is stored as a second int: 1 for true and 0 for
        // false.
        parcel.writeInt(if (aposShoes == null) 0 else 1); aposShoes?.let { parcel.writeInt(if (it) 1 else 0) }
        // Nested objects are written inline into the same parcel, so their own read and write
        // orders must match too.
        parcel.writeInt(if (cadence == null) 0 else 1); cadence?.writeToParcel(parcel, flags)
        parcel.writeInt(if (velocity == null) 0 else 1); velocity?.writeToParcel(parcel, flags)
        parcel.writeInt(if (stepLength == null) 0 else 1); stepLength?.writeToParcel(parcel, flags)
        parcel.writeInt(if (singleLimbSupport == null) 0 else 1); singleLimbSupport?.writeToParcel(parcel, flags)
        parcel.writeInt(if (extractionLevel == null) 0 else 1); extractionLevel?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AposSummery> {
        override fun createFromParcel(parcel: Parcel): AposSummery {
            return AposSummery(parcel)
        }

        override fun newArray(size: Int): Array<AposSummery?> {
            return arrayOfNulls(size)
        }
    }
}
