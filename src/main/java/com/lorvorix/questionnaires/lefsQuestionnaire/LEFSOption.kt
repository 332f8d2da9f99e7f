/*
 * One parcelable LEFS answer choice with title, color and image values and a mutable selection
 * flag.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LEFSOption(
    val id: Int,
    val title: String,
    val selectedColor: Int,
    var isSelected: Boolean,
    val image: Int
) : Parcelable
