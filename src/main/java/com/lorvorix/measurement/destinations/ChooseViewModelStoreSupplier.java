/*
 * Supplies the host activity's ViewModelStore to ChooseMeasurementFragment's lazy FlowViewModel
 * lookup, so the view model lives in the activity's store and outlives the fragment's view.
 * requireActivity throws IllegalStateException before the fragment is attached.
 */
package com.lorvorix.measurement.destinations;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChooseViewModelStoreSupplier extends Lambda implements Function0 {

    public final Fragment $fragment;

    public ChooseViewModelStoreSupplier(Fragment fragment) {
        super(0);
        $fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = $fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
