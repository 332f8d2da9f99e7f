/*
 * Holds a step number and three int values for an onboarding step's text, title and subtitle, and
 * parcels them as four ints; the CREATOR reads them back by position, so both orders must match.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class OnboardingSteps(
    val stepNum: Int,
    val stepText: Int,
    val stepTitle: Int,
    val stepSubtitle: Int
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stepNum)
        parcel.writeInt(stepText)
        parcel.writeInt(stepTitle)
        parcel.writeInt(stepSubtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingSteps> = object : Parcelable.Creator<OnboardingSteps> {
            override fun createFromParcel(parcel: Parcel): OnboardingSteps {
                // No nulls or flags are involved, so every instance takes exactly four ints in the
                // parcel.
                return OnboardingSteps(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OnboardingSteps?> {
                return arrayOfNulls(size)
            }
        }
    }

}
