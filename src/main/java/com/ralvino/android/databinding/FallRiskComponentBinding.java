/*
 * Declares the view holders for the fall_risk_component layout and the static factories that
 * create them. The fields cover two MaterialCardView containers, one named for content and one for
 * an empty state, along with image and text pairs for four levels and several header and date
 * texts. A concrete subclass supplies every view through the constructor, and each view is stored
 * once in a final field. The inflate and bind overloads without a component argument pass null to
 * their deprecated counterparts. Those counterparts call ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.fall_risk_component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.R;

public abstract class FallRiskComponentBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyStateDate;

    /**
     * Both card fields are present on every instance, so a caller switching between the content
     * state and the empty state works with two existing views rather than creating either one.
     */
    @NonNull
    public final MaterialCardView fallRiskComponentEmptyView;

    @NonNull
    public final MaterialCardView fallRiskComponentView;

    @NonNull
    public final TextView fallRiskDate;

    @NonNull
    public final TextView fallRiskDateTitle;

    @NonNull
    public final TextView fallRiskDeepDive;

    @NonNull
    public final ImageView fallRiskHigh;

    @NonNull
    public final TextView fallRiskHighText;

    @NonNull
    public final ImageView fallRiskLow;

    @NonNull
    public final TextView fallRiskLowText;

    @NonNull
    public final ImageView fallRiskMedium;

    @NonNull
    public final TextView fallRiskMediumText;

    @NonNull
    public final TextView fallRiskTitle;

    @NonNull
    public final ImageView fallRiskVeryHigh;

    @NonNull
    public final TextView fallRiskVeryHighText;

    @NonNull
    public final ImageView info;

    @NonNull
    public final TextView startMeasuring;

    public FallRiskComponentBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            TextView emptyStateDate,
            MaterialCardView fallRiskComponentEmptyView,
            MaterialCardView fallRiskComponentView,
            TextView fallRiskDate,
            TextView fallRiskDateTitle,
            TextView fallRiskDeepDive,
            ImageView fallRiskHigh,
            TextView fallRiskHighText,
            ImageView fallRiskLow,
            TextView fallRiskLowText,
            ImageView fallRiskMedium,
            TextView fallRiskMediumText,
            TextView fallRiskTitle,
            ImageView fallRiskVeryHigh,
            TextView fallRiskVeryHighText,
            ImageView info,
            TextView startMeasuring
    ) {
        // The superclass receives root and localFieldCount before any field is assigned, so the
        // fields are still unset while the ViewDataBinding constructor runs.
        super(dataBindingComponent, root, localFieldCount);
        this.emptyStateDate = emptyStateDate;
        this.fallRiskComponentEmptyView = fallRiskComponentEmptyView;
        this.fallRiskComponentView = fallRiskComponentView;
        this.fallRiskDate = fallRiskDate;
        this.fallRiskDateTitle = fallRiskDateTitle;
        this.fallRiskDeepDive = fallRiskDeepDive;
        this.fallRiskHigh = fallRiskHigh;
        this.fallRiskHighText = fallRiskHighText;
        this.fallRiskLow = fallRiskLow;
        this.fallRiskLowText = fallRiskLowText;
        this.fallRiskMedium = fallRiskMedium;
        this.fallRiskMediumText = fallRiskMediumText;
        this.fallRiskTitle = fallRiskTitle;
        this.fallRiskVeryHigh = fallRiskVeryHigh;
        this.fallRiskVeryHighText = fallRiskVeryHighText;
        this.info = info;
        this.startMeasuring = startMeasuring;
    }

    @NonNull
    public static FallRiskComponentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The two-argument call resolves to inflate(LayoutInflater, Object) with a null component,
        // which inflates the layout with no parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static FallRiskComponentBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        DataBindingUtil.getDefaultComponent();
        // The four-argument overload is chosen here, and null is passed on as the component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FallRiskComponentBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // The null root and false attach flag give a detached root view, which the caller must add
        // to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fall_risk_component, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FallRiskComponentBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters, and
        // the view is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fall_risk_component, root, attachToRoot, component);
    }

    public static FallRiskComponentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The null argument selects bind(View, Object) with no component.
        return bind(view, null);
    }

    @Deprecated
    public static FallRiskComponentBinding bind(@NonNull View view, Object component) {
        // The cast relies on the inherited bind resolving the binding class for
        // R.layout.fall_risk_component, so view must have been inflated from that layout.
        return (FallRiskComponentBinding)bind(component, view, R.layout.fall_risk_component);
    }

}
