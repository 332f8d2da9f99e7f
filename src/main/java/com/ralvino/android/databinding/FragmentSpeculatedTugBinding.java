/*
 * Binds the fragment_speculated_tug layout. inflate builds the view tree and then calls bind. bind
 * looks up every required child by ID in a fixed order. It then either builds the binding from all
 * of them or throws a NullPointerException naming the first ID it could not find. The fields are
 * final and set once in a private constructor, so a binding only ever exists with every view
 * present.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The Speculated Tug Fragment Binding class.
 */
public final class FragmentSpeculatedTugBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind fills it by casting the root it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView analysisDescription;

    @NonNull
    public final TextView analysisText;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final ImageView celloClose;

    @NonNull
    public final TextView dataText;

    @NonNull
    public final TextView discard;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final MaterialCardView infoLayout;

    @NonNull
    public final ImageView insightIcon;

    @NonNull
    public final TextView measurementTitle;

    @NonNull
    public final TextView patientName;

    @NonNull
    public final TextView saveResult;

    @NonNull
    public final ImageView scoreImage;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Kept as a plain View, so the layout may use any view class for this ID.
     */
    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this, once all lookups have succeeded, so no field is left null.
     */
    private FragmentSpeculatedTugBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView analysisDescription, @NonNull TextView analysisText,
            @NonNull LinearLayout buttonsLayout, @NonNull ImageView celloClose,
            @NonNull TextView dataText, @NonNull TextView discard, @NonNull TextView headerTitle,
            @NonNull ConstraintLayout headerView, @NonNull MaterialCardView infoLayout,
            @NonNull ImageView insightIcon, @NonNull TextView measurementTitle,
            @NonNull TextView patientName, @NonNull TextView saveResult,
            @NonNull ImageView scoreImage, @NonNull TextView subtitle, @NonNull TextView title,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.analysisDescription = analysisDescription;
        this.analysisText = analysisText;
        this.buttonsLayout = buttonsLayout;
        this.celloClose = celloClose;
        this.dataText = dataText;
        this.discard = discard;
        this.headerTitle = headerTitle;
        this.headerView = headerView;
        this.infoLayout = infoLayout;
        this.insightIcon = insightIcon;
        this.measurementTitle = measurementTitle;
        this.patientName = patientName;
        this.saveResult = saveResult;
        this.scoreImage = scoreImage;
        this.subtitle = subtitle;
        this.title = title;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpeculatedTugBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes have no
        // parent to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpeculatedTugBinding inflate(@NonNull LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout params. Attaching, when
        // asked for, is done by the explicit addView below.
        View root = inflater.inflate(LayoutIds.fragment_speculated_tug, parent, false);
        if (attachToParent) {
            // When attachToParent is true and parent is null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // The root is bound the same way whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentSpeculatedTugBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it. Only
        // the final return leaves the method normally.
        missingId: {
            // id is assigned before every lookup, so after a break it holds the missing ID.
            // analysisDescription is checked first, so if several views are missing, the error
            // names this one.
            id = ViewIds.analysisDescription;
            TextView analysisDescription = ViewBindings.findChildViewById(rootView, id);
            if (analysisDescription == null) {
                break missingId;
            }

            id = ViewIds.analysisText;
            TextView analysisText = ViewBindings.findChildViewById(rootView, id);
            if (analysisText == null) {
                break missingId;
            }

            id = ViewIds.buttonsLayout;
            // findChildViewById is generic, so the cast to LinearLayout happens at this
            // assignment. A view of another class with this ID throws ClassCastException instead
            // of taking the missing-view path.
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = ViewIds.celloClose;
            ImageView celloClose = ViewBindings.findChildViewById(rootView, id);
            if (celloClose == null) {
                break missingId;
            }

            id = ViewIds.dataText;
            TextView dataText = ViewBindings.findChildViewById(rootView, id);
            if (dataText == null) {
                break missingId;
            }

            id = ViewIds.discard;
            TextView discard = ViewBindings.findChildViewById(rootView, id);
            if (discard == null) {
                break missingId;
            }

            id = ViewIds.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            // The search covers only views under rootView, so these shared ID constants match only
            // this layout's header views.
            id = ViewIds.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = ViewIds.infoLayout;
            MaterialCardView infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = ViewIds.insightIcon;
            ImageView insightIcon = ViewBindings.findChildViewById(rootView, id);
            if (insightIcon == null) {
                break missingId;
            }

            id = ViewIds.measurementTitle;
            TextView measurementTitle = ViewBindings.findChildViewById(rootView, id);
            if (measurementTitle == null) {
                break missingId;
            }

            id = ViewIds.patientName;
            TextView patientName = ViewBindings.findChildViewById(rootView, id);
            if (patientName == null) {
                break missingId;
            }

            id = ViewIds.saveResult;
            TextView saveResult = ViewBindings.findChildViewById(rootView, id);
            if (saveResult == null) {
                break missingId;
            }

            id = ViewIds.scoreImage;
            ImageView scoreImage = ViewBindings.findChildViewById(rootView, id);
            if (scoreImage == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.viewLine;
            // Any view class passes here, matching the View type of the field.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only after every child lookup succeeds, so a missing view is
            // reported before a wrong root type.
            return new FragmentSpeculatedTugBinding((ConstraintLayout) rootView, analysisDescription,
                    analysisText, buttonsLayout, celloClose, dataText, discard, headerTitle,
                    headerView, infoLayout, insightIcon, measurementTitle, patientName, saveResult,
                    scoreImage, subtitle, title, viewLine);
        }
        // getResourceName runs only on the failure path and turns the ID into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of bind and inflate do not have to declare it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
