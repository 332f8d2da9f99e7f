/*
 * Holds a user's profile and writes it to and from a Parcel by hand, and safeFullName builds a
 * display name from the two name fields. Serialization and restoring are coupled only by order:
 * writeToParcel emits each field in sequence, and CREATOR.createFromParcel must read them back in
 * exactly that sequence. Each nullable number and the goals list is preceded by a 0 or 1 presence
 * flag. Goal entries are written and read by Goals itself, so its own parcel layout has to stay
 * aligned with these calls.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class ProfileData(
    val firstName: String?,
    val lastName: String?,
    val uuid: String?,
    val firstLogin: Long?,
    val lastLogin: Long?,
    val email: String?,
    val profileImageUrl: String?,
    val dateOfBirth: String?,
    val gender: Int?,
    val goals: List<Goals>?,
) : Parcelable {
    /**
     * Same rule as ProfileApi.safeFullName: the first letter of each name capitalized.
     */
    val safeFullName: String get() {
        var name = firstName ?: ""
        if (name.isNotEmpty()) {
            // Only the first character is changed and the rest is kept as is, so "anna" becomes
            // "Anna" while "mcKay" becomes "McKay".
            name = name[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() } + name.substring(1)
        }
        // The space is added whenever lastName is non-empty, even when firstName is null or empty;
        // a null firstName with lastName "lee" gives " Lee", and both names null give "".
        lastName?.let {
            if (it.isNotEmpty()) {
                name += " ${it[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() } + it.substring(1)}"
            }
        }
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(uuid)
        // Presence flag pattern: 0 means null, and 1 means the value follows, which keeps null
        // apart from 0L.
        if (firstLogin == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(firstLogin)
        }
        if (lastLogin == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(lastLogin)
        }
        parcel.writeString(email)
        parcel.writeString(profileImageUrl)
        parcel.writeString(dateOfBirth)
        if (gender == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        // A null list writes only the flag, and an empty list writes the flag and a size of 0, so
        // the reader restores null and empty differently.
        if (goals == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(goals.size)
            goals.forEach {
                // Each goal appends its own fields directly after the size, and createFromParcel
                // depends on that to read exactly size entries back.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfileData> {
        /**
         * Every read here must match the write order in writeToParcel exactly, because a missing
         * or extra read shifts all later fields.
         */
        override fun createFromParcel(parcel: Parcel): ProfileData {
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val uuid = parcel.readString()

            val firstLogin = if (parcel.readInt() == 0) null else parcel.readLong()

            val lastLogin = if (parcel.readInt() == 0) null else parcel.readLong()

            val email = parcel.readString()
            val profileImageUrl = parcel.readString()
            val dateOfBirth = parcel.readString()
            val gender = if (parcel.readInt() == 0) null else parcel.readInt()
            // Goals come back as a new ArrayList that is filled by Goals.CREATOR once for each
            // counted entry.
            val goals = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = arrayListOf<Goals>()
                for (i in 0 until size) {
                    list.add(Goals.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return ProfileData(
                firstName,
                lastName,
                uuid,
                firstLogin,
                lastLogin,
                email,
                profileImageUrl,
                dateOfBirth,
                gender,
                goals
            )
        }

        override fun newArray(size: Int): Array<ProfileData?> {
            return arrayOfNulls(size)
        }
    }

}
