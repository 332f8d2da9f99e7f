/*
 * Wraps an inflated number-entry layout that pairs a text input with a dropdown, exposing its four
 * child views and the root as typed fields. inflate builds the tree from LayoutIds.height_weight
 * and bind locates each child by id, throwing when one is absent. numberLayout and rootView are
 * the same object, since the layout's root plays that role.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

@SuppressWarnings("unchecked")
public final class HeightWeightBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout dropDownLayout;

    @NonNull
    public final AutoCompleteTextView dropdownInput;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final TextInputLayout numberData;

    /**
     * Same view as rootView; bind assigns it from the root rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout numberLayout;

    @NonNull
    public static HeightWeightBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeightWeightBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done below, and a true flag
        // with a null parent ends in a NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.height_weight, parent, false);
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

    private HeightWeightBinding2(@NonNull ConstraintLayout rootView,
            @NonNull TextInputLayout dropDownLayout, @NonNull AutoCompleteTextView dropdownInput,
            @NonNull TextInputEditText inputText, @NonNull TextInputLayout numberData,
            @NonNull ConstraintLayout numberLayout) {
        this.rootView = rootView;
        this.dropDownLayout = dropDownLayout;
        this.dropdownInput = dropdownInput;
        this.inputText = inputText;
        this.numberData = numberData;
        this.numberLayout = numberLayout;
    }

    @NonNull
    public static HeightWeightBinding2 bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the search, so a break leaves id naming the first
        // missing child for the error below.
        missingId: {
            id = ViewIds.dropDownLayout;
            TextInputLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (dropDownLayout == null) {
                break missingId;
            }

            id = ViewIds.dropdownInput;
            // A view with this id but of a different class fails here with a ClassCastException,
            // since the generic result is cast on assignment.
            AutoCompleteTextView dropdownInput = ViewBindings.findChildViewById(rootView, id);
            if (dropdownInput == null) {
                break missingId;
            }

            id = ViewIds.inputText;
            TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = ViewIds.numberData;
            TextInputLayout numberData = ViewBindings.findChildViewById(rootView, id);
            if (numberData == null) {
                break missingId;
            }

            // No lookup here: the root itself carries this role, so there is no missing-id check,
            // and a root that is not a ConstraintLayout throws a ClassCastException.
            ConstraintLayout numberLayout = (ConstraintLayout) rootView;

            return new HeightWeightBinding2((ConstraintLayout) rootView, dropDownLayout,
                    dropdownInput, inputText, numberData, numberLayout);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
