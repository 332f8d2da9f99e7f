/*
 * Exposes the fifteen views of the summary_param_norm_row_for_insight layout as final fields of an
 * abstract ViewDataBinding. They include a MaterialCardView, a ConstraintLayout, three
 * LinearLayouts, text for parameter name, current and previous scores and a trend, a trend arrow
 * image, two circle TextViews and a CustomGaitProgressBar. Access goes through the static inflate
 * and bind methods. The short forms forward a null component to the deprecated forms, which pass
 * the layout id to the library. The library builds the concrete subclass, which fills the fields
 * through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.summary.newSummary.gaitParam.CustomGaitProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class SummaryParamNormRowForInsightBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * The current and previous scores each come as a LinearLayout container plus the TextView
     * inside it.
     */
    @NonNull
    public final LinearLayout currentScoreLayout;

    @NonNull
    public final TextView currentScoreText;

    @NonNull
    public final LinearLayout data;

    /**
     * Typed as plain View, so any view class in the layout fits this field.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView filledCircle;

    @NonNull
    public final TextView hollowCircle;

    /**
     * The only field of an app-defined view type. Its behaviour lies in CustomGaitProgressBar, not
     * here.
     */
    @NonNull
    public final CustomGaitProgressBar normBar;

    @NonNull
    public final TextView paramName;

    @NonNull
    public final LinearLayout previousScoreLayout;

    @NonNull
    public final TextView previousScoreText;

    /**
     * The trend is split into an arrow image, a value text and a separate unit text.
     */
    @NonNull
    public final ImageView trendArrow;

    @NonNull
    public final TextView trendText;

    @NonNull
    public final TextView trendUnit;

    /**
     * The concrete subclass passes the fifteen views in field order. They are stored without
     * checks, so the field annotations depend on that caller supplying each one.
     */
    public SummaryParamNormRowForInsightBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView,
                               ConstraintLayout constraintLayout2, LinearLayout currentScoreLayout,
                               TextView currentScoreText, LinearLayout data, View dividerView,
                               TextView filledCircle, TextView hollowCircle, CustomGaitProgressBar normBar,
                               TextView paramName, LinearLayout previousScoreLayout,
                               TextView previousScoreText, ImageView trendArrow, TextView trendText,
                               TextView trendUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.constraintLayout2 = constraintLayout2;
        this.currentScoreLayout = currentScoreLayout;
        this.currentScoreText = currentScoreText;
        this.data = data;
        this.dividerView = dividerView;
        this.filledCircle = filledCircle;
        this.hollowCircle = hollowCircle;
        this.normBar = normBar;
        this.paramName = paramName;
        this.previousScoreLayout = previousScoreLayout;
        this.previousScoreText = previousScoreText;
        this.trendArrow = trendArrow;
        this.trendText = trendText;
        this.trendUnit = trendUnit;
    }

    /**
     * A non-null root with attachToRoot true adds the row to root. With a null root, the flag does
     * nothing.
     */
    @NonNull
    public static SummaryParamNormRowForInsightBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SummaryParamNormRowForInsightBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Two arguments pick the (LayoutInflater, Object) overload, so the row is inflated with no
        // parent and a null component.
        return inflate(inflater, null);
    }

    public static SummaryParamNormRowForInsightBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to bind(View, Object) with a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static SummaryParamNormRowForInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // The library inflates LayoutIds.summary_param_norm_row_for_insight and returns the
        // matching binding. The generic type is inferred from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.summary_param_norm_row_for_insight, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SummaryParamNormRowForInsightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with no parent and attach false, with the type argument given explicitly.
        return ViewDataBinding.<SummaryParamNormRowForInsightBinding>inflateInternal(inflater, LayoutIds.summary_param_norm_row_for_insight, null, false, component);
    }

    @Deprecated
    public static SummaryParamNormRowForInsightBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's bind result for this layout id down to this row binding.
        return (SummaryParamNormRowForInsightBinding)bind(component, view, LayoutIds.summary_param_norm_row_for_insight);
    }
}
