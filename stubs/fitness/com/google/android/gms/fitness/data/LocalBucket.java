// Stands in for com.google.android.gms.fitness.data.LocalBucket (Google Fit local recording, not served here): the
// aggregated data sets of one time bucket.
package com.google.android.gms.fitness.data;

import java.util.List;

public final class LocalBucket {
    private final List<LocalDataSet> dataSets;

    public LocalBucket(List<LocalDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<LocalDataSet> getDataSets() {
        return dataSets;
    }
}
