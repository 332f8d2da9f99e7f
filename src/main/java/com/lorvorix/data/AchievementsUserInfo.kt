/*
 * Parcels a user's achievement info: a uuid, an optional creation time, an optional completion
 * flag and optional points. Each nullable field except the string is guarded by a 0/1 presence
 * int, and CREATOR reads the fields in the order writeToParcel writes them.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class AchievementsUserInfo(
    val uuid: String?,
    val creation_time: Long?,
    val is_completed: Boolean?,
    val points: Point?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        if (creation_time == null) out.writeInt(0) else { out.writeInt(1); out.writeLong(creation_time) }
        // A nullable Boolean takes two ints: null gives 0; true gives 1, 1; false gives 1, 0.
        if (is_completed == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (is_completed) 1 else 0) }
        if (points == null) out.writeInt(0) else { out.writeInt(1); points.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AchievementsUserInfo> {
            // Constructor arguments are evaluated left to right, which keeps these reads in the
            // written order.
            override fun createFromParcel(p: Parcel) = AchievementsUserInfo(
                p.readString(),
                if (p.readInt() == 0) null else p.readLong(),
                if (p.readInt() == 0) null else p.readInt() != 0,
                if (p.readInt() == 0) null else Point.CREATOR.createFromParcel(p),
            )
            override fun newArray(size: Int): Array<AchievementsUserInfo?> = arrayOfNulls(size)
        }
    }
}
