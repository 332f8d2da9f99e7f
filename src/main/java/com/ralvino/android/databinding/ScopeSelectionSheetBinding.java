/*
 * A view binding for fragment_scope_selection_bottom_sheet that holds the root ConstraintLayout,
 * two TextViews and a ChipGroup. The inflate methods produce the view and hand it to bind, which
 * looks up each required child by ID and then either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ralvino.android.R;

public final class ScopeSelectionSheetBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView applyBtn;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final TextView title;

    @NonNull
    public static ScopeSelectionSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScopeSelectionSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Passing false to the inflater makes it return the sheet's own root, which bind expects,
        // and the view is then added manually. attachToRoot true requires a non-null root.
        View view = inflater.inflate(R.layout.fragment_scope_selection_bottom_sheet, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ScopeSelectionSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyBtn,
            @NonNull ChipGroup chipGroup, @NonNull TextView title) {
        this.rootView = rootView;
        this.applyBtn = applyBtn;
        this.chipGroup = chipGroup;
        this.title = title;
    }

    @NonNull
    public static ScopeSelectionSheetBinding bind(@NonNull View view) {
        int id;
        // Each lookup first stores its ID in id, so falling out of this block leaves id set to the
        // first child that was not found.
        missingId: {
            id = R.id.applyBtn;
            TextView applyBtn = (TextView) ViewBindings.findChildViewById(view, id);
            if (applyBtn != null) {
                id = R.id.chipGroup;
                ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, id);
                if (chipGroup != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The cast requires the layout root to be a ConstraintLayout and otherwise
                        // throws a ClassCastException.
                        return new ScopeSelectionSheetBinding((ConstraintLayout) view, applyBtn, chipGroup, title);
                    }
                }
            }
            break missingId;
        }
        // Example: with applyBtn present but chipGroup absent, id is R.id.chipGroup and the
        // message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
