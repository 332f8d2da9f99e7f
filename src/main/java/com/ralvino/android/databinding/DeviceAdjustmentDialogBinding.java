/*
 * Binds the views of the device adjustment dialog layout into typed fields. Its root is a
 * LinearLayout. Both inflate overloads inflate LayoutIds.fragment_device_adjustment_dialog without
 * attaching it, can add it to a parent, and then pass the root to bind. bind finds each required
 * child by id and builds the binding only when every lookup succeeds. The date and time entries
 * are nested PatientDropDownItemBinding objects, each bound from its own sub-root. The root
 * LinearLayout fills two fields, rootView and bookMeetingPopupContainer.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceAdjustmentDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding over the view with id ViewIds.adjusmentDate. Its inner children are reached
     * through this object, not through fields of this class.
     */
    @NonNull
    public final PatientDropDownItemBinding adjusmentDate;

    @NonNull
    public final PatientDropDownItemBinding adjusmentTime;

    /**
     * Holds the same LinearLayout instance as rootView, because bind passes the root for both
     * parameters.
     */
    @NonNull
    public final LinearLayout bookMeetingPopupContainer;

    @NonNull
    public final FrameLayout descriptionLayout;

    @NonNull
    public final EditText descriptionTV;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final AutoCompleteTextView deviceTypeInput;

    @NonNull
    public final TextInputLayout deviceTypeLayout;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView newDeviceBtn;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView title;


    @NonNull
    public static DeviceAdjustmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is never attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DeviceAdjustmentDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean z) {
        // attachToRoot is passed as false, so the inflater returns the layout's own root, which is
        // what bind expects. The parent, if any, only supplies layout params, and attaching
        // happens on the next lines.
        View view = inflater.inflate(LayoutIds.fragment_device_adjustment_dialog, parent, false);
        // When z is true, parent must be non-null, or addView throws a NullPointerException.
        if (z) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * This constructor is private, so bind is the only way to create an instance.
     */
    private DeviceAdjustmentDialogBinding(@NonNull LinearLayout rootView, @NonNull PatientDropDownItemBinding adjusmentDate, @NonNull PatientDropDownItemBinding adjusmentTime, @NonNull LinearLayout bookMeetingPopupContainer, @NonNull FrameLayout descriptionLayout, @NonNull EditText descriptionTV, @NonNull TextView descriptionText, @NonNull AutoCompleteTextView deviceTypeInput, @NonNull TextInputLayout deviceTypeLayout, @NonNull ProgressBar loadingBar, @NonNull TextView newDeviceBtn, @NonNull TextView submitButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.adjusmentDate = adjusmentDate;
        this.adjusmentTime = adjusmentTime;
        this.bookMeetingPopupContainer = bookMeetingPopupContainer;
        this.descriptionLayout = descriptionLayout;
        this.descriptionTV = descriptionTV;
        this.descriptionText = descriptionText;
        this.deviceTypeInput = deviceTypeInput;
        this.deviceTypeLayout = deviceTypeLayout;
        this.loadingBar = loadingBar;
        this.newDeviceBtn = newDeviceBtn;
        this.submitButton = submitButton;
        this.title = title;
    }

    @NonNull
    public static DeviceAdjustmentDialogBinding bind(@NonNull View rootView) {
        // i always holds the id currently being looked up, so a failed lookup at any depth leaves
        // the right id for the exception message at the end.
        int i = ViewIds.adjusmentDate;
        View dateView = ViewBindings.findChildViewById(rootView, i);
        if (dateView != null) {
            // The nested bind runs before the remaining lookups and may throw on its own if the
            // included view lacks its children.
            PatientDropDownItemBinding dateBinding = PatientDropDownItemBinding.bind(dateView);
            i = ViewIds.adjusmentTime;
            View timeView = ViewBindings.findChildViewById(rootView, i);
            if (timeView != null) {
                PatientDropDownItemBinding timeBinding = PatientDropDownItemBinding.bind(timeView);
                // This cast is unchecked. A root that is not a LinearLayout throws
                // ClassCastException here, after both nested bindings were already made.
                LinearLayout linearLayout = (LinearLayout) rootView;
                i = ViewIds.descriptionLayout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                if (frameLayout != null) {
                    i = ViewIds.descriptionTV;
                    EditText editText = (EditText) ViewBindings.findChildViewById(rootView, i);
                    if (editText != null) {
                        i = ViewIds.descriptionText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView != null) {
                            i = ViewIds.deviceTypeInput;
                            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, i);
                            if (autoCompleteTextView != null) {
                                i = ViewIds.deviceTypeLayout;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
                                if (textInputLayout != null) {
                                    i = ViewIds.loadingBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                                    if (progressBar != null) {
                                        i = ViewIds.newDeviceBtn;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView2 != null) {
                                            i = ViewIds.submitButton;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView3 != null) {
                                                i = ViewIds.title;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textView4 != null) {
                                                    // linearLayout is passed twice, once as the root and
                                                    // once as bookMeetingPopupContainer.
                                                    return new DeviceAdjustmentDialogBinding(linearLayout, dateBinding, timeBinding, linearLayout, frameLayout, editText, textView, autoCompleteTextView, textInputLayout, progressBar, textView2, textView3, textView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached when any lookup returned null. For example, if loadingBar is
        // absent, i still holds ViewIds.loadingBar and the message shows that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
