package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class Articles(
    val result: Array<BlogArticle>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the parcel constructor can size the array before it reads any
        // article.
        out.writeInt(result.size)
        for (article in result) {
            article.writeToParcel(out, flags)
        }
    }

    //here is our parcel constructor, it will pull the values from parcel in the order we have written them.
    private constructor(parcel: Parcel) : this(
        Array(parcel.readInt()) {
            // Articles are written inline with no type marker, so each one must be read back
            // through BlogArticle's own creator.
            BlogArticle.CREATOR.createFromParcel(parcel)
        },
    )
    //if you don't have any special logic for describeContents(), just return 0:
    override fun describeContents(): Int = 0

    //and this constant is obligatory
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Articles> = object : Parcelable.Creator<Articles> {
            //this method knows how to create a full object using our parcel constructor
            override fun createFromParcel(parcel: Parcel): Articles = Articles(parcel)
            override fun newArray(size: Int): Array<Articles?> = arrayOfNulls<Articles>(size)
        }
    }
}
