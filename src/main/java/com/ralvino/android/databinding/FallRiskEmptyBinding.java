/*
 * Declares the binding type for the empty fall-risk overview layout: thirteen view fields filled
 * once by the constructor, plus static factories. Each overload that takes no component passes
 * null to the matching deprecated overload. That overload hands the layout id to ViewDataBinding's
 * bind or inflateInternal, which build the concrete binding and return it, and the result is cast
 * to this type. The views are chosen by the layout resource, and these factories only decide
 * whether a view is inflated or an existing one is bound.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

/**
 * Abstract because the concrete binding is created by the library from the layout id; callers hold
 * only this type.
 */
public abstract class FallRiskEmptyBinding extends ViewDataBinding
{
    @NonNull public final LinearLayout fallRiskEmptyLayout;
    @NonNull public final ImageView fallRiskHigh;
    @NonNull public final TextView fallRiskHighText;
    @NonNull public final ImageView fallRiskLow;
    @NonNull public final TextView fallRiskLowText;
    @NonNull public final ImageView fallRiskMedium;
    @NonNull public final TextView fallRiskMediumText;
    @NonNull public final ImageView fallRiskVeryHigh;
    @NonNull public final TextView fallRiskVeryHighText;
    @NonNull public final TextView max;
    @NonNull public final TextView min;
    @NonNull public final ImageView scoreChart;
    @NonNull public final TextView startMeasuring;

    // Constructor
    public FallRiskEmptyBinding(
        final Object bindingComponent, final View view, final int i,
        final LinearLayout fallRiskEmptyLayout, final ImageView fallRiskHigh,
        final TextView fallRiskHighText, final ImageView fallRiskLow,
        final TextView fallRiskLowText, final ImageView fallRiskMedium,
        final TextView fallRiskMediumText, final ImageView fallRiskVeryHigh,
        final TextView fallRiskVeryHighText, final TextView max, final TextView min,
        final ImageView scoreChart, final TextView startMeasuring
    )
    {
        // The int is the number of observable local fields the binding tracks, which the library
        // passes through unchanged.
        super( bindingComponent, view, i );

        this.fallRiskEmptyLayout = fallRiskEmptyLayout;
        this.fallRiskHigh = fallRiskHigh;
        this.fallRiskHighText = fallRiskHighText;
        this.fallRiskLow = fallRiskLow;
        this.fallRiskLowText = fallRiskLowText;
        this.fallRiskMedium = fallRiskMedium;
        this.fallRiskMediumText = fallRiskMediumText;
        this.fallRiskVeryHigh = fallRiskVeryHigh;
        this.fallRiskVeryHighText = fallRiskVeryHighText;
        this.max = max;
        this.min = min;
        this.scoreChart = scoreChart;
        this.startMeasuring = startMeasuring;
    }

    /**
     * Binds an already inflated view; the cast assumes the view was inflated from
     * clinician_overview_fall_risk_empty, and a view from another layout fails inside the library
     * call or at the cast.
     */
    @Deprecated public static FallRiskEmptyBinding bind(
        @NonNull final View view, @Nullable final Object bindingComponent
    )
    {
        return (
            (FallRiskEmptyBinding) bind( bindingComponent, view, LayoutIds.clinician_overview_fall_risk_empty )
        );
    }

    /**
     * When attachToRoot is true the new view is added to root; when false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull @Deprecated public static FallRiskEmptyBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object bindingComponent
    )
    {
        return (
            (FallRiskEmptyBinding) inflateInternal(
                inflater, LayoutIds.clinician_overview_fall_risk_empty, root, attachToRoot, bindingComponent
            )
        );
    }

    /**
     * Inflates detached, with no parent, so the caller must add the root view to a hierarchy
     * itself.
     */
    @NonNull public static FallRiskEmptyBinding inflate( @NonNull final LayoutInflater inflater )
    {
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater, null );
    }

    @NonNull @Deprecated public static FallRiskEmptyBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent
    )
    {
        return (
            (FallRiskEmptyBinding) inflateInternal(
                inflater, LayoutIds.clinician_overview_fall_risk_empty, null, false, bindingComponent
            )
        );
    }

    /**
     * Entry point for an existing view; it reaches the same layout-id bind as the deprecated
     * overload, with a null component.
     */
    public static FallRiskEmptyBinding bind( @NonNull final View view )
    {
        DataBindingUtil.getDefaultComponent();
        return bind( view, null );
    }

    /**
     * Same as the four-argument overload with a null component, so attachToRoot keeps the meaning
     * described there.
     */
    @NonNull public static FallRiskEmptyBinding inflate(
        @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot
    )
    {
        DataBindingUtil.getDefaultComponent();
        return inflate( inflater, root, attachToRoot, null );
    }
}
