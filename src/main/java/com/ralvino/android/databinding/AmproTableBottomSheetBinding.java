/*
 * Wraps an inflated bottom-sheet layout and exposes its root ConstraintLayout plus a title, a
 * range text, a max-score text and a TableLayout as final fields. Callers either inflate the
 * layout through one of the inflate methods, which end in bind, or call bind on a view they
 * already hold. bind looks up each child by ID and fails at once when one is absent, so a returned
 * binding always has all four views.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class AmproTableBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView maxScoreText;

    @NonNull
    public final TextView rangeText;

    @NonNull
    public final TableLayout tableLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public static AmproTableBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmproTableBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, and the view is added by hand afterwards; when
        // attachToParent is true the parent must be non-null, or addView throws.
        View root = inflater.inflate(LayoutIds.fragment_ampro_table_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private AmproTableBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView maxScoreText,
            @NonNull TextView rangeText, @NonNull TableLayout tableLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.maxScoreText = maxScoreText;
        this.rangeText = rangeText;
        this.tableLayout = tableLayout;
        this.title = title;
    }

    @NonNull
    public static AmproTableBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before the null check, so breaking out of this block
        // leaves id naming the first view that was not found.
        missingId: {
            id = ViewIds.maxScoreText;
            TextView maxScoreText = ViewBindings.findChildViewById(rootView, id);
            if (maxScoreText == null) {
                break missingId;
            }

            id = ViewIds.rangeText;
            TextView rangeText = ViewBindings.findChildViewById(rootView, id);
            if (rangeText == null) {
                break missingId;
            }

            id = ViewIds.tableLayout;
            TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new AmproTableBottomSheetBinding((ConstraintLayout) rootView, maxScoreText, rangeText, tableLayout,
                    title);
        }
        // Turns the missing ID into its resource name, so the exception message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
