/*
 * Binds the fragment_gaitlab_report layout. inflate builds the view tree, and bind looks up each
 * required child by ID, throwing on the first one that is missing, and keeps the views in final
 * fields. The metaDataView child is wrapped in its own MetaDataBinding, so its inner views are
 * reached through that binding.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The Gaitlab Report Fragment Binding class.
 */
public final class FragmentGaitlabReportBinding implements ViewBinding {

    /**
     * bind casts the given root to ConstraintLayout, so binding a root of another view class fails
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView celloBack;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final MetaDataBinding metaDataView;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Private, so instances come only from bind, after every child view has been found.
     */
    private FragmentGaitlabReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView celloBack, @NonNull TextView headerTitle,
            @NonNull ConstraintLayout headerView, @NonNull MetaDataBinding metaDataView,
            @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.celloBack = celloBack;
        this.headerTitle = headerTitle;
        this.headerView = headerView;
        this.metaDataView = metaDataView;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGaitlabReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have no parent to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGaitlabReportBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent's layout params apply to the
        // root, while the addView below does the attaching. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_gaitlab_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGaitlabReportBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break out of this block leaves id holding the
        // ID that was not found. Lookups run in the order shown, so the first miss is the one
        // reported.
        missingId: {
            id = ViewIds.celloBack;
            // findChildViewById searches the views under rootView and returns null when none has
            // the ID.
            ImageView celloBack = ViewBindings.findChildViewById(rootView, id);
            if (celloBack == null) {
                break missingId;
            }

            id = ViewIds.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = ViewIds.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = ViewIds.metaDataView;
            View metaDataView = ViewBindings.findChildViewById(rootView, id);
            if (metaDataView == null) {
                break missingId;
            }
            // metaDataView is stored as a MetaDataBinding rather than as the raw View.
            MetaDataBinding binding_metaDataView = MetaDataBinding.bind(metaDataView);

            id = ViewIds.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            return new FragmentGaitlabReportBinding((ConstraintLayout) rootView, celloBack,
                    headerTitle, headerView, binding_metaDataView, recycleView);
        }
        // Converts the numeric ID into its resource name, so the message names the view instead of
        // giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
