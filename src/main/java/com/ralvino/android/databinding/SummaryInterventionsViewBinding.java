/*
 * Binds the summary interventions view layout, whose root is a ConstraintLayout. It exposes two
 * children: a body TextView and a title TextView. inflate builds
 * LayoutIds.summary_interventions_view without attaching it and can add it to a parent. bind finds
 * both children by id, and on the first one missing it throws naming that id.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SummaryInterventionsViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView title;


    @NonNull
    public static SummaryInterventionsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SummaryInterventionsViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean z) {
        // Inflates unattached, so the returned view is the layout root passed to bind. The parent
        // only supplies layout params.
        View view = inflater.inflate(LayoutIds.summary_interventions_view, parent, false);
        // When z is true, parent must be non-null, or addView throws a NullPointerException.
        if (z) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private SummaryInterventionsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText, @NonNull TextView title) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.title = title;
    }

    @NonNull
    public static SummaryInterventionsViewBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the exception below reports the child that was
        // missing.
        int i = ViewIds.bodyText;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = ViewIds.title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                // The root is cast unchecked. A root that is not a ConstraintLayout throws
                // ClassCastException here.
                return new SummaryInterventionsViewBinding((ConstraintLayout) rootView, textView, textView2);
            }
        }
        // This line is reached when either lookup fails. If bodyText is absent, title is not
        // looked up at all.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
