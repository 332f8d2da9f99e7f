/*
 * Parcelable wrapper for a single questionnaire URL, stored with writeString and restored with
 * readString.
 */
package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class WebQuestionnaireResponse(val url : String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WebQuestionnaireResponse> {
        override fun createFromParcel(parcel: Parcel): WebQuestionnaireResponse {
            // The !! throws if the parcel yields a null string. writeToParcel writes the non-null
            // url.
            return WebQuestionnaireResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out WebQuestionnaireResponse?>? {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }
}
