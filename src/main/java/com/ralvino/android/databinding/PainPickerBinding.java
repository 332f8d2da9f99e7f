/*
 * View binding for the fragment_pain_picker layout that looks up five required child views, one of
 * them an included header wrapped in its own binding, and exposes them as final fields. inflate
 * builds the view tree and passes it to bind. bind either returns a complete binding or throws
 * NullPointerException naming the first id it could not find. getRoot returns the ConstraintLayout
 * that the lookups started from.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class PainPickerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView continueBtn;

    @NonNull
    public final Guideline guide;

    /**
     * Holds a nested binding rather than a raw view, created by
     * PainQuestionnaireHeaderBinding.bind on the header subtree.
     */
    @NonNull
    public final PainQuestionnaireHeaderBinding header;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final TextView textView;

    private PainPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView continueBtn,
            @NonNull Guideline guide, @NonNull PainQuestionnaireHeaderBinding header,
            @NonNull NumberPicker numberPicker, @NonNull TextView textView) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.guide = guide;
        this.header = header;
        this.numberPicker = numberPicker;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PainPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PainPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the value returned is the
        // layout's own root rather than the parent, and the parent only supplies layout params;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.fragment_pain_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PainPickerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id holding the view that was missing;
        // lookups run in this fixed order and stop at the first failure.
        missingId: {
            id = ViewIds.continueBtn;
            TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = ViewIds.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = ViewIds.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Bound right after its view is found and before numberPicker and textView are
            // checked, so a failure inside the header's bind surfaces ahead of a missing later
            // view.
            PainQuestionnaireHeaderBinding headerBinding = PainQuestionnaireHeaderBinding.bind(header);

            id = ViewIds.numberPicker;
            NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
            if (numberPicker == null) {
                break missingId;
            }

            id = ViewIds.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new PainPickerBinding((ConstraintLayout) rootView, continueBtn, guide,
                    headerBinding, numberPicker, textView);
        }
        // getResourceName turns the numeric id into its resource name for the message; for
        // example, a missing numberPicker is reported by that id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
