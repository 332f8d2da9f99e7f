/*
 * Gathers view extension functions for visibility, image loading, gravity and objective subtitles.
 * They are marked @JvmStatic so Java and generated code can call them as static methods that take
 * the view as their first argument.
 */
package com.lorvorix.base

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.lorvorix.data.ObjectiveCardType
import com.lorvorix.data2.domain.ObjectiveItem
import com.lorvorix.utils.GlideUtils
import com.ralvino.android.R

object BindingAdapter {
    @JvmStatic
    fun View.isVisible(condition: Boolean) {
        this.isVisible = condition
    }

    @JvmStatic
    fun ImageView.loadImageUrl(url: String?) {
        // A null url does nothing, so the view keeps whatever image it already shows.
        url?.let {
            GlideUtils.loadImageWithUrl(
                this,
                it,
                R.drawable.no_pt_img,
                R.drawable.no_pt_img
            )
        }
    }

    @JvmStatic
    fun ImageView.loadDrawableImage(res: Int) {
        setImageResource(res)
    }

    @JvmStatic
    fun TextView.objectiveSubtitle(item: ObjectiveItem) {
        // A non-positive target gives empty text. Walking objectives show reached over target
        // minutes, such as 45/150 min a week, and other types use getSubtitle.
        this.text = if (item.targetValue > 0) {
            if (item.type == ObjectiveCardType.WALK.aggParam) "${
                item.targetReachedPerMin
            }/${
                item.targetValuePerMin
            } min a week"
            else getSubtitle(item.targetValue)
        } else ""
    }

    /**
     * For example, 3 gives "3 times a week", 7 gives "Daily" and anything above 7 gives empty
     * text.
     */
    private fun getSubtitle(target: Int) = if (target < 7) "$target times a week" else if (target == 7) "Daily" else ""

    @JvmStatic
    fun TextView.setGravity(condition: Boolean) {
        when (condition) {
            true -> this.gravity = Gravity.CENTER
            false -> this.gravity = Gravity.START
        }
    }
}
