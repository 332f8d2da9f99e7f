// Stands in for com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider (MPAndroidChart, not served here).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterDataProvider extends BarLineScatterCandleBubbleDataProvider {
    ScatterData getScatterData();
}
