// Stands in for com.github.mikephil.charting.interfaces.datasets.IScatterDataSet (MPAndroidChart, not served here).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IScatterDataSet extends IDataSet<Entry> {
    float getScatterShapeHoleRadius();

    int getScatterShapeHoleColor();
}
