/*
 * A nullable integer paired with a nullable string, made Parcelable by hand so that it can be
 * passed in a Parcel.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class Point(val value: Int?, val type: String?) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 flag marks whether an integer follows, so a null value and a real 0
        // stay distinct in the Parcel.
        if (value == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(type)

    }

    companion object CREATOR : Parcelable.Creator<Point> {
        override fun createFromParcel(parcel: Parcel): Point {
            // Reads run in the same order as writeToParcel: the flag first, then the integer only
            // when the flag is not 0, then the type string.
            return Point(
                value = if (parcel.readInt() == 0) null else parcel.readInt(),
                type = parcel.readString()
            )


        }

        override fun newArray(size: Int): Array<Point?> {
            return arrayOfNulls(size)
        }
    }
}
