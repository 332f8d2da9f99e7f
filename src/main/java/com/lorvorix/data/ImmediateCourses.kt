/*
 * Bundles an optional list of courses with an optional list of recommendation strings for
 * parcelling. The course list is written by hand: a presence flag, a count, then each course
 * through its own writeToParcel. The Parcel constructor reads the same sequence back through
 * ImmediateCourse.CREATOR. The string list uses the platform's string-list helpers, which keep
 * null distinct from empty.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class ImmediateCourses(
    val result: List<ImmediateCourse>?,
    val recommendation: List<String>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<ImmediateCourse>(size)
            for (i in 0 until size) {
                list.add(ImmediateCourse.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size and each course written in place
        if (result == null) {
            parcel.writeInt(0)
        } else {
            // Two courses produce 1, then 2, then ten strings, five per course. After that comes
            // the recommendation list.
            parcel.writeInt(1)
            parcel.writeInt(result.size)
            for (course in result) {
                course.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(recommendation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImmediateCourses> {
        override fun createFromParcel(parcel: Parcel): ImmediateCourses {
            return ImmediateCourses(parcel)
        }

        override fun newArray(size: Int): Array<ImmediateCourses?> {
            return arrayOfNulls(size)
        }
    }
}
