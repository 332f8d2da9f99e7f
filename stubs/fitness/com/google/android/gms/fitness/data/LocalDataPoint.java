// Stands in for com.google.android.gms.fitness.data.LocalDataPoint (Google Fit local recording, not served here): a
// value of a data type over a time interval.
package com.google.android.gms.fitness.data;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class LocalDataPoint {
    private final LocalDataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final Map<LocalField, LocalValue> values;

    public LocalDataPoint(LocalDataType dataType, long startMillis, long endMillis, Map<LocalField, LocalValue> values) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.values = values;
    }

    public LocalDataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public LocalValue getValue(LocalField field) {
        return values.get(field);
    }
}
