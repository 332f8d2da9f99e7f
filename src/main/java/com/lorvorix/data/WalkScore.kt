/*
 * Makes a walk score, an overall Long plus a list of component scores, Parcelable by writing the
 * list length, then each component in turn, then the value.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class WalkScore(val componentsScores: List<ComponentsScore>, val value: Long) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count written first tells createFromParcel how many components to read back before
        // the trailing long; an empty list writes 0 and reads none.
        out.writeInt(componentsScores.size)
        componentsScores.forEach { score ->
            score.writeToParcel(out,flags)
        }
        out.writeLong(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WalkScore> = object : Parcelable.Creator<WalkScore> {

            override fun createFromParcel(parcel: Parcel) : WalkScore {

                val scores = arrayListOf<ComponentsScore>()
                repeat(parcel.readInt()){
                    scores.add(ComponentsScore.CREATOR.createFromParcel(parcel))
                }

                val value = parcel.readLong()

                return WalkScore(scores,value)
            }

            override fun newArray(size: Int): Array<WalkScore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
