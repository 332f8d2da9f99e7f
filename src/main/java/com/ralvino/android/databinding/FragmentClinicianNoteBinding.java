/*
 * Binds the clinician note fragment layout without data binding, through the ViewBinding
 * interface. inflate creates the fragment_clinician_note layout unattached, optionally adds it to
 * the parent, and passes the result to bind. bind finds seven required children by id and only
 * then calls the private constructor. If any child is missing, it throws a NullPointerException
 * that names the first missing id. getRoot returns the ConstraintLayout the views were found in.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

/**
 * Holds plain view references with no variables or rebind cycle, unlike the ViewDataBinding
 * classes nearby.
 */
public final class FragmentClinicianNoteBinding implements ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView continueBtn;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final TextView questionNumberText;
    @NonNull
    public final TextView title;

    @NonNull
    public static FragmentClinicianNoteBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClinicianNoteBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching is requested, so the
        // returned content is the layout's own root rather than the parent, which bind needs.
        final View content = inflater.inflate(LayoutIds.fragment_clinician_note, parent, false);
        if (attachToParent) {
            // Attaching by hand here gives the same placement as attachToRoot true while still
            // keeping a reference to content.
            parent.addView(content);
        }
        return bind(content);
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private so instances come only from bind, after every view has been checked for null.
     */
    private FragmentClinicianNoteBinding(@NonNull final androidx.constraintlayout.widget.ConstraintLayout rootView
                      , @NonNull final ImageView backBtn
                      , @NonNull final LinearLayout buttonsLayout
                      , @NonNull final ImageView closeBtn
                      , @NonNull final TextView continueBtn
                      , @NonNull final EditText noteInput
                      , @NonNull final TextView questionNumberText
                      , @NonNull final TextView title
    ) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.buttonsLayout = buttonsLayout;
        this.closeBtn = closeBtn;
        this.continueBtn = continueBtn;
        this.noteInput = noteInput;
        this.questionNumberText = questionNumberText;
        this.title = title;
    }

    @NonNull
    public static FragmentClinicianNoteBinding bind(@NonNull final View view) {
        // Each required child is looked up in turn; the first one missing is reported by its id.
        @IdRes int id;

        @NonNull final ImageView backBtn;
        if ((backBtn = (ImageView) ViewBindings.findChildViewById(view, id = ViewIds.backBtn)) != null) {

            @NonNull final LinearLayout buttonsLayout;
            if ((buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id = ViewIds.buttonsLayout)) != null) {

                @NonNull final ImageView closeBtn;
                if ((closeBtn = (ImageView) ViewBindings.findChildViewById(view, id = ViewIds.closeBtn)) != null) {

                    @NonNull final TextView continueBtn;
                    if ((continueBtn = (TextView) ViewBindings.findChildViewById(view, id = ViewIds.continueBtn)) != null) {

                        @NonNull final EditText noteInput;
                        if ((noteInput = (EditText) ViewBindings.findChildViewById(view, id = ViewIds.noteInput)) != null) {

                            @NonNull final TextView questionNumberText;
                            if ((questionNumberText = (TextView) ViewBindings.findChildViewById(view, id = ViewIds.questionNumberText)) != null) {

                                @NonNull final TextView title;
                                if ((title = (TextView) ViewBindings.findChildViewById(view, id = ViewIds.title)) != null) {

                                    // The root itself must be a ConstraintLayout; any other root
                                    // type fails with a ClassCastException at this cast.
                                    return new FragmentClinicianNoteBinding((androidx.constraintlayout.widget.ConstraintLayout) view
                                            , backBtn, buttonsLayout, closeBtn, continueBtn, noteInput, questionNumberText, title

                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if backBtn and buttonsLayout are found but closeBtn is not, id still equals
        // ViewIds.closeBtn here, and the message ends with that id's full resource name.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
