// Stands in for com.google.android.gms.fitness.data.LocalDataSet (Google Fit local recording, not served here): the
// data points of one data type.
package com.google.android.gms.fitness.data;

import java.util.List;

public final class LocalDataSet {
    private final LocalDataType dataType;
    private final List<LocalDataPoint> dataPoints;

    public LocalDataSet(LocalDataType dataType, List<LocalDataPoint> dataPoints) {
        this.dataType = dataType;
        this.dataPoints = dataPoints;
    }

    public LocalDataType getDataType() {
        return dataType;
    }

    public List<LocalDataPoint> getDataPoints() {
        return dataPoints;
    }
}
