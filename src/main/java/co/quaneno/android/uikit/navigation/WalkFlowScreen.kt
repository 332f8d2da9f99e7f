/*
 * Pairs a walk flow screen with the screen that follows it, and parcels the pair as the two enum
 * constant names written as strings.
 */
package co.quaneno.android.uikit.navigation

import android.os.Parcel
import android.os.Parcelable

data class WalkFlowScreen(
    val screenType: WalkFlowScreensType,
    val next: WalkFlowScreensType
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(screenType.name)
        dest.writeString(next.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalkFlowScreen> {
            // Reads must follow the write order in writeToParcel, screenType first and then next;
            // a null string throws at the !! and an unknown name throws in valueOf.
            override fun createFromParcel(parcel: Parcel) = WalkFlowScreen(
                WalkFlowScreensType.valueOf(parcel.readString()!!),
                WalkFlowScreensType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<WalkFlowScreen?>(size)
        }
    }
}
