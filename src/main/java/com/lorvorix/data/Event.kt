/*
 * Packs a nullable float t and a coordinate pair into a Parcel and back, writing a presence flag
 * before t.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class Event(var t: Float?, var latitude: Double, var longitude: Double) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (t == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(t!!)
        }
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // A 0 flag means t was null, so no float follows.
            val t: Float? = if (parcel.readInt() == 0)
                null
            else
                parcel.readFloat()

            // Arguments evaluate left to right, so latitude is read before longitude, matching the
            // write order.
            return Event(t, parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
