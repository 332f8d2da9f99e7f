/*
 * Declares an abstract data-binding class for a single layout, holding fourteen child views as
 * public final fields, including a custom progress bar and a material card. Construction goes
 * through ViewDataBinding. The static inflate and bind methods pass the layout id to
 * inflateInternal or to the base bind, which pick the concrete binding and return it cast to this
 * type. Overloads without a component forward null, while the component-taking overloads are
 * deprecated.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.summary.newSummary.gaitParam.CustomGaitProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

/**
 * Abstract, so instances only ever come from a subclass that supplies the fourteen views through
 * the public constructor.
 */
public abstract class SummaryParamNormRowBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearLayout currentScoreLayout;
    @NonNull
    public final TextView currentScoreText;
    @NonNull
    public final LinearLayout data;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView filledCircle;
    @NonNull
    public final TextView hollowCircle;
    /**
     * Typed as the custom progress bar; a view of any other class cannot be stored here.
     */
    @NonNull
    public final CustomGaitProgressBar normBar;
    @NonNull
    public final TextView paramName;
    @NonNull
    public final LinearLayout previousScoreLayout;
    @NonNull
    public final TextView previousScoreText;
    @NonNull
    public final TextView trendText;
    @NonNull
    public final TextView trendUnit;

    @NonNull
    public static SummaryParamNormRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, but null is what gets forwarded.
        DataBindingUtil.getDefaultComponent();
        // Reaches inflateInternal through the deprecated overload, with the component fixed to
        // null.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static SummaryParamNormRowBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Equivalent to inflating with no root and no attaching, using a null component.
        return inflate(inflater, null);
    }
    public static SummaryParamNormRowBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the deprecated bind, which performs the cast.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static SummaryParamNormRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates summary_param_norm_row, optionally into root, and returns the
        // binding for that layout, typed by the explicit type argument.
        return ViewDataBinding.<SummaryParamNormRowBinding>inflateInternal(inflater, LayoutIds.summary_param_norm_row, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SummaryParamNormRowBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Same as the four-argument form with no root and attachToRoot false.
        return ViewDataBinding.<SummaryParamNormRowBinding>inflateInternal(inflater, LayoutIds.summary_param_norm_row, null, false, component);
    }
    @Deprecated
    public static SummaryParamNormRowBinding bind(@NonNull View view, Object component) {
        // The base bind returns a ViewDataBinding; this cast throws ClassCastException if the
        // binding made for this layout id is some other type.
        return (SummaryParamNormRowBinding)bind(component, view, LayoutIds.summary_param_norm_row);
    }

    /**
     * The component, root and local field count go to ViewDataBinding first; the fourteen views
     * are then stored in the order received, so a caller must pass them in exactly this parameter
     * order.
     */
    public SummaryParamNormRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , LinearLayout currentScoreLayout
        , TextView currentScoreText
        , LinearLayout data
        , TextView dateText
        , View dividerView
        , TextView filledCircle
        , TextView hollowCircle
        , CustomGaitProgressBar normBar
        , TextView paramName
        , LinearLayout previousScoreLayout
        , TextView previousScoreText
        , TextView trendText
        , TextView trendUnit
    ) {
        // Must run before the view fields are assigned, as the Java language requires super to be
        // called first.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.currentScoreLayout = currentScoreLayout;
        this.currentScoreText = currentScoreText;
        this.data = data;
        this.dateText = dateText;
        this.dividerView = dividerView;
        this.filledCircle = filledCircle;
        this.hollowCircle = hollowCircle;
        this.normBar = normBar;
        this.paramName = paramName;
        this.previousScoreLayout = previousScoreLayout;
        this.previousScoreText = previousScoreText;
        this.trendText = trendText;
        this.trendUnit = trendUnit;
    }
}
