/*
 * Pairs an action string with a mutable enabled flag and writes both to a Parcel, reading them
 * back in the same order.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class CallToAction(val action: String, var enabled: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        // Booleans go as an int, 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallToAction> {
        override fun createFromParcel(parcel: Parcel): CallToAction {
            return CallToAction(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CallToAction?> {
            return arrayOfNulls(size)
        }
    }
}
