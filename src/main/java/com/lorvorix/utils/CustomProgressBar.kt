/*
 * Draws a horizontal bar split into equal rectangles across the view width, the first
 * achievedValue in the active color and the rest inactive. Settings come from XML attributes in
 * init and from the public fields, which onDraw reads on each pass. At least five slots are always
 * laid out. Slots at or past targetValue are painted transparent, so small targets leave empty
 * space on the right.
 */
package com.lorvorix.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lorvorix.CelloApplication
import com.ralvino.android.ColorIds
import com.ralvino.android.Styleable

class CustomProgressBar(context: Context, attrs: AttributeSet?) : View(
    context,
    attrs
) {
    private val mPaint: Paint
    private var inactiveColor: Int = 0
    private var activeColor: Int = 0
    private var dotSize: Float = 0f
    private var dotSpacing: Float = 0f
    var target: Int = 0
    var targetValue: Int = 0
    var achievedValue: Int = 0
    private var isDashed: Boolean = false

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            Styleable.CustomProgressBar, 0, 0
        )
        try {
            // Colors are read as plain ints with default 0, which is fully transparent.
            inactiveColor = a.getInt(
                Styleable.CustomProgressBar_inactiveDotColor,
                0
            )
            activeColor = a.getInt(
                Styleable.CustomProgressBar_activeDotColor,
                0
            )
            dotSize = a.getDimensionPixelSize(
                Styleable.CustomProgressBar_dotSize,
                15
            ).toFloat()
            dotSpacing = a.getDimensionPixelSize(
                Styleable.CustomProgressBar_spacing,
                15
            ).toFloat()
            targetValue = a.getInt(
                Styleable.CustomProgressBar_targetValue,
                100
            )
            achievedValue = a.getInt(
                Styleable.CustomProgressBar_achievedValue,
                0
            )
            isDashed = a.getBoolean(Styleable.CustomProgressBar_isDashed, false)
        } finally {
            a.recycle()
        }
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.style = Paint.Style.FILL
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // This overwrites the field, so spacing stays 0 on later draws even if targetValue is
        // lowered afterwards.
        if (targetValue > 7) {
            dotSpacing = 0f
        }
        target = if (targetValue < 5) 5 else targetValue
        // Example: width 300, spacing 15 and targetValue 3 give target 5 and dashWidth (300 - 60)
        // / 5 = 48. Slots start at x = 0, 63, 126, 189 and 252, and the last two are transparent.
        val dashWidth = (width - (target - 1) * dotSpacing) / target
        for (i in 0 until target) {
            val x = dotSpacing * i + i * dashWidth
            mPaint.color = if (i < achievedValue) activeColor else inactiveColor
            mPaint.color =
                if (i < targetValue) mPaint.color else CelloApplication.getColor(ColorIds.transparent)
            canvas.drawRect(x, 0f, x + dashWidth, height.toFloat(), mPaint)
        }
    }

    /**
     * Height is vertical padding plus dotSize, but onDraw fills from 0 to the full height, so
     * segments also cover the padding.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            widthMeasureSpec,
            paddingTop + paddingBottom + dotSize.toInt()
        )
    }
}
