/*
 * Gives typed access to the pain-score fragment layout without data binding. The layout is a
 * ConstraintLayout root with back, close and continue controls, an image, a text and two nested
 * score cards. inflate always inflates the layout detached, attaches it by hand when asked, then
 * defers to bind. bind looks up every required child by id and builds the instance through the
 * private constructor. If any child is missing, bind throws a NullPointerException naming the
 * resource of the first id that failed.
 */
package com.ralvino.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPainScoreBinding implements ViewBinding {

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView continueBtn;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final com.ralvino.android.databinding.ScoreCardBinding irritabilityScore;
    @NonNull
    public final com.ralvino.android.databinding.ScoreCardBinding severityScore;
    @NonNull
    public final android.widget.TextView textView3;

    @NonNull
    public static FragmentPainScoreBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        // Passing null with false yields a detached root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPainScoreBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false still lets root supply layout parameters. The call
        // then returns the inflated view itself rather than the parent, which keeps bind's
        // ConstraintLayout cast valid.
        View root1 = layoutInflater.inflate(com.ralvino.android.LayoutIds.fragment_pain_score, root, false);
        if (attachToRoot) {
            // attachToRoot true needs a non-null root; with null this call throws
            // NullPointerException.
            root.addView(root1);
        }
        return bind(root1);
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentPainScoreBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView backButton,
            @NonNull android.widget.ImageView closeButton, @NonNull android.widget.TextView continueBtn,
            @NonNull android.widget.ImageView imageView4,
            @NonNull com.ralvino.android.databinding.ScoreCardBinding irritabilityScore,
            @NonNull com.ralvino.android.databinding.ScoreCardBinding severityScore,
            @NonNull android.widget.TextView textView3) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.continueBtn = continueBtn;
        this.imageView4 = imageView4;
        this.irritabilityScore = irritabilityScore;
        this.severityScore = severityScore;
        this.textView3 = textView3;
    }

    @NonNull
    public static FragmentPainScoreBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out of this block leaves id
        // naming the view that was not found. Lookups run in field order, so if back_button and
        // close_button are both absent only back_button is reported.
        missingId: {
            id = com.ralvino.android.ViewIds.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = com.ralvino.android.ViewIds.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = com.ralvino.android.ViewIds.continueBtn;
            TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = com.ralvino.android.ViewIds.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = com.ralvino.android.ViewIds.irritabilityScore;
            View irritabilityScoreView = ViewBindings.findChildViewById(rootView, id);
            if (irritabilityScoreView == null) {
                break missingId;
            }
            // The included score card is wrapped in its own ScoreCardBinding, so its inner views
            // are reached through that object.
            ScoreCardBinding irritabilityScoreBinding = ScoreCardBinding.bind(irritabilityScoreView);

            id = com.ralvino.android.ViewIds.severityScore;
            View severityScoreView = ViewBindings.findChildViewById(rootView, id);
            if (severityScoreView == null) {
                break missingId;
            }
            ScoreCardBinding severityScoreBinding = ScoreCardBinding.bind(severityScoreView);

            id = com.ralvino.android.ViewIds.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new FragmentPainScoreBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, backButton, closeButton, continueBtn, imageView4, irritabilityScoreBinding, severityScoreBinding, textView3);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message. The label and this local share a name, but Java keeps
        // labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
