/*
 * Binds the RTM missing event info dialog layout, whose root is a ConstraintLayout. It exposes two
 * children: a body TextView and a title TextView. The inflate overloads inflate
 * LayoutIds.fragment_rtm_missing_event_info_dialog without attaching it, can add it to a parent,
 * and then call bind. bind looks up bodyText first, then titleText, and throws naming the first id
 * it cannot find.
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

public final class RtmMissingEventInfoDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView titleText;


    @NonNull
    public static RtmMissingEventInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RtmMissingEventInfoDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean z) {
        // attachToRoot is false so the inflater returns the layout root. The parent only supplies
        // layout params.
        View view = inflater.inflate(LayoutIds.fragment_rtm_missing_event_info_dialog, parent, false);
        // A true z with a null parent makes addView throw a NullPointerException.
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

    private RtmMissingEventInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @NonNull
    public static RtmMissingEventInfoDialogBinding bind(@NonNull View rootView) {
        // i is updated before each lookup, so the exception names the exact missing child.
        int i = ViewIds.bodyText;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = ViewIds.titleText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                // The root is cast unchecked. A root of another type throws ClassCastException
                // here.
                return new RtmMissingEventInfoDialogBinding((ConstraintLayout) rootView, textView, textView2);
            }
        }
        // If bodyText is missing, titleText is never looked up and the message names bodyText.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
