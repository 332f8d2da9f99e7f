/*
 * Bundles a list of tasks with a list of equipment and parcels both as count-prefixed sequences,
 * tasks first.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class BaseTasks(
    val result: List<BaseTask>,
    val equipment: List<Equipment>
) : Parcelable {

    /**
     * Each list is written as its size followed by that many items, so an empty list is written as
     * just a 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(result.size)
        result.forEach {
            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(equipment.size)
        equipment.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseTasks> {
        /**
         * Reads the two counts in the same order as writeToParcel and rebuilds each list by
         * repeating that many item reads.
         */
        override fun createFromParcel(parcel: Parcel): BaseTasks {
            val result = ArrayList<BaseTask>()
            val resultLen = parcel.readInt()
            repeat(resultLen) {
                result.add(BaseTask.createFromParcel(parcel))
            }

            val equipment = ArrayList<Equipment>()
            val equipmentLen = parcel.readInt()
            repeat(equipmentLen) {
                equipment.add(Equipment.CREATOR.createFromParcel(parcel))
            }

            return BaseTasks(result, equipment)
        }

        override fun newArray(size: Int): Array<BaseTasks?> {
            return arrayOfNulls(size)
        }
    }
}
