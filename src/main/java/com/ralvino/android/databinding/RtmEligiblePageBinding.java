/*
 * Looks up the two status text views of the rtm_eligible_page_view layout by id and packages them,
 * together with the ConstraintLayout root, in an immutable holder. inflate always inflates
 * detached and attaches by hand afterwards. Both inflate paths end in bind, which is the only
 * place a holder is created.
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

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class RtmEligiblePageBinding implements ViewBinding {

    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull public final TextView statusInfoText;
    @NonNull public final TextView statusTitle;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RtmEligiblePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtmEligiblePageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflation never attaches here; when attachToRoot is true the view is added afterwards,
        // so parent must be non-null in that case or addView throws.
        final View root = inflater.inflate(LayoutIds.rtm_eligible_page_view, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtmEligiblePageBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Views are checked in order, and the first absent one stops the search. For example, if
        // statusInfoText is found but statusTitle is not, id is left at statusTitle and that name
        // is reported. If statusInfoText itself is missing, the block ends with id still holding
        // statusInfoText.
        missingId: {
            id = ViewIds.statusInfoText;
            final TextView statusInfoText = ViewBindings.findChildViewById(view, id);
            if (statusInfoText != null) {
                id = ViewIds.statusTitle;
                final TextView statusTitle = ViewBindings.findChildViewById(view, id);
                if (statusTitle != null) {
                    // The cast throws ClassCastException if the given view is not a
                    // ConstraintLayout.
                    return new RtmEligiblePageBinding((ConstraintLayout) view, statusInfoText, statusTitle);
                }
                break missingId;
            }
        }
        // getResourceName turns the numeric id into its resource name so the error names the
        // missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private RtmEligiblePageBinding(@NonNull ConstraintLayout root, @NonNull TextView statusInfoText, @NonNull TextView statusTitle) {
        this.rootView = root;
        this.statusInfoText = statusInfoText;
        this.statusTitle = statusTitle;
    }

}
