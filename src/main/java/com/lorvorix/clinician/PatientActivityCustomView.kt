/*
 * Draws a horizontal row of lineCount equal-width rounded bars that show active and lost days. The
 * init block reads lineCount, activeDays and lostDays from the XML attributes and builds every bar
 * in its initial grey colors. updateLines then recolors bars: activeDays from the left and
 * lostDays from the right. Assigning activeDays or lostDays does not redraw anything by itself, so
 * callers set them first and then call updateLines. The bars already exist by then, because init
 * creates them.
 */
package com.lorvorix.clinician

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.lorvorix.CelloApplication
import com.ralvino.android.R

class PatientActivityCustomView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    enum class Colors {
        INIT, INIT_MIDDLE, ACTIVE, LOST
    }

    private var lineCount = 30
    var activeDays: Int = 0
    var lostDays: Int = 0
    private val normalLineHeight = 80
    private val hybridLineHeight = 100


    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PatientActivityCustomView)
        lineCount = attributes.getInt(R.styleable.PatientActivityCustomView_lineCount, 30)
        // Each line has weight 1, so each line takes 1/lineCount of the width.
        weightSum = lineCount.toFloat()
        activeDays = attributes.getInt(R.styleable.PatientActivityCustomView_activeDays, 15)
        lostDays = attributes.getInt(R.styleable.PatientActivityCustomView_lostDays, 14)
        attributes.recycle()
        // Must run after lineCount is read, because it creates exactly that many child bars.
        createLinesInit()
    }

    private fun createLinesInit() {
        for (i in 0 until lineCount) {
            val line = View(context)
            // The line at index 15 is drawn taller as the middle marker
            val params = LayoutParams(0, if (i == 15) hybridLineHeight else normalLineHeight, 1f)
            // A gap of 6 px follows every bar except the last, so the row ends flush with the
            // right edge.
            params.setMargins(0, 0, if (i == (lineCount - 1)) 0 else 6, 0)
            line.layoutParams = params
            // The marker index is fixed at 15 whatever lineCount is, so a row with 15 or fewer
            // bars has no marker.
            if (i == 15) {
                line.background = getRoundedBackground(Colors.INIT_MIDDLE)
            } else {
                line.background = getRoundedBackground(Colors.INIT)
            }
            addView(line)
        }
    }

    /**
     * Maps a bar state to a color resource and builds a new drawable for each call, so no two bars
     * share one background.
     */
    private fun getRoundedBackground(lineNumber: Colors): GradientDrawable {
        val color: Int = when (lineNumber) {
            Colors.INIT -> R.color.unit_lost
            Colors.INIT_MIDDLE -> R.color.gray
            Colors.ACTIVE -> R.color.green
            Colors.LOST -> R.color.red
        }
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = 10f
        shape.setColor(CelloApplication.getColor(color))
        return shape
    }

    // Colors active days from the first line and lost days from the last line backwards
    fun updateLines() {
        // With the defaults (30 lines, 15 active, 14 lost), indices 0 to 14 turn green and 29 down
        // to 16 turn red. Index 15 keeps its middle-marker color.
        var lineIndex = lineCount - 1
        for (i in 0 until activeDays) {
            val v = getChildAt(i)
            v.background = getRoundedBackground(Colors.ACTIVE)
        }
        // Runs after the active loop, so lost coloring wins wherever the two ranges overlap.
        for (i in 0 until lostDays) {
            val v = getChildAt(lineIndex)
            v.background = getRoundedBackground(Colors.LOST)
            lineIndex--
        }
    }
}
