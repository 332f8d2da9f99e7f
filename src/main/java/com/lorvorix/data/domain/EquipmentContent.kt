/*
 * Holds an equipment entry (id, title, optional image URL and local icon id) and moves it through
 * an Android Parcel, so writing and reading must follow the same field order.
 */
package com.lorvorix.data.domain

import android.os.Parcel
import android.os.Parcelable

data class EquipmentContent(
    val uuid: String? = null,
    val title: String = "",
    val imageUrl: String? = null,
    val localIcon:Int? = null
) :Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(title)
        dest.writeString(imageUrl)
        // A leading 1 marks a present icon, a lone 0 marks none
        dest.writeInt(if(localIcon==null)0 else {
            // This runs while the argument is being evaluated, so the 1 is written before the icon
            // value.
            dest.writeInt(1)
            localIcon})
    }

    override fun describeContents(): Int {

        return 0}

    companion object CREATOR : Parcelable.Creator<EquipmentContent> {
        /**
         * Reads the fields back in the order they were written; a first int of 0 means no icon int
         * follows.
         */
        override fun createFromParcel(parcel: Parcel): EquipmentContent {
            return EquipmentContent(
                parcel.readString(), parcel.readString()!!, parcel.readString(),if(parcel.readInt()==0)null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EquipmentContent?> {
            return arrayOfNulls(size)
        }
    }

}
