// Stands in for com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider
// (MPAndroidChart, not served here): the value range a renderer maps onto the view.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface BarLineScatterCandleBubbleDataProvider {
    float getXChartMin();

    float getXChartMax();

    float getYChartMin();

    float getYChartMax();
}
