// Stands in for com.google.android.gms.fitness.data.LocalValue (Google Fit local recording, not served here): the
// value of one field of a data point.
package com.google.android.gms.fitness.data;

public final class LocalValue {
    private final int value;

    public LocalValue(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }
}
