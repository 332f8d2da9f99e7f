// Stands in for com.github.mikephil.charting.charts.BarLineChartBase (MPAndroidChart, not served here): a chart with
// x and y axes. The range is the data's, widened by the x axis spaces and replaced by y bounds the left axis sets;
// x limit lines and the axis lines are drawn with the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean autoScaleMinMax;
    private float xMin;
    private float xMax = 1f;
    private float yMin;
    private float yMax = 1f;
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    @Override
    public void notifyDataSetChanged() {
        float[] range = mData == null ? null : mData.getRange();
        if (range == null) {
            range = new float[] {0f, 1f, 0f, 1f};
        }
        xMin = range[0] - mXAxis.getSpaceMin();
        xMax = range[1] + mXAxis.getSpaceMax();
        yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : range[2];
        yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : range[3];
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
    }

    @Override
    public float getXChartMin() {
        return xMin;
    }

    @Override
    public float getXChartMax() {
        return xMax;
    }

    @Override
    public float getYChartMin() {
        return yMin;
    }

    @Override
    public float getYChartMax() {
        return yMax;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        notifyDataSetChanged();
        RectF r = mViewPortHandler.getContentRect();
        axisPaint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : mXAxis.getLimitLines()) {
            float x = r.left + (line.getLimit() - xMin) / (xMax - xMin) * r.width();
            axisPaint.setColor(line.getLineColor());
            axisPaint.setStrokeWidth(line.getLineWidth());
            canvas.drawLine(x, r.top, x, r.bottom, axisPaint);
        }
        axisPaint.setStrokeWidth(1f);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            axisPaint.setColor(mXAxis.getTextColor());
            canvas.drawLine(r.left, r.bottom, r.right, r.bottom, axisPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            axisPaint.setColor(mAxisLeft.getTextColor());
            canvas.drawLine(r.left, r.top, r.left, r.bottom, axisPaint);
        }
        super.drawChart(canvas);
    }
}
