/*
 * Carries an API key, signature and timestamp, and makes them Parcelable so they can be put in
 * Bundles and Intents.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class CloudinarySignature(
    val apiKey: Long,
    val signature: String,
    val timestamp: Long
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(apiKey)
        parcel.writeString(signature)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CloudinarySignature> {
        override fun createFromParcel(parcel: Parcel): CloudinarySignature {
            // Fields are read in the order writeToParcel wrote them: apiKey, signature, timestamp.
            // If the signature reads back as null, the !! throws.
            return CloudinarySignature(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CloudinarySignature?> {
            return arrayOfNulls(size)
        }
    }
}
