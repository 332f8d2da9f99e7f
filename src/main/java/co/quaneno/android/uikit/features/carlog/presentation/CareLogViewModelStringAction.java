package co.quaneno.android.uikit.features.carlog.presentation;

import functions.CollectionOwner;

/**
 * Input that is not a String throws ClassCastException before onCareLogString runs.
 */
public final class CareLogViewModelStringAction implements CollectionOwner {

    @Override
    public Object invoke(Object value) {
        return CareLogViewModel.onCareLogString((String) value);
    }
}
