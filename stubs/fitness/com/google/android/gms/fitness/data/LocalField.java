// Stands in for com.google.android.gms.fitness.data.LocalField (Google Fit local recording, not served here): one
// named field of a data type.
package com.google.android.gms.fitness.data;

public final class LocalField {
    public static final LocalField FIELD_STEPS = new LocalField("steps");

    private final String name;

    private LocalField(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
