/*
 * Bundles a promo code with new and original price and duration, an optional subscription id and
 * discount text for Android parcels. writeToParcel writes the seven strings in constructor order,
 * and createFromParcel reads them back in that exact order, so adding or moving a field must
 * change both methods.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class PromoObject(val code: String, val newPrice: String,
                       val newDuration: String,
                       val originalPrice: String,
                       val originalDuration: String,
                       val subscriptionId: String?,
                       val discountText: String) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(code)
        parcel.writeString(newPrice)
        parcel.writeString(newDuration)
        parcel.writeString(originalPrice)
        parcel.writeString(originalDuration)
        parcel.writeString(subscriptionId)
        parcel.writeString(discountText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoObject> {
        override fun createFromParcel(parcel: Parcel): PromoObject {
            // Only the sixth string, subscriptionId, may be null; a null in any other position
            // makes !! throw NullPointerException.
            return PromoObject(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromoObject?> {
            return arrayOfNulls(size)
        }
    }
}
