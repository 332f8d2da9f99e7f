/*
 * Gives typed access to one row of the clinician measurement list: a card container holding an
 * image, a title text and a right arrow icon. The static methods either attach to a row view that
 * already exists (bind) or create one from the clinician_more_measurement_row layout (inflate).
 * All paths reach ViewDataBinding with that layout id and cast the result to this abstract type.
 * The constructor hands component, root and field count to the base class and then keeps the four
 * views in final fields for adapters or screens to read.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

/**
 * Declared abstract; the concrete binding produced for the row layout is what actually locates
 * cardImg, cardTitle, container and rightArrow.
 */
public abstract class ClinicianMoreMeasurementRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardImg;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final MaterialCardView container;
    @NonNull
    public final ImageView rightArrow;

    @Deprecated
    public static ClinicianMoreMeasurementRowBinding bind(@NonNull final View rootView, @Nullable final Object component) {
        // The view must come from clinician_more_measurement_row, because that id is what the
        // library uses to pick the binding class that is then cast here.
        return (ClinicianMoreMeasurementRowBinding) ViewDataBinding.bind(component, rootView, LayoutIds.clinician_more_measurement_row);
    }

    /**
     * Entry point for callers without a component object; a null component is forwarded to the
     * two-argument bind.
     */
    public static ClinicianMoreMeasurementRowBinding bind(@NonNull final View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static ClinicianMoreMeasurementRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument inflate with a null component, keeping the caller's parent
        // and attach choice.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ClinicianMoreMeasurementRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // Inflation is delegated with the caller's parent and attach flag; a row for a list is
        // commonly inflated with its parent and attachToParent false so the list can add it later.
        return (ClinicianMoreMeasurementRowBinding)
                ViewDataBinding.inflateInternal(inflater, LayoutIds.clinician_more_measurement_row, parent, attachToParent, component);
    }

    @NonNull
    public static ClinicianMoreMeasurementRowBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ClinicianMoreMeasurementRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates without any parent, so the row has no layout parameters from a container until
        // someone adds it.
        return (ClinicianMoreMeasurementRowBinding)
                ViewDataBinding.inflateInternal(inflater, LayoutIds.clinician_more_measurement_row, null, false, component);
    }

    /**
     * The four views arrive already resolved; this constructor only stores them after the base
     * class has taken the shared arguments.
     */
    public ClinicianMoreMeasurementRowBinding(@Nullable Object bindingComponent, android.view.View root, int localFieldCount
            , ImageView cardImg
            , TextView cardTitle
            , MaterialCardView container
            , ImageView rightArrow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardImg = cardImg;
        this.cardTitle = cardTitle;
        this.container = container;
        this.rightArrow = rightArrow;
    }
}
