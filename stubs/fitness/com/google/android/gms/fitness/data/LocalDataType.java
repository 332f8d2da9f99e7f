// Stands in for com.google.android.gms.fitness.data.LocalDataType (Google Fit local recording, not served here): a
// kind of recorded data, its name and fields.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public final class LocalDataType {
    public static final LocalDataType TYPE_STEP_COUNT_DELTA =
            new LocalDataType("com.google.step_count.delta", Collections.singletonList(LocalField.FIELD_STEPS));

    private final String name;
    private final List<LocalField> fields;

    private LocalDataType(String name, List<LocalField> fields) {
        this.name = name;
        this.fields = fields;
    }

    public String getName() {
        return name;
    }

    public List<LocalField> getFields() {
        return fields;
    }
}
