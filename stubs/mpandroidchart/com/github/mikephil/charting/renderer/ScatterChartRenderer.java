// Stands in for com.github.mikephil.charting.renderer.ScatterChartRenderer (MPAndroidChart, not served here): draws
// each point of the visible scatter data sets as a dot, with its hole when one is set.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ScatterChartRenderer extends DataRenderer {
    private static final float DOT_RADIUS = 8f;
    protected final ScatterDataProvider mChart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        for (IScatterDataSet set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = pixelX(mChart, e.getX());
                float y = pixelY(mChart, e.getY());
                paint.setColor(set.getColor());
                c.drawCircle(x, y, DOT_RADIUS, paint);
                if (set.getScatterShapeHoleRadius() > 0f) {
                    paint.setColor(set.getScatterShapeHoleColor());
                    c.drawCircle(x, y, Math.min(set.getScatterShapeHoleRadius(), DOT_RADIUS), paint);
                }
            }
        }
    }
}
