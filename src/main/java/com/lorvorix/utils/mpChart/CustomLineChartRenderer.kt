package com.lorvorix.utils.mpChart

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws CustomLineDataSet lines with their vertical colour gradient; every other data set is drawn
 * as LineChartRenderer draws it.
 */
class CustomLineChartRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun drawDataSet(c: Canvas, set: ILineDataSet) {
        val colors = (set as? CustomLineDataSet)?.gradientColors
        if (colors == null || colors.size < 2) {
            super.drawDataSet(c, set)
            return
        }
        val content = mViewPortHandler.contentRect
        val line = Path()
        for (i in 0 until set.entryCount) {
            val e = set.getEntryForIndex(i)
            val x = pixelX(mChart, e.x)
            val y = pixelY(mChart, e.y)
            if (i == 0) line.moveTo(x, y) else line.lineTo(x, y)
        }
        // Positions must pair with the colours; otherwise the colours are spread evenly.
        val positions = (set as? CustomLineDataSet)?.gradientPositions?.takeIf { it.size == colors.size }
        gradientPaint.shader = LinearGradient(
            0f, content.top, 0f, content.bottom, colors, positions, Shader.TileMode.CLAMP
        )
        gradientPaint.style = Paint.Style.STROKE
        gradientPaint.strokeWidth = set.lineWidth
        gradientPaint.pathEffect = set.dashPathEffect
        c.drawPath(line, gradientPaint)
        if (set.isDrawCirclesEnabled) {
            mRenderPaint.pathEffect = null
            mRenderPaint.style = Paint.Style.FILL
            for (i in 0 until set.entryCount) {
                val e = set.getEntryForIndex(i)
                mRenderPaint.color = set.getCircleColor(i)
                c.drawCircle(pixelX(mChart, e.x), pixelY(mChart, e.y), set.circleRadius, mRenderPaint)
            }
        }
    }
}
