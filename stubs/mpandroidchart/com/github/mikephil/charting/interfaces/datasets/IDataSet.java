// Stands in for com.github.mikephil.charting.interfaces.datasets.IDataSet (MPAndroidChart, not served here):
// what a chart reads of a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor();

    boolean isVisible();

    void setVisible(boolean visible);

    void setDrawValues(boolean enabled);
}
