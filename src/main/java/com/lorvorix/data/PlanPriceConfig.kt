/*
 * Holds a default product id and an optional promotion id, and parcels them as two strings written
 * in that order. createFromParcel reads them back in the same order; the first is asserted
 * non-null with !!, so a null there throws, while a null promotion id comes back as null.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class PlanPriceConfig(val defaultProductId: String, val promotionProductId: String?) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(defaultProductId)
        parcel.writeString(promotionProductId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanPriceConfig> {
        override fun createFromParcel(parcel: Parcel): PlanPriceConfig {
            return PlanPriceConfig(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlanPriceConfig?> {
            return arrayOfNulls(size)
        }
    }
}
