/*
 * Plain view binding, not data binding, for the clinician tag-edit fragment layout. The inflate
 * overloads always inflate without attaching, add the view to the parent by hand when asked, and
 * then pass the root to bind. bind looks up four required children by id. If any is missing, it
 * throws a NullPointerException that names the missing id's resource name.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class ClinicianTagEditBinding implements ViewBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public static ClinicianTagEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ClinicianTagEditBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ClinicianTagEditBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attach false so that bind always receives the layout's own
        // root. When attachToParent is true, viewGroup must not be null, or addView throws.
        View view = layoutInflater.inflate(LayoutIds.fragment_clinician_tag_edit, viewGroup, false);
        if (attachToParent) {

            viewGroup.addView(view);
        }
        return ClinicianTagEditBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received and cast to ConstraintLayout.
        return this.rootView;
    }

    private ClinicianTagEditBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView toolbarTextView) {
        this.rootView = constraintLayout;
        this.backBtn = imageView;
        this.recycleView = recyclerView;
        this.title = textView;
        this.toolbarTitle = toolbarTextView;
    }

    @NonNull
    public static ClinicianTagEditBinding bind(@NonNull View view) {

        // id always holds the id currently being searched for, so the shared throw at the end
        // names whichever lookup failed. For example, if the RecyclerView is missing, id is still
        // ViewIds.recycleView when execution reaches the final throw.
        int id = ViewIds.backBtn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView == null) {

            // The back button is checked separately, with its own throw, before the nested
            // lookups.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.recycleView;

        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {

            id = ViewIds.title;

            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {

                id = ViewIds.toolbarTitle;

                TextView toolbarTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (toolbarTextView != null) {

                    // The root itself is cast to ConstraintLayout. A root of any other type fails
                    // with a ClassCastException even if all four children exist.
                    return new ClinicianTagEditBinding((ConstraintLayout) view, imageView, recyclerView, textView, toolbarTextView);
                }
            }
        }
        // Reached when any of the last three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
