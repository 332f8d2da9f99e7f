/*
 * Binds a clinician tags summary layout whose root is a ConstraintLayout. Either inflate method
 * loads the layout and passes the root to bind. bind looks up eleven required children by id in a
 * fixed order and wraps five of them in TagsEditRowBinding. If every lookup succeeds, bind builds
 * a holder whose public final fields expose the views. The first absent child stops the lookup,
 * and bind throws a NullPointerException that names that child's resource.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClinicianTagsSummaryBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field and the other TagsEditRowBinding fields hold row sub-bindings, not raw views, so
     * each row's own children are reached through that binding.
     */
    @NonNull
    public final TagsEditRowBinding assistanceView;

    @NonNull
    public final TagsEditRowBinding assistiveDeviceView;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView finishBtn;

    @NonNull
    public final TagsEditRowBinding footwearView;

    @NonNull
    public final TagsEditRowBinding handsSupportView;

    @NonNull
    public final TagsEditRowBinding medicalDeviceView;

    @NonNull
    public final EditText noteInput;

    @NonNull
    public final TextView noteTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public static ClinicianTagsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with attachToParent false, so the root comes back detached and no
        // parent is touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClinicianTagsSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root by hand afterwards, because
        // LayoutInflater returns the parent instead of the inflated layout when it attaches; bind
        // needs the layout itself. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(LayoutIds.fragment_clinician_tags_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ClinicianTagsSummaryBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TagsEditRowBinding assistanceView,
                                      @NonNull TagsEditRowBinding assistiveDeviceView,
                                      @NonNull LinearLayout buttonsLayout, @NonNull ImageView closeBtn,
                                      @NonNull TextView finishBtn, @NonNull TagsEditRowBinding footwearView,
                                      @NonNull TagsEditRowBinding handsSupportView,
                                      @NonNull TagsEditRowBinding medicalDeviceView, @NonNull EditText noteInput,
                                      @NonNull TextView noteTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.assistanceView = assistanceView;
        this.assistiveDeviceView = assistiveDeviceView;
        this.buttonsLayout = buttonsLayout;
        this.closeBtn = closeBtn;
        this.finishBtn = finishBtn;
        this.footwearView = footwearView;
        this.handsSupportView = handsSupportView;
        this.medicalDeviceView = medicalDeviceView;
        this.noteInput = noteInput;
        this.noteTitle = noteTitle;
        this.title = title;
    }

    @NonNull
    public static ClinicianTagsSummaryBinding bind(@NonNull View rootView) {
        // Declared outside the nested checks so that, after a failed lookup, it still holds the id
        // of the missing view for the message at the end.
        int id;
        View assistanceView;
        id = ViewIds.assistanceView;
        // findChildViewById searches the root's descendants; null means the inflated layout has no
        // view with this id.
        assistanceView = ViewBindings.findChildViewById(rootView, id);
        if (assistanceView != null) {
            // The row is bound as soon as it is found, so any exception from the row's own bind
            // surfaces before later siblings are looked up.
            TagsEditRowBinding binding_assistanceView = TagsEditRowBinding.bind(assistanceView);
            View assistiveDeviceView;
            id = ViewIds.assistiveDeviceView;
            assistiveDeviceView = ViewBindings.findChildViewById(rootView, id);
            if (assistiveDeviceView != null) {
                TagsEditRowBinding binding_assistiveDeviceView = TagsEditRowBinding.bind(assistiveDeviceView);
                LinearLayout buttonsLayout;
                id = ViewIds.buttonsLayout;
                // The cast means a view that has the right id but the wrong type throws
                // ClassCastException, not the missing-view message.
                buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (buttonsLayout != null) {
                    ImageView closeBtn;
                    id = ViewIds.closeBtn;
                    closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (closeBtn != null) {
                        TextView finishBtn;
                        id = ViewIds.finishBtn;
                        finishBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (finishBtn != null) {
                            View footwearView;
                            id = ViewIds.footwearView;
                            footwearView = ViewBindings.findChildViewById(rootView, id);
                            if (footwearView != null) {
                                TagsEditRowBinding binding_footwearView = TagsEditRowBinding.bind(footwearView);
                                View handsSupportView;
                                id = ViewIds.handsSupportView;
                                handsSupportView = ViewBindings.findChildViewById(rootView, id);
                                if (handsSupportView != null) {
                                    TagsEditRowBinding binding_handsSupportView = TagsEditRowBinding.bind(handsSupportView);
                                    View medicalDeviceView;
                                    id = ViewIds.medicalDeviceView;
                                    medicalDeviceView = ViewBindings.findChildViewById(rootView, id);
                                    if (medicalDeviceView != null) {
                                        TagsEditRowBinding binding_medicalDeviceView = TagsEditRowBinding.bind(medicalDeviceView);
                                        EditText noteInput;
                                        id = ViewIds.noteInput;
                                        noteInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (noteInput != null) {
                                            TextView noteTitle;
                                            id = ViewIds.noteTitle;
                                            noteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (noteTitle != null) {
                                                TextView title;
                                                id = ViewIds.title;
                                                title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (title != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the root must be a ConstraintLayout or
                                                    // this cast throws.
                                                    return new ClinicianTagsSummaryBinding((ConstraintLayout) rootView,
                                                            binding_assistanceView,
                                                            binding_assistiveDeviceView,
                                                            buttonsLayout,
                                                            closeBtn,
                                                            finishBtn,
                                                            binding_footwearView,
                                                            binding_handsSupportView,
                                                            binding_medicalDeviceView,
                                                            noteInput,
                                                            noteTitle,
                                                            title);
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
        // Every failed branch falls through to here. For example, if footwearView is absent, the
        // first five lookups succeeded and id equals ViewIds.footwearView, so the message ends
        // with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
