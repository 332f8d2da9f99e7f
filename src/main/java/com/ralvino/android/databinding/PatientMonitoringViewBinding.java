/*
 * Binds the patient monitoring view layout, whose root is a ConstraintLayout. It exposes two
 * children: a ComposeView and a title TextView. inflate builds the layout and can attach it to a
 * parent. bind finds both children by id and throws if either is missing.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PatientMonitoringViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView rtmWidget;

    @NonNull
    public final TextView title;


    @NonNull
    public static PatientMonitoringViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PatientMonitoringViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean z) {
        // Inflates with attachToRoot set to false, so the returned view is the layout root that
        // bind needs. The parent only supplies layout params.
        View view = inflater.inflate(LayoutIds.patient_monitoring_view, parent, false);
        // If z is true, parent must be non-null, or addView throws a NullPointerException.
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

    private PatientMonitoringViewBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView rtmWidget, @NonNull TextView title) {
        this.rootView = rootView;
        this.rtmWidget = rtmWidget;
        this.title = title;
    }

    @NonNull
    public static PatientMonitoringViewBinding bind(@NonNull View rootView) {
        // i tracks the id under lookup, so the exception below names whichever child was not
        // found.
        int i = ViewIds.rtmWidget;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, i);
        if (composeView != null) {
            i = ViewIds.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                // The root is cast unchecked. A root that is not a ConstraintLayout throws
                // ClassCastException here.
                return new PatientMonitoringViewBinding((ConstraintLayout) rootView, composeView, textView);
            }
        }
        // This line is reached when either lookup returns null. If rtmWidget is missing, title is
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
