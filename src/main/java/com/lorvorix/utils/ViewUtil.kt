package com.lorvorix.utils

import android.content.Context
import android.util.TypedValue
import android.view.View

/**
 * Small view helpers; hide and show can be called as ViewUtil.hide(view) or, once imported, as
 * view.hide().
 */
object ViewUtil {

    /** Takes the view out of the layout (GONE). */
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmName("hideExtension")
    fun View.hide() = hide(this)

    @JvmName("showExtension")
    fun View.show() = show(this)

    fun enable(view: View) {
        view.isEnabled = true
    }

    fun disable(view: View) {
        view.isEnabled = false
    }

    fun dpToPx(dp: Int, context: Context): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        )
    }
}
