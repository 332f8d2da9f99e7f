package com.lorvorix.utils

import android.widget.TextView

object UiUtil {
    /**
     * Shows text with an icon at its start. iconRes is a drawable resource id and paddingRes a
     * dimension resource id for the gap between the icon and the text.
     */
    fun leftDrawable(textView: TextView, iconRes: Int, paddingRes: Int, text: String) {
        textView.text = text
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        textView.compoundDrawablePadding = textView.resources.getDimensionPixelSize(paddingRes)
    }
}
