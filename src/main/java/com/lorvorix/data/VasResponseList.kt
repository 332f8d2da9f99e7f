/*
 * Wraps a list of VasRequest items in one Parcelable value, so the whole list travels as a single
 * object.
 */
package com.lorvorix.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VasResponseList(val result: List<VasRequest>) : Parcelable
