package com.lorvorix.data

import android.os.Parcel
import android.os.Parcelable

data class BlogArticle(
    val category: String?,
    val estimatedTimeRead: String?,
    val imageUrl: String?,
    val title: String?,
    val url: String,
) : Parcelable {
    /**
     * Fields are written in the same order the parcel constructor reads them, so reordering either
     * side shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.category)
        out.writeString(this.estimatedTimeRead)
        out.writeString(this.imageUrl)
        out.writeString(this.title)
        // url is non-null, so the constructor reads it back with !! while the other four may come
        // back null.
        out.writeString(this.url)
    }

    //here is our parcel constructor, it will pull the values from parcel in the order we have written them.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    //and this constant is obligatory
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlogArticle> = object : Parcelable.Creator<BlogArticle> {
            //this method knows how to create a full object using our parcel constructor
            override fun createFromParcel(parcel: Parcel): BlogArticle = BlogArticle(parcel)
            override fun newArray(size: Int): Array<BlogArticle?> = arrayOfNulls(size)
        }
    }
    //if you don't have any special logic for describeContents(), just return 0:
    override fun describeContents(): Int = 0
}
