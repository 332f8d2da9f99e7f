/*
 * Gives typed, non-null references to the views of the fragment_amppro_summary layout so callers
 * do not search by id themselves. inflate builds the view tree, attaches it to a parent if asked,
 * and passes the root to bind. bind finds each required view by id in a fixed order and wraps the
 * nested metaDataView in its own MetaDataBinding; only then does it call the private constructor.
 * If any view is absent, bind throws a NullPointerException naming the missing resource instead of
 * returning a partial binding, so every field of a returned instance is set.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class AmpproSummaryFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final TextView continueButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final FrameLayout headersFrame;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final MaterialCardView insightCard;

    @NonNull
    public final TextView kLevelTv;

    @NonNull
    public final TextView measurementTitle;

    /**
     * Holds a nested binding rather than a raw view: bind finds the included layout's root by id
     * and hands it to MetaDataBinding.bind.
     */
    @NonNull
    public final MetaDataBinding metaDataView;

    @NonNull
    public final TextView patientName;

    @NonNull
    public final NestedScrollView scrollView2;

    @NonNull
    public final TextView seeScoreTv;

    @NonNull
    public final RecyclerView summaryLs;

    @NonNull
    public final TextView taskTv;

    @NonNull
    public static AmpproSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no parent-derived layout
        // params; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmpproSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root, which
        // bind needs, rather than the parent. Passing parent still lets it build matching layout
        // params, and attaching is done by hand below.
        View root = inflater.inflate(LayoutIds.fragment_amppro_summary, parent, false);
        if (attachToParent) {
            // parent is only dereferenced when attachToParent is true, so passing true with a null
            // parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private so that instances come only from bind, after every lookup has succeeded; this is
     * what lets each field be marked non-null.
     */
    private AmpproSummaryFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout buttonsLayout, @NonNull TextView continueButton,
            @NonNull View dividerView, @NonNull ConstraintLayout headerView,
            @NonNull FrameLayout headersFrame, @NonNull ImageView icClose,
            @NonNull MaterialCardView insightCard, @NonNull TextView kLevelTv,
            @NonNull TextView measurementTitle, @NonNull MetaDataBinding metaDataView,
            @NonNull TextView patientName, @NonNull NestedScrollView scrollView2,
            @NonNull TextView seeScoreTv, @NonNull RecyclerView summaryLs,
            @NonNull TextView taskTv) {
        this.rootView = rootView;
        this.buttonsLayout = buttonsLayout;
        this.continueButton = continueButton;
        this.dividerView = dividerView;
        this.headerView = headerView;
        this.headersFrame = headersFrame;
        this.icClose = icClose;
        this.insightCard = insightCard;
        this.kLevelTv = kLevelTv;
        this.measurementTitle = measurementTitle;
        this.metaDataView = metaDataView;
        this.patientName = patientName;
        this.scrollView2 = scrollView2;
        this.seeScoreTv = seeScoreTv;
        this.summaryLs = summaryLs;
        this.taskTv = taskTv;
    }

    @NonNull
    public static AmpproSummaryFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the code after the block only on failure; reaching the return means all fifteen
        // views were found. For example, if buttonsLayout and continueButton are found but
        // dividerView is null, the block exits with id equal to ViewIds.dividerView.
        missingId: {
            id = ViewIds.buttonsLayout;
            // Its generic result is checked only by this assignment, so a view with the right id
            // but another class fails with ClassCastException rather than through missingId.
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = ViewIds.continueButton;
            TextView continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = ViewIds.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ViewIds.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = ViewIds.headersFrame;
            FrameLayout headersFrame = ViewBindings.findChildViewById(rootView, id);
            if (headersFrame == null) {
                break missingId;
            }

            id = ViewIds.ic_close;
            ImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = ViewIds.insightCard;
            MaterialCardView insightCard = ViewBindings.findChildViewById(rootView, id);
            if (insightCard == null) {
                break missingId;
            }

            id = ViewIds.kLevelTv;
            TextView kLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (kLevelTv == null) {
                break missingId;
            }

            id = ViewIds.measurementTitle;
            TextView measurementTitle = ViewBindings.findChildViewById(rootView, id);
            if (measurementTitle == null) {
                break missingId;
            }

            id = ViewIds.metaDataView;
            // Fetched as a plain View because only its own children matter; MetaDataBinding.bind
            // resolves them, and its result replaces this view in the constructor call.
            View metaDataView = ViewBindings.findChildViewById(rootView, id);
            if (metaDataView == null) {
                break missingId;
            }
            MetaDataBinding binding_metaDataView = MetaDataBinding.bind(metaDataView);

            id = ViewIds.patientName;
            TextView patientName = ViewBindings.findChildViewById(rootView, id);
            if (patientName == null) {
                break missingId;
            }

            id = ViewIds.scrollView2;
            NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = ViewIds.seeScoreTv;
            TextView seeScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (seeScoreTv == null) {
                break missingId;
            }

            id = ViewIds.summaryLs;
            RecyclerView summaryLs = ViewBindings.findChildViewById(rootView, id);
            if (summaryLs == null) {
                break missingId;
            }

            id = ViewIds.taskTv;
            TextView taskTv = ViewBindings.findChildViewById(rootView, id);
            if (taskTv == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a wrong root type surfaces as
            // ClassCastException only once every child was found.
            return new AmpproSummaryFragmentBinding((ConstraintLayout) rootView, buttonsLayout,
                    continueButton, dividerView, headerView, headersFrame, icClose, insightCard,
                    kLevelTv, measurementTitle, binding_metaDataView, patientName, scrollView2,
                    seeScoreTv, summaryLs, taskTv);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // it throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
