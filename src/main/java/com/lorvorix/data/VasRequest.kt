/*
 * Parcelable request holding an integer score with a nullable flag, comment and symptoms text.
 */
package com.lorvorix.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VasRequest(
    val score : Int,
    val excludeRtm : Boolean?,
    val comment : String?,
    val symptoms : String?
) : Parcelable
