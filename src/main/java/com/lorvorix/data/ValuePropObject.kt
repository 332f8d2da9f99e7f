/*
 * Carries a title and subtitle pair that can be passed between Android components as a Parcelable.
 */
package com.lorvorix.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ValuePropObject (var title: String, var subTitle: String) : Parcelable
