/*
 * A view binding for patient_profile_switch_item that holds the root ConstraintLayout, two
 * TextViews and a SwitchMaterial. Both inflate overloads end in bind, which finds each child by ID
 * and either constructs the binding through the private constructor or throws if a child is
 * absent.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralvino.android.R;

public final class PatientProfileSwitchItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final ConstraintLayout switchRoot;

    @NonNull
    public final SwitchMaterial switcher;

    @NonNull
    public final TextView title;

    @NonNull
    public static PatientProfileSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatientProfileSwitchItemBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // The layout is inflated with attachToRoot false so that the inflater returns the item's
        // own root rather than the parent, and bind needs that root. Passing attachToRoot as true
        // requires a non-null root.
        View view = inflater.inflate(R.layout.patient_profile_switch_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private PatientProfileSwitchItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView subTitle, @NonNull ConstraintLayout switchRoot,
            @NonNull SwitchMaterial switcher, @NonNull TextView title) {
        this.rootView = rootView;
        this.subTitle = subTitle;
        this.switchRoot = switchRoot;
        this.switcher = switcher;
        this.title = title;
    }

    @NonNull
    public static PatientProfileSwitchItemBinding bind(@NonNull View view) {
        int id;
        // The variable id always holds the ID that was looked up most recently, so after a failed
        // lookup it names the first missing view.
        missingId: {
            id = R.id.subTitle;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (subTitle != null) {
                // The cast throws a ClassCastException if the layout root is not a
                // ConstraintLayout.
                ConstraintLayout switchRoot = (ConstraintLayout) view;
                id = R.id.switcher;
                SwitchMaterial switcher = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
                if (switcher != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // switchRoot is passed twice, so rootView and switchRoot refer to the same
                        // view.
                        return new PatientProfileSwitchItemBinding(switchRoot, subTitle, switchRoot, switcher, title);
                    }
                }
            }
            break missingId;
        }
        // Example: if the switcher is absent, id is R.id.switcher and the exception message ends
        // with its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
