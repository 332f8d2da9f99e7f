/*
 * Carries a therapist's identity and profile text as seven nullable strings that can be passed
 * between Android components as a Parcelable. A Parcel stores values by position, so writeToParcel
 * and the Parcel constructor must handle the fields in the same order. CREATOR rebuilds instances
 * through that constructor.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class TherapistObject(val uuid: String?,
                           val email: String?,
                           val firstName: String?,
                           val lastName: String?,
                           val fullName:String?,
                           val profileImageUrl:String?,
                           val description:String?) : Parcelable {

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them; reordering either
     * side would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(email)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(fullName)
        out.writeString(profileImageUrl)
        out.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TherapistObject> = object : Parcelable.Creator<TherapistObject> {
            override fun createFromParcel(parcel: Parcel): TherapistObject {
                return TherapistObject(parcel)
            }

            override fun newArray(size: Int): Array<TherapistObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
