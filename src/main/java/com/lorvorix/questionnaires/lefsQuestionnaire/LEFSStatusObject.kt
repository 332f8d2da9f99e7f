/*
 * Groups the text, optional image and optional colour for a score level.
 */
package com.lorvorix.questionnaires.lefsQuestionnaire

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

data class LEFSStatusObject(
    val text: String,
    val image: Drawable?,
    val color: ColorStateList?
)
