// Stands in for com.google.android.gms.fitness.result.LocalDataReadResponse (Google Fit local recording, not served
// here): the buckets a read returns.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.LocalBucket;

import java.util.List;

public final class LocalDataReadResponse {
    private final List<LocalBucket> buckets;

    public LocalDataReadResponse(List<LocalBucket> buckets) {
        this.buckets = buckets;
    }

    public List<LocalBucket> getBuckets() {
        return buckets;
    }
}
