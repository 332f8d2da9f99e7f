/*
 * Draws a horizontal bar split into coloured ranges, each given as start, end and colour ID, with
 * each range's start value written below it and the last range's end value at the right end.
 * addParameters stores the ranges and margin width, then requests a redraw. onDraw lays the ranges
 * out across the width left after subtracting currentViewMaxWidth, half of it as a margin on each
 * side. calculatePositionOnX requests are queued until the first draw has computed that width.
 */
package com.lorvorix.summary.newSummary.gaitParam

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.lorvorix.CelloApplication
import com.lorvorix.data2.domain.GaitBarParameters
import com.lorvorix.data2.domain.GaitBarPart
import com.lorvorix.summary.newSummary.SummaryViewModel
import com.ralvino.android.ColorIds
import com.ralvino.android.FontIds

class CustomGaitProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Must be set through addParameters before the first draw, since onDraw reads it without a
     * check and a lateinit read before assignment throws.
     */
    lateinit var parameters: GaitBarParameters

    private val paint = android.graphics.Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Bar height: 8 dp converted to pixels for the screen density; labels sit below it.
     */
    private val viewHeight: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        resources.displayMetrics
    )
    private val labelsAndBarSpace = 10f
    private val barBoundsRadius = 12f
    private var isViewReady = false
    private val viewReadyCallbacks = mutableListOf<() -> Unit>()

    private var targetValue = 0f
    private var currentViewMaxWidth = 0f
    private var previousViewMaxWidth = 0f
    /**
     * Drawable bar width, recomputed on each draw as view width minus currentViewMaxWidth; zero
     * until the first draw.
     */
    private var trimmedWidth = 0f

    fun addParameters(
        givenParameters: List<Triple<Float, Float, Int>>,
        value: Float,
        currentMaxWidth: Float,
        previousMaxWidth: Float
    ) {
        targetValue = value
        val updatedParameters =
            givenParameters.map { GaitBarPart(it.first, it.second, it.third) }
        parameters = GaitBarParameters(updatedParameters)
        currentViewMaxWidth = currentMaxWidth
        previousViewMaxWidth = previousMaxWidth
        invalidate()
    }

    fun calculatePositionOnX(viewWidth: Int, targetValue: Float, callback: (Float) -> Unit) {
        ensureViewReady {
            // Linear over the whole range, ignoring part boundaries: range 0 to 100, target 50 and
            // trimmedWidth 200 give positionX 100.
            val positionX = (targetValue - parameters.parts.first().start) / (parameters.parts.last().end - parameters.parts.first().start) * trimmedWidth
            // With currentViewMaxWidth 40 and viewWidth 20, the example gives 10 + 100 = 110.
            val position = (currentViewMaxWidth - viewWidth) / 2 + positionX +
                    getBoundsWidth(targetValue)
            callback.invoke(position)
        }
    }

    /**
     * Accumulates drawn part widths from the left margin and interpolates inside the first part
     * whose closed range holds value, so a shared boundary matches the earlier part; values
     * outside every part give 0.
     */
    private fun calculateTargetX(value: Float): Float {
        var currentX = currentViewMaxWidth / 2
        for (part in parameters.parts) {
            val partWidth = part.getPartWidth(parameters.totalPartsValue, trimmedWidth)
            if (value >= part.start && value <= part.end) {
                return (value - part.start) / (part.end - part.start) * partWidth + currentX
            }
            currentX += partWidth
        }
        return 0f
    }

    private fun ensureViewReady(action: () -> Unit) {
        if (isViewReady) {
            action.invoke()
        } else {
            // Queued actions run in insertion order at the end of the first onDraw; invalidate
            // makes that draw happen.
            viewReadyCallbacks.add(action)
            invalidate()
        }
    }

    private fun getBoundsWidth(target: Float): Float {
        // Exact float equality with the overall minimum moves the result inward by 1% of
        // trimmedWidth, and with the maximum back by 1%: trimmedWidth 200 gives +2 or -2.
        return when (target) {
            parameters.parts.first().start -> { trimmedWidth * (0.01).toFloat() }
            parameters.parts.last().end -> { trimmedWidth * (-0.01).toFloat() }
            else -> { 0f }
        }
    }

    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        trimmedWidth = (width - currentViewMaxWidth)

        var currentX = (currentViewMaxWidth) / 2
        parameters.parts.forEachIndexed { index, part ->
            val partWidth = part.getPartWidth(parameters.totalPartsValue, trimmedWidth)
            paint.color = SummaryViewModel.getColorWith50Opacity(
                CelloApplication.getColor(part.color)
            )

            val rect = RectF(
                currentX,
                0f,
                currentX + partWidth,
                viewHeight
            )

            // Radii pairs run top-left, top-right, bottom-right, bottom-left, so the first part
            // rounds its left end and the last its right end; a single part matches only the first
            // branch.
            val radii = when (index) {
                0 -> floatArrayOf(
                    barBoundsRadius,
                    barBoundsRadius,
                    0f,
                    0f,
                    0f,
                    0f,
                    barBoundsRadius,
                    barBoundsRadius
                )
                parameters.parts.size - 1 -> floatArrayOf(
                    0f,
                    0f,
                    barBoundsRadius,
                    barBoundsRadius,
                    barBoundsRadius,
                    barBoundsRadius,
                    0f,
                    0f
                )
                else -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            }

            val path = Path()
            path.addRoundRect(rect, radii, Path.Direction.CW)

            canvas.drawPath(path, paint)

            currentX += partWidth
        }

        // Draw labels
        paint.color = CelloApplication.getColor(ColorIds.cello_black)
        paint.textSize = 30f
        paint.textAlign = android.graphics.Paint.Align.CENTER
        paint.typeface = CelloApplication.getFont(FontIds.noir_no1)
        for (i in parameters.parts.indices) {
            val part = parameters.parts[i]

            val labelX: Float
            val labelText = SummaryViewModel.formatFloatNumber(part.start, true)
            val labelTextWidth = paint.measureText(labelText)
            val previousPartWidth = if (i > 0) parameters.parts[i-1].getPartWidth(parameters.totalPartsValue, trimmedWidth) else Float.MAX_VALUE
            val nextPartWidth = if (i > 0) parameters.parts[i].getPartWidth(parameters.totalPartsValue, trimmedWidth) else Float.MAX_VALUE
            val calculatedPositionX = calculateTargetX(part.start)

            // Text is centre-aligned, so adding half its width starts it at x and subtracting half
            // ends it there. The first label starts at the bar start; later ones centre on the
            // boundary when both neighbouring widths exceed the text, end at it when only the
            // earlier does, and start at it otherwise.
            labelX = if (i == 0) calculatedPositionX + (labelTextWidth/2)
            else if (previousPartWidth > labelTextWidth) if (nextPartWidth > labelTextWidth) calculatedPositionX
                else calculatedPositionX - (labelTextWidth/2)
            else calculatedPositionX + (labelTextWidth/2)

            canvas.drawText(
                SummaryViewModel.formatFloatNumber(part.start, true),
                labelX,
                viewHeight + labelsAndBarSpace + paint.textSize,
                paint
            )

            if (i == parameters.parts.size - 1) {
                // Subtracting half the text width makes the end label finish at the bar's end.
                val labelXForLastChild = calculateTargetX(part.end) - paint.measureText(SummaryViewModel.formatFloatNumber(part.end, true)) / 2
                canvas.drawText(
                    SummaryViewModel.formatFloatNumber(part.end),
                    labelXForLastChild,
                    viewHeight + labelsAndBarSpace + paint.textSize,
                    paint
                )
            }
        }
        // Runs once, after trimmedWidth is valid, so queued position requests get real widths.
        if (!isViewReady) {
            isViewReady = true
            viewReadyCallbacks.forEach { it.invoke() }
            viewReadyCallbacks.clear()
        }
    }
}
