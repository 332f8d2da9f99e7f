/*
 * Plain view binding, without data binding, for the pain_questionnaire_score_card layout, holding
 * its card root and two text views. inflate creates the views and then calls bind, which looks up
 * each required child by id. Both paths therefore run the same checks, and a missing child fails
 * at once with its resource name in the message.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/**
 * Bind and inflate score card
 *
 */
public final class ScoreCardBinding implements ViewBinding {

    /**
     * Root view
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView scoreValue;


    @NonNull
    public static ScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScoreCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view by hand, so the binding is always built from the
        // card itself. parent must be non-null when attachToParent is true, or addView throws.
        final View root = inflater.inflate(com.ralvino.android.LayoutIds.pain_questionnaire_score_card, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    private ScoreCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView scoreText, @NonNull TextView scoreValue) {
        this.rootView = rootView;
        this.scoreText = scoreText;
        this.scoreValue = scoreValue;
    }

    /**
     * Bind root view to binding
     * @param view The root view
     * @return View binding
     */
    @NonNull
    public static ScoreCardBinding bind(@NonNull View view) {
        // Holds the id currently being looked up, so a failed lookup names that id. For example,
        // the message names scoreValue when only the second child is missing.
        int id;
        id = com.ralvino.android.ViewIds.scoreText;
        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView5 != null) {
            id = com.ralvino.android.ViewIds.scoreValue;
            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView10 != null) {
                // The view passed in must itself be the MaterialCardView. Any other view type
                // throws ClassCastException here.
                return new ScoreCardBinding((MaterialCardView) view, textView5, textView10);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
