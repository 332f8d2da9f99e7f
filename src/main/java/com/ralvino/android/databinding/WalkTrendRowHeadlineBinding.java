package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for walk_trend_row_headline, the header row of a trend category: the past and the
 * current scope names inside a LinearLayout root.
 */
public final class WalkTrendRowHeadlineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView currentScope;

    @NonNull
    public final TextView pastScope;

    private WalkTrendRowHeadlineBinding(@NonNull LinearLayout rootView, @NonNull TextView currentScope,
            @NonNull TextView pastScope) {
        this.rootView = rootView;
        this.currentScope = currentScope;
        this.pastScope = pastScope;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WalkTrendRowHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static WalkTrendRowHeadlineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.walk_trend_row_headline, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static WalkTrendRowHeadlineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.currentScope;
            TextView currentScope = ViewBindings.findChildViewById(rootView, id);
            if (currentScope == null) {
                break missingId;
            }

            id = ViewIds.pastScope;
            TextView pastScope = ViewBindings.findChildViewById(rootView, id);
            if (pastScope == null) {
                break missingId;
            }

            return new WalkTrendRowHeadlineBinding((LinearLayout) rootView, currentScope, pastScope);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
