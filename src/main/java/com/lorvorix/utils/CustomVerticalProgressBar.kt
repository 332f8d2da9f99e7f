/*
 * Draws a column of full-width rounded bars in one color, with the count worked out from the view
 * height on every draw. targetValue is overwritten in onDraw, so a value set from outside does not
 * change what is drawn.
 */
package com.lorvorix.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ralvino.android.Styleable

class CustomVerticalProgressBar(context: Context, attrs: AttributeSet?) : View(
    context,
    attrs
) {
    private val mPaint: Paint
    private var activeColor: Int = 0
    private var dotSpacing: Float = 0f
    private var dotHeight: Float = 0f
    var targetValue = 0

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            Styleable.CustomVerticalProgressBar, 0, 0
        )
        try {
            activeColor = a.getInt(
                Styleable.CustomVerticalProgressBar_activeDotColor,
                0
            )
            dotSpacing = a.getDimensionPixelSize(
                Styleable.CustomVerticalProgressBar_spacing,
                15
            ).toFloat()
            dotHeight = a.getDimensionPixelSize(
                Styleable.CustomVerticalProgressBar_dotHeight,
                50
            ).toFloat()
        } finally {
            a.recycle()
        }
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.style = Paint.Style.FILL
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val totalHeight: Int = height
        val totalDots = (totalHeight / dotHeight).toInt()
        // Spacing is counted in whole bar heights and subtracted from the count. Example: height
        // 400, dotHeight 50 and spacing 15 give 8 dots, a spacing of (7 × 15 / 50) = 2 bars and 6
        // bars. The last bar starts at y = 325 and ends at 375.
        val totalSpacing: Int = ((totalDots - 1) * dotSpacing / dotHeight).toInt()
        targetValue = totalDots - totalSpacing
        for (i in 0 until targetValue) {
            val y = i * dotSpacing + i * dotHeight
            mPaint.color = activeColor
            // The corner radius is a fixed 15 pixels and does not scale with dotHeight.
            canvas.drawRoundRect(0f,
                y,
                width.toFloat(),
                y + dotHeight,
                15f,
                15f,
                mPaint)
        }
    }
}
