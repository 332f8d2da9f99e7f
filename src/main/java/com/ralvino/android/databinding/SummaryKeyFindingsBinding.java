/*
 * Turns the key findings summary layout into typed references to its header container, insights
 * list, title and view-all button. inflate loads the layout unattached and optionally adds it to a
 * parent. bind then looks up each child by ID in declaration order and throws NullPointerException
 * naming the first missing one; the root is cast to ConstraintLayout.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class SummaryKeyFindingsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final RecyclerView insightsRecycleView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView viewAllBtn;
    @NonNull
    public static SummaryKeyFindingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: nothing is attached and no parent layout params apply.
        return inflate(inflater,null,false);
    }

    @NonNull
    public static SummaryKeyFindingsBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {

        // Inflated with attachToRoot false so the returned view is the layout's root, which bind
        // needs; the optional attach happens below and needs a non-null parent when the flag is
        // true.
        View root = inflater.inflate(LayoutIds.summary_key_findings_view, parent, false);
        if (attachToParent) {
            parent.addView(root);

        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private SummaryKeyFindingsBinding(@NonNull final ConstraintLayout rootView, @NonNull final LinearLayout headerContainer, @NonNull final RecyclerView insightsRecycleView, @NonNull final TextView title, @NonNull final TextView viewAllBtn) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.insightsRecycleView = insightsRecycleView;
        this.title = title;
        this.viewAllBtn = viewAllBtn;
    }

    @NonNull
    public static SummaryKeyFindingsBinding bind(@NonNull View view) {
        int id;
        // A break skips the return and reaches the throw, with id still holding the lookup that
        // failed; for example, a missing title leaves id at ViewIds.title and viewAllBtn is never
        // searched.
        missingId:
        {
            id = ViewIds.headerContainer;
            LinearLayout headerContainer = ViewBindings.findChildViewById(view, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = ViewIds.insightsRecycleView;
            RecyclerView insightsRecycleView = ViewBindings.findChildViewById(view, id);
            if (insightsRecycleView == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.viewAllBtn;
            TextView viewAllBtn = ViewBindings.findChildViewById(view, id);
            if (viewAllBtn == null) {
                break missingId;
            }

            // title and viewAllBtn are both TextView, so swapping them here would compile but
            // expose the wrong views; a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new SummaryKeyFindingsBinding((ConstraintLayout) view, headerContainer,
                    insightsRecycleView, title, viewAllBtn);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
