/*
 * Holds optional price settings for the plus and premium plans so they can pass through Android
 * parcels. Each field is written as an int flag, 0 for null and 1 when present, and a present
 * value then writes its own PlanPriceConfig data.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class PaymentConfig(val plus: PlanPriceConfig?, val premium: PlanPriceConfig?) : Parcelable {

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        if (plus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plus.writeToParcel(parcel, flags)
        }
        if (premium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            premium.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentConfig> {
        override fun createFromParcel(parcel: Parcel): PaymentConfig {
            // The arguments are read in writing order, plus then premium, and each flag decides
            // whether to read nested data; swapping them would mix up the two plans.
            return PaymentConfig(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PlanPriceConfig.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PlanPriceConfig.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<PaymentConfig?> {
            return arrayOfNulls(size)
        }
    }
}
