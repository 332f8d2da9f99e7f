/*
 * Exposes the six children of an inflated LinearLayout that shows active and lost day counts, a
 * badge and a PatientActivityCustomView, as typed public fields. inflate creates the tree from
 * LayoutIds.patient_active_days_view and passes it to bind. bind looks up each child by id and
 * builds the binding only if all six exist.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvorix.clinician.PatientActivityCustomView;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

@SuppressWarnings("unchecked")
public final class PatientActiveDaysViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activeDays;

    /**
     * badge is the FrameLayout container and badgeTV a separate TextView looked up by its own id;
     * the binding does not check that one sits inside the other.
     */
    @NonNull
    public final FrameLayout badge;

    @NonNull
    public final TextView badgeTV;

    @NonNull
    public final TextView lostDays;

    @NonNull
    public final PatientActivityCustomView patientView;

    @NonNull
    public final TextView title;

    @NonNull
    public static PatientActiveDaysViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatientActiveDaysViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent only supplying layout params; a true attachToParent
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.patient_active_days_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private PatientActiveDaysViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView activeDays, @NonNull FrameLayout badge, @NonNull TextView badgeTV,
            @NonNull TextView lostDays, @NonNull PatientActivityCustomView patientView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.activeDays = activeDays;
        this.badge = badge;
        this.badgeTV = badgeTV;
        this.lostDays = lostDays;
        this.patientView = patientView;
        this.title = title;
    }

    @NonNull
    public static PatientActiveDaysViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so breaking out on a null result leaves id at the
        // first missing child, which the code after the block reports.
        missingId: {
            id = ViewIds.activeDays;
            TextView activeDays = ViewBindings.findChildViewById(rootView, id);
            if (activeDays == null) {
                break missingId;
            }

            id = ViewIds.badge;
            FrameLayout badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = ViewIds.badgeTV;
            TextView badgeTV = ViewBindings.findChildViewById(rootView, id);
            if (badgeTV == null) {
                break missingId;
            }

            id = ViewIds.lostDays;
            TextView lostDays = ViewBindings.findChildViewById(rootView, id);
            if (lostDays == null) {
                break missingId;
            }

            id = ViewIds.patientView;
            // The custom view class is applied by the generic cast, so a view of another class
            // carrying this id throws a ClassCastException rather than breaking.
            PatientActivityCustomView patientView = ViewBindings.findChildViewById(rootView, id);
            if (patientView == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only reached with all six views found; casting the root throws a ClassCastException
            // if it is not a LinearLayout.
            return new PatientActiveDaysViewBinding((LinearLayout) rootView, activeDays, badge, badgeTV, lostDays, patientView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
