/*
 * Turns the clinician summary screen layout into typed references: inflate loads the layout
 * unattached, optionally adds it to a parent, then passes the root to bind. bind resolves each
 * required child by ID in a fixed order and builds nested bindings for the included metadata,
 * simplified toolbar, toolbar score and tutorial views. It throws NullPointerException naming the
 * first ID it cannot find. The root, a CoordinatorLayout, is exposed both through getRoot and the
 * mainContent field.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

/**
 * Every public field is final and set once by the private constructor, so a returned instance
 * never has a partly bound view tree.
 */
public final class ClinicianSummaryBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView continueButton;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ConstraintLayout headerView;
    @NonNull
    public final FrameLayout headersFrame;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final ImageView icDiscard;
    /**
     * Not looked up by ID: bind sets it to the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final TextView measurementTitle;
    /**
     * Typed as a binding over the included view rather than the view; the included view's children
     * are reached through it.
     */
    @NonNull
    public final MetaDataBinding metaDataView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final SimplifiedToolbarBinding simplifiedToolbar;
    @NonNull
    public final ProgressBar summaryProgressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout tabLayoutContainer;
    @NonNull
    public final Toolbar toolbarMain;
    @NonNull
    public final SummaryToolbarScoreViewBinding toolbarScoreView;
    @NonNull
    public final TutorialSummaryBinding tutorialSummary;
    @NonNull
    public static ClinicianSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is neither attached nor given a parent's layout params.
        return inflate(inflater,null,false);
    }

    @NonNull
    public static ClinicianSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {

        // Inflating with attachToRoot false makes inflate return the layout's root rather than the
        // parent, which is the view bind needs; attaching is done separately below.
        View root = inflater.inflate(LayoutIds.activity_clinician_summary, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);

        }
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances only come from bind once every lookup has succeeded.
     */
    private ClinicianSummaryBinding(@NonNull final CoordinatorLayout rootView, @NonNull final AppBarLayout appbar, @NonNull final LinearLayout buttonsLayout, @NonNull final CollapsingToolbarLayout collapsingToolbar, @NonNull final TextView continueButton, @NonNull final FrameLayout fragmentContainer, @NonNull final ConstraintLayout headerView, @NonNull final FrameLayout headersFrame, @NonNull final ImageView icBack, @NonNull final ImageView icClose, @NonNull final ImageView icDiscard, @NonNull final CoordinatorLayout mainContent, @NonNull final TextView measurementTitle, @NonNull final MetaDataBinding metaDataView, @NonNull final ViewPager2 pager, @NonNull final SimplifiedToolbarBinding simplifiedToolbar, @NonNull final ProgressBar summaryProgressBar, @NonNull final TabLayout tabLayout, @NonNull final LinearLayout tabLayoutContainer, @NonNull final Toolbar toolbarMain, @NonNull final SummaryToolbarScoreViewBinding toolbarScoreView, @NonNull final TutorialSummaryBinding tutorialSummary) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.buttonsLayout = buttonsLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.continueButton = continueButton;
        this.fragmentContainer = fragmentContainer;
        this.headerView = headerView;
        this.headersFrame = headersFrame;
        this.icBack = icBack;
        this.icClose = icClose;
        this.icDiscard = icDiscard;
        this.mainContent = mainContent;
        this.measurementTitle = measurementTitle;
        this.metaDataView = metaDataView;
        this.pager = pager;
        this.simplifiedToolbar = simplifiedToolbar;
        this.summaryProgressBar = summaryProgressBar;
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.toolbarMain = toolbarMain;
        this.toolbarScoreView = toolbarScoreView;
        this.tutorialSummary = tutorialSummary;
    }

    @NonNull
    public static ClinicianSummaryBinding bind(@NonNull View view) {
        // Tracks the ID being looked up so that, after a break, the throw below reports the view
        // that was missing.
        int id;
        // Breaking out of this labeled block skips the return and lands on the error path; the
        // block only completes by returning.
        missingId:
        {
            id = ViewIds.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(view, id);
            if (appbar == null) {
                break missingId;
            }

            id = ViewIds.buttonsLayout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(view, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            // Field names do not always match resource names: collapsingToolbar is found under
            // collapsing_toolbar, and icClose, icDiscard and tutorialSummary likewise use
            // underscored IDs, so renaming an ID in the layout means editing the matching ViewIds
            // reference here.
            id = ViewIds.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(view, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = ViewIds.continueButton;
            TextView continueButton = ViewBindings.findChildViewById(view, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }

            id = ViewIds.headersFrame;
            FrameLayout headersFrame = ViewBindings.findChildViewById(view, id);
            if (headersFrame == null) {
                break missingId;
            }

            id = ViewIds.icBack;
            ImageView icBack = ViewBindings.findChildViewById(view, id);
            if (icBack == null) {
                break missingId;
            }

            id = ViewIds.ic_close;
            ImageView icClose = ViewBindings.findChildViewById(view, id);
            if (icClose == null) {
                break missingId;
            }

            id = ViewIds.ic_discard;
            ImageView icDiscard = ViewBindings.findChildViewById(view, id);
            if (icDiscard == null) {
                break missingId;
            }

            // The root itself serves as mainContent; this cast runs before the remaining lookups,
            // so a root of another type fails here with ClassCastException even if later views are
            // missing.
            CoordinatorLayout mainContent = (CoordinatorLayout) view;

            id = ViewIds.measurementTitle;
            TextView measurementTitle = ViewBindings.findChildViewById(view, id);
            if (measurementTitle == null) {
                break missingId;
            }

            id = ViewIds.metaDataView;
            // Included layouts are found as plain views, then wrapped by their own binding's bind
            // before the next lookup runs.
            View metaDataView = ViewBindings.findChildViewById(view, id);
            if (metaDataView == null) {
                break missingId;
            }
            MetaDataBinding binding_metaDataView = MetaDataBinding.bind(metaDataView);

            id = ViewIds.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }

            id = ViewIds.simplifiedToolbar;
            View simplifiedToolbar = ViewBindings.findChildViewById(view, id);
            if (simplifiedToolbar == null) {
                break missingId;
            }
            SimplifiedToolbarBinding binding_simplifiedToolbar = SimplifiedToolbarBinding.bind(simplifiedToolbar);

            id = ViewIds.summaryProgressBar;
            ProgressBar summaryProgressBar = ViewBindings.findChildViewById(view, id);
            if (summaryProgressBar == null) {
                break missingId;
            }

            id = ViewIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.tabLayoutContainer;
            LinearLayout tabLayoutContainer = ViewBindings.findChildViewById(view, id);
            if (tabLayoutContainer == null) {
                break missingId;
            }

            id = ViewIds.toolbarMain;
            Toolbar toolbarMain = ViewBindings.findChildViewById(view, id);
            if (toolbarMain == null) {
                break missingId;
            }

            id = ViewIds.toolbarScoreView;
            View toolbarScoreView = ViewBindings.findChildViewById(view, id);
            if (toolbarScoreView == null) {
                break missingId;
            }
            SummaryToolbarScoreViewBinding binding_toolbarScoreView = SummaryToolbarScoreViewBinding.bind(toolbarScoreView);

            // For example, if only tutorial_summary is absent, all earlier lookups and nested
            // binds succeed, id holds ViewIds.tutorial_summary at the break, and the message names
            // that resource.
            id = ViewIds.tutorial_summary;
            View tutorialSummary = ViewBindings.findChildViewById(view, id);
            if (tutorialSummary == null) {
                break missingId;
            }
            TutorialSummaryBinding binding_tutorialSummary = TutorialSummaryBinding.bind(tutorialSummary);

            // Arguments must stay in the constructor's parameter order; neighbours such as icBack,
            // icClose and icDiscard share ImageView, and buttonsLayout and tabLayoutContainer
            // share LinearLayout, so a swap would compile but expose the wrong views.
            return new ClinicianSummaryBinding((CoordinatorLayout) view, appbar, buttonsLayout,
                    collapsingToolbar, continueButton, fragmentContainer, headerView, headersFrame,
                    icBack, icClose, icDiscard, mainContent, measurementTitle, binding_metaDataView,
                    pager, binding_simplifiedToolbar, summaryProgressBar, tabLayout,
                    tabLayoutContainer, toolbarMain, binding_toolbarScoreView, binding_tutorialSummary);
        }
        // Resolves the numeric ID to its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
