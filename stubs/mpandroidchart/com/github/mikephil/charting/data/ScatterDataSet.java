// Stands in for com.github.mikephil.charting.data.ScatterDataSet (MPAndroidChart, not served here): points drawn
// as shapes.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
    private ScatterChart.ScatterShape scatterShape = ScatterChart.ScatterShape.CIRCLE;
    private int scatterShapeHoleColor;
    private float scatterShapeHoleRadius;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public ScatterChart.ScatterShape getScatterShape() {
        return scatterShape;
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        this.scatterShape = shape;
    }

    @Override
    public int getScatterShapeHoleColor() {
        return scatterShapeHoleColor;
    }

    public void setScatterShapeHoleColor(int color) {
        this.scatterShapeHoleColor = color;
    }

    @Override
    public float getScatterShapeHoleRadius() {
        return scatterShapeHoleRadius;
    }

    public void setScatterShapeHoleRadius(float radius) {
        this.scatterShapeHoleRadius = radius;
    }
}
