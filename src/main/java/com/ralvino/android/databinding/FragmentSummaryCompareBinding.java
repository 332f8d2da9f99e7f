/*
 * Holds typed references to the views of a layout rooted at a ConstraintLayout: image, text and
 * linear-layout children, a ProgressBar, four MaterialCardViews, a nested ConstraintLayout and
 * four included rows. The inflate overloads create the layout and pass its root to bind. bind
 * finds each child by id in a fixed order and, only when all are present, builds the single
 * instance through the private constructor. The first view not found ends binding with a
 * NullPointerException that names its resource. Each included row is wrapped in its own
 * WalkTrendRowHeadlineBinding.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

@SuppressWarnings("unused")
public final class FragmentSummaryCompareBinding implements ViewBinding {

    /**
     * The layout's own root, returned by getRoot. It stays private, while the child views are
     * exposed as public final fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView celloBack;

    @NonNull
    public final LinearLayout dataContainer;

    @NonNull
    public final LinearLayout emptyState;

    @NonNull
    public final TextView emptyStateText;

    @NonNull
    public final TextView explanationText;

    @NonNull
    public final ProgressBar fallRiskProgressBar;

    @NonNull
    public final TextView filtersBtn;

    /**
     * Each card group is looked up in the same order in bind: card, category layout, headline,
     * title.
     */
    @NonNull
    public final MaterialCardView generalCard;

    @NonNull
    public final LinearLayout generalCategory;

    /**
     * A nested binding for an included row, not a raw view. bind finds its root by
     * ViewIds.generalHeadline and passes it to WalkTrendRowHeadlineBinding.bind, and the other
     * three headline fields are built the same way.
     */
    @NonNull
    public final WalkTrendRowHeadlineBinding generalHeadline;

    @NonNull
    public final TextView generalTitle;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ImageView insightIcon;

    @NonNull
    public final TextView insightText;

    @NonNull
    public final LinearLayout insightTextContainer;

    @NonNull
    public final MaterialCardView rangeOfMotionCard;

    @NonNull
    public final LinearLayout rangeOfMotionCategory;

    @NonNull
    public final WalkTrendRowHeadlineBinding rangeOfMotionHeadline;

    @NonNull
    public final TextView rangeOfMotionTitle;

    @NonNull
    public final TextView scopeSpinner;

    @NonNull
    public final LinearLayout scopeSpinnerLayout;

    @NonNull
    public final MaterialCardView spatialCard;

    @NonNull
    public final LinearLayout spatialCategory;

    @NonNull
    public final WalkTrendRowHeadlineBinding spatialHeadline;

    @NonNull
    public final TextView spatialTitle;

    @NonNull
    public final MaterialCardView temporalCard;

    @NonNull
    public final LinearLayout temporalCategory;

    @NonNull
    public final WalkTrendRowHeadlineBinding temporalHeadline;

    @NonNull
    public final TextView temporalTitle;

    /**
     * Looked up last, so it is reported as missing only when every earlier lookup has succeeded.
     */
    @NonNull
    public final ConstraintLayout trendToolBar;

    @NonNull
    public static FragmentSummaryCompareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so no parent supplies layout params for
        // the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSummaryCompareBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because, with true, LayoutInflater would return the
        // parent instead of the inflated root. Attaching, when requested, is done by addView
        // below, so bind always receives the layout's own root.
        final View root = inflater.inflate(LayoutIds.fragment_summary_compare, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind was given.
        return rootView;
    }

    private FragmentSummaryCompareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView celloBack, @NonNull LinearLayout dataContainer,
            @NonNull LinearLayout emptyState, @NonNull TextView emptyStateText,
            @NonNull TextView explanationText, @NonNull ProgressBar fallRiskProgressBar,
            @NonNull TextView filtersBtn, @NonNull MaterialCardView generalCard,
            @NonNull LinearLayout generalCategory, @NonNull WalkTrendRowHeadlineBinding generalHeadline,
            @NonNull TextView generalTitle, @NonNull TextView headerTitle,
            @NonNull ImageView insightIcon, @NonNull TextView insightText,
            @NonNull LinearLayout insightTextContainer,
            @NonNull MaterialCardView rangeOfMotionCard,
            @NonNull LinearLayout rangeOfMotionCategory,
            @NonNull WalkTrendRowHeadlineBinding rangeOfMotionHeadline,
            @NonNull TextView rangeOfMotionTitle, @NonNull TextView scopeSpinner,
            @NonNull LinearLayout scopeSpinnerLayout, @NonNull MaterialCardView spatialCard,
            @NonNull LinearLayout spatialCategory, @NonNull WalkTrendRowHeadlineBinding spatialHeadline,
            @NonNull TextView spatialTitle, @NonNull MaterialCardView temporalCard,
            @NonNull LinearLayout temporalCategory, @NonNull WalkTrendRowHeadlineBinding temporalHeadline,
            @NonNull TextView temporalTitle, @NonNull ConstraintLayout trendToolBar) {
        // Every argument is stored unchanged. Only bind calls this constructor, and only after
        // every lookup has succeeded, so no field ends up null.
        this.rootView = rootView;
        this.celloBack = celloBack;
        this.dataContainer = dataContainer;
        this.emptyState = emptyState;
        this.emptyStateText = emptyStateText;
        this.explanationText = explanationText;
        this.fallRiskProgressBar = fallRiskProgressBar;
        this.filtersBtn = filtersBtn;
        this.generalCard = generalCard;
        this.generalCategory = generalCategory;
        this.generalHeadline = generalHeadline;
        this.generalTitle = generalTitle;
        this.headerTitle = headerTitle;
        this.insightIcon = insightIcon;
        this.insightText = insightText;
        this.insightTextContainer = insightTextContainer;
        this.rangeOfMotionCard = rangeOfMotionCard;
        this.rangeOfMotionCategory = rangeOfMotionCategory;
        this.rangeOfMotionHeadline = rangeOfMotionHeadline;
        this.rangeOfMotionTitle = rangeOfMotionTitle;
        this.scopeSpinner = scopeSpinner;
        this.scopeSpinnerLayout = scopeSpinnerLayout;
        this.spatialCard = spatialCard;
        this.spatialCategory = spatialCategory;
        this.spatialHeadline = spatialHeadline;
        this.spatialTitle = spatialTitle;
        this.temporalCard = temporalCard;
        this.temporalCategory = temporalCategory;
        this.temporalHeadline = temporalHeadline;
        this.temporalTitle = temporalTitle;
        this.trendToolBar = trendToolBar;
    }

    @NonNull
    public static FragmentSummaryCompareBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported below.
        int id;
        // Labelled block: each failed lookup breaks out to the error code below. The return inside
        // is reached only when all 30 lookups succeed.
        missingId: {
            id = ViewIds.celloBack;
            // findChildViewById searches below rootView, and its return type is taken from the
            // assignment. A view of another type under this id therefore throws ClassCastException
            // here, before the null check.
            ImageView celloBack = ViewBindings.findChildViewById(rootView, id);
            if (celloBack == null) {
                break missingId;
            }

            id = ViewIds.dataContainer;
            LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
            if (dataContainer == null) {
                break missingId;
            }

            id = ViewIds.emptyState;
            LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = ViewIds.emptyStateText;
            TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateText == null) {
                break missingId;
            }

            id = ViewIds.explanationText;
            TextView explanationText = ViewBindings.findChildViewById(rootView, id);
            if (explanationText == null) {
                break missingId;
            }

            id = ViewIds.fallRiskProgressBar;
            ProgressBar fallRiskProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (fallRiskProgressBar == null) {
                break missingId;
            }

            id = ViewIds.filtersBtn;
            TextView filtersBtn = ViewBindings.findChildViewById(rootView, id);
            if (filtersBtn == null) {
                break missingId;
            }

            id = ViewIds.generalCard;
            MaterialCardView generalCard = ViewBindings.findChildViewById(rootView, id);
            if (generalCard == null) {
                break missingId;
            }

            id = ViewIds.generalCategory;
            LinearLayout generalCategory = ViewBindings.findChildViewById(rootView, id);
            if (generalCategory == null) {
                break missingId;
            }

            id = ViewIds.generalHeadline;
            // view is declared once and reused for all four headline lookups, since each one only
            // needs a plain View to pass to the nested bind.
            View view;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // If WalkTrendRowHeadlineBinding.bind throws, that exception leaves this method
            // directly instead of taking the missingId path.
            WalkTrendRowHeadlineBinding generalHeadline = WalkTrendRowHeadlineBinding.bind(view);

            id = ViewIds.generalTitle;
            TextView generalTitle = ViewBindings.findChildViewById(rootView, id);
            if (generalTitle == null) {
                break missingId;
            }

            id = ViewIds.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = ViewIds.insightIcon;
            ImageView insightIcon = ViewBindings.findChildViewById(rootView, id);
            if (insightIcon == null) {
                break missingId;
            }

            id = ViewIds.insightText;
            TextView insightText = ViewBindings.findChildViewById(rootView, id);
            if (insightText == null) {
                break missingId;
            }

            id = ViewIds.insightTextContainer;
            LinearLayout insightTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (insightTextContainer == null) {
                break missingId;
            }

            id = ViewIds.rangeOfMotionCard;
            MaterialCardView rangeOfMotionCard = ViewBindings.findChildViewById(rootView, id);
            if (rangeOfMotionCard == null) {
                break missingId;
            }

            id = ViewIds.rangeOfMotionCategory;
            LinearLayout rangeOfMotionCategory = ViewBindings.findChildViewById(rootView, id);
            if (rangeOfMotionCategory == null) {
                break missingId;
            }

            id = ViewIds.rangeOfMotionHeadline;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            WalkTrendRowHeadlineBinding rangeOfMotionHeadline = WalkTrendRowHeadlineBinding.bind(view);

            id = ViewIds.rangeOfMotionTitle;
            TextView rangeOfMotionTitle = ViewBindings.findChildViewById(rootView, id);
            if (rangeOfMotionTitle == null) {
                break missingId;
            }

            id = ViewIds.scopeSpinner;
            TextView scopeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (scopeSpinner == null) {
                break missingId;
            }

            id = ViewIds.scopeSpinnerLayout;
            LinearLayout scopeSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (scopeSpinnerLayout == null) {
                break missingId;
            }

            id = ViewIds.spatialCard;
            MaterialCardView spatialCard = ViewBindings.findChildViewById(rootView, id);
            if (spatialCard == null) {
                break missingId;
            }

            id = ViewIds.spatialCategory;
            LinearLayout spatialCategory = ViewBindings.findChildViewById(rootView, id);
            if (spatialCategory == null) {
                break missingId;
            }

            id = ViewIds.spatialHeadline;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            WalkTrendRowHeadlineBinding spatialHeadline = WalkTrendRowHeadlineBinding.bind(view);

            id = ViewIds.spatialTitle;
            TextView spatialTitle = ViewBindings.findChildViewById(rootView, id);
            if (spatialTitle == null) {
                break missingId;
            }

            id = ViewIds.temporalCard;
            MaterialCardView temporalCard = ViewBindings.findChildViewById(rootView, id);
            if (temporalCard == null) {
                break missingId;
            }

            id = ViewIds.temporalCategory;
            LinearLayout temporalCategory = ViewBindings.findChildViewById(rootView, id);
            if (temporalCategory == null) {
                break missingId;
            }

            id = ViewIds.temporalHeadline;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            WalkTrendRowHeadlineBinding temporalHeadline = WalkTrendRowHeadlineBinding.bind(view);

            id = ViewIds.temporalTitle;
            TextView temporalTitle = ViewBindings.findChildViewById(rootView, id);
            if (temporalTitle == null) {
                break missingId;
            }

            id = ViewIds.trendToolBar;
            ConstraintLayout trendToolBar = ViewBindings.findChildViewById(rootView, id);
            if (trendToolBar == null) {
                break missingId;
            }

            // The root cast is the one unchecked step: a rootView that is not a ConstraintLayout
            // throws ClassCastException here, after all lookups have passed.
            return new FragmentSummaryCompareBinding((ConstraintLayout) rootView, celloBack,
                    dataContainer, emptyState, emptyStateText, explanationText, fallRiskProgressBar,
                    filtersBtn, generalCard, generalCategory, generalHeadline, generalTitle, headerTitle,
                    insightIcon, insightText, insightTextContainer, rangeOfMotionCard, rangeOfMotionCategory,
                    rangeOfMotionHeadline, rangeOfMotionTitle, scopeSpinner, scopeSpinnerLayout, spatialCard,
                    spatialCategory, spatialHeadline, spatialTitle, temporalCard, temporalCategory,
                    temporalHeadline, temporalTitle, trendToolBar);
        }
        // Reached only through a break, with id still holding the lookup that failed. For example,
        // if both emptyState and insightIcon are absent, emptyState's name is reported because its
        // lookup runs first.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException instead if id has no resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
