/*
 * Adds a RadioGroup extension that appends one styled RadioButton per (id, label) pair and reports
 * each change of the checked id to a callback.
 */
package com.lorvorix.utils

import android.content.Context
import android.content.res.ColorStateList
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.lorvorix.CelloApplication
import com.ralvino.android.R

object RadioGroupUtil {

    fun RadioGroup.setOptions(
        list: List<Pair<Int, String>>,
        context: Context,
        onOptionSelectedCallback: (selected: Int) -> Unit
    ) {
        val scale: Float = context.resources.displayMetrics.density
        // Start padding and line spacing use 10dp and vertical padding uses 20dp, converted to
        // pixels; at density 2.0 these are 20 and 40 pixels.
        val px = (10 * scale).toInt()
        val py = (20 * scale).toInt()

        list.forEach { item ->
            val radioButton = RadioButton(context).apply {
                // The pair's first value becomes the view id and is what the callback later
                // receives, so the ids should be distinct within the group.
                id = item.first
                text = item.second
                textSize = 16f
                layoutParams = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT
                )
                buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.green
                    )
                )
                typeface = CelloApplication.getFont(R.font.noir_no1_bold)
                setBackgroundResource(R.drawable.radio_button_selector)
                setButtonDrawable(R.drawable.radio_button_drawable)
                setTextColor(CelloApplication.getColor(R.color.cello_black))
                setLineSpacing(px.toFloat(), 1f)
                setPaddingRelative(px, py, 0, py)
            }

            // Buttons are added after any existing children and nothing is removed, so calling
            // this twice doubles the options.
            this@setOptions.addView(radioButton)
        }

        // This replaces any earlier listener on the group. The id passed on is -1 when the
        // selection is cleared.
        setOnCheckedChangeListener { group, checkedId ->
            onRadioOptionSelected(onOptionSelectedCallback, group, checkedId)
        }
    }

    private fun onRadioOptionSelected(
        onOptionSelectedCallback: (selected: Int) -> Unit,
        group: RadioGroup,
        checkedId: Int
    ) {
        onOptionSelectedCallback(checkedId)
    }
}
