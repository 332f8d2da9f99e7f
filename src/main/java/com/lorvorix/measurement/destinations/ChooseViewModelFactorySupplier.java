/*
 * Supplies the host activity's default ViewModelProvider.Factory to ChooseMeasurementFragment's
 * lazy FlowViewModel lookup. invoke runs only when that view model is first needed, and
 * requireActivity throws IllegalStateException if the fragment is not attached at that moment.
 */
package com.lorvorix.measurement.destinations;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChooseViewModelFactorySupplier extends Lambda implements Function0 {

    public final Fragment $fragment;

    public ChooseViewModelFactorySupplier(Fragment fragment) {
        super(0);
        $fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory activity = $fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity().defaultViewModelProviderFactory");
        return activity;
    }
}
