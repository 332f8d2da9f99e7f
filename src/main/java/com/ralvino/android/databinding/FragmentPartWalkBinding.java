/*
 * Holds typed references to the sixteen child views of an inflated screen, with header, analysis
 * texts, score image and buttons, plus its ConstraintLayout root. inflate builds the view tree
 * from LayoutIds.fragment_part_walk and then bind looks up every child by id, so a binding is
 * created only when all sixteen views are found. Callers read the public final fields directly
 * after creation; the class keeps no other state.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

@SuppressWarnings("unchecked")
public final class FragmentPartWalkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView analysisDescription;

    @NonNull
    public final TextView analysisText;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final ImageView celloClose;

    @NonNull
    public final TextView continueBtn;

    @NonNull
    public final TextView dataText;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final MaterialCardView infoLayout;

    @NonNull
    public final ImageView insightIcon;

    @NonNull
    public final TextView measurementTitle;

    @NonNull
    public final TextView patientName;

    @NonNull
    public final ImageView scoreImage;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final View viewLine;

    @NonNull
    public static FragmentPartWalkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPartWalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for that parent
        // without attaching; the addView below does the attaching. With attachToParent true and a
        // null parent, addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_part_walk, parent, false);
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

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private FragmentPartWalkBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView analysisDescription, @NonNull TextView analysisText,
            @NonNull LinearLayout buttonsLayout, @NonNull ImageView celloClose,
            @NonNull TextView continueBtn, @NonNull TextView dataText,
            @NonNull TextView headerTitle, @NonNull ConstraintLayout headerView,
            @NonNull MaterialCardView infoLayout, @NonNull ImageView insightIcon,
            @NonNull TextView measurementTitle, @NonNull TextView patientName,
            @NonNull ImageView scoreImage, @NonNull TextView subtitle, @NonNull TextView title,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.analysisDescription = analysisDescription;
        this.analysisText = analysisText;
        this.buttonsLayout = buttonsLayout;
        this.celloClose = celloClose;
        this.continueBtn = continueBtn;
        this.dataText = dataText;
        this.headerTitle = headerTitle;
        this.headerView = headerView;
        this.infoLayout = infoLayout;
        this.insightIcon = insightIcon;
        this.measurementTitle = measurementTitle;
        this.patientName = patientName;
        this.scoreImage = scoreImage;
        this.subtitle = subtitle;
        this.title = title;
        this.viewLine = viewLine;
    }

    @NonNull
    public static FragmentPartWalkBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup stores its id before searching, so breaking out on the first
        // missing view leaves id pointing at that view for the error message below.
        missingId: {
            id = ViewIds.analysisDescription;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the id; the generic result is cast on assignment, so a view of the wrong class fails
            // with a ClassCastException instead of breaking.
            TextView analysisDescription = ViewBindings.findChildViewById(rootView, id);
            if (analysisDescription == null) {
                break missingId;
            }

            id = ViewIds.analysisText;
            TextView analysisText = ViewBindings.findChildViewById(rootView, id);
            if (analysisText == null) {
                break missingId;
            }

            id = ViewIds.buttonsLayout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = ViewIds.celloClose;
            ImageView celloClose = ViewBindings.findChildViewById(rootView, id);
            if (celloClose == null) {
                break missingId;
            }

            id = ViewIds.continueBtn;
            TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = ViewIds.dataText;
            TextView dataText = ViewBindings.findChildViewById(rootView, id);
            if (dataText == null) {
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

            id = ViewIds.infoLayout;
            MaterialCardView infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = ViewIds.insightIcon;
            ImageView insightIcon = ViewBindings.findChildViewById(rootView, id);
            if (insightIcon == null) {
                break missingId;
            }

            id = ViewIds.measurementTitle;
            TextView measurementTitle = ViewBindings.findChildViewById(rootView, id);
            if (measurementTitle == null) {
                break missingId;
            }

            id = ViewIds.patientName;
            TextView patientName = ViewBindings.findChildViewById(rootView, id);
            if (patientName == null) {
                break missingId;
            }

            id = ViewIds.scoreImage;
            ImageView scoreImage = ViewBindings.findChildViewById(rootView, id);
            if (scoreImage == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.viewLine;
            // viewLine is kept as a plain View, so a view of any type with this id is accepted.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root cast throws a
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentPartWalkBinding((ConstraintLayout) rootView, analysisDescription,
                    analysisText, buttonsLayout, celloClose, continueBtn, dataText, headerTitle,
                    headerView, infoLayout, insightIcon, measurementTitle, patientName, scoreImage,
                    subtitle, title, viewLine);
        }
        // Turns the numeric id of the first missing view into its resource name, in the form
        // package:id/name, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
