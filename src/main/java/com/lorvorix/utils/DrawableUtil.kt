/*
 * Tints all compound drawables of a TextView with one color, resolved through
 * CelloApplication.getColor and wrapped in a single-state ColorStateList.
 */
package com.lorvorix.utils

import android.content.res.ColorStateList
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.lorvorix.CelloApplication

object DrawableUtil {
    fun TextView.setTintColor(colorRes: Int) {
        val tintColor = CelloApplication.getColor(colorRes)
        TextViewCompat.setCompoundDrawableTintList(
            this, ColorStateList.valueOf(
                tintColor
            )
        )
    }
}
