// Stands in for com.github.mikephil.charting.renderer.DataRenderer (MPAndroidChart, not served here): draws a
// chart's data into its content area.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
    }

    public abstract void drawData(Canvas c);

    // Value to pixel, the x range left to right and the y range bottom to top of the content area.
    protected float pixelX(BarLineScatterCandleBubbleDataProvider chart, float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - chart.getXChartMin()) / (chart.getXChartMax() - chart.getXChartMin()) * r.width();
    }

    protected float pixelY(BarLineScatterCandleBubbleDataProvider chart, float y) {
        RectF r = mViewPortHandler.getContentRect();
        return r.bottom - (y - chart.getYChartMin()) / (chart.getYChartMax() - chart.getYChartMin()) * r.height();
    }
}
