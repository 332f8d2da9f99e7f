/*
 * Gives typed access to a dialog layout with a ConstraintLayout root holding two TextViews, a
 * close ImageView, a TabLayout and a ViewPager. The inflate overloads create the layout and pass
 * its root to bind. bind finds each child by id in a fixed order and creates the instance through
 * the private constructor only when all five are present. The first view not found ends binding
 * with a NullPointerException naming its resource.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

@SuppressWarnings("unused")
public final class WhatsNewDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cta;

    /**
     * The field is camel-cased, but bind looks it up by ViewIds.ic_close. The tab layout and view
     * pager fields are matched to underscored ids the same way.
     */
    @NonNull
    public final ImageView icClose;

    @NonNull
    public final TextView mainTitle;

    @NonNull
    public final TabLayout whatsNewTabLayout;

    @NonNull
    public final ViewPager whatsNewViewpager;

    @NonNull
    public static WhatsNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so no parent supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatsNewDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so root is the layout's own root and not the parent.
        // Attaching, when requested, happens through addView, which needs a non-null parent.
        final View root = inflater.inflate(LayoutIds.whats_new_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind was given.
        return rootView;
    }

    private WhatsNewDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cta,
            @NonNull ImageView icClose, @NonNull TextView mainTitle,
            @NonNull TabLayout whatsNewTabLayout, @NonNull ViewPager whatsNewViewpager) {
        // Only bind calls this constructor, after every lookup has succeeded, so none of these
        // fields is null.
        this.rootView = rootView;
        this.cta = cta;
        this.icClose = icClose;
        this.mainTitle = mainTitle;
        this.whatsNewTabLayout = whatsNewTabLayout;
        this.whatsNewViewpager = whatsNewViewpager;
    }

    @NonNull
    public static WhatsNewDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported below.
        int id;
        // Each failed lookup breaks out to the error code below. For example, if both mainTitle
        // and the view pager are missing, mainTitle is reported because its lookup runs first.
        missingId: {
            id = ViewIds.cta;
            // findChildViewById searches below rootView, and its type comes from the assignment. A
            // view of another type under this id throws ClassCastException before the null check.
            TextView cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = ViewIds.ic_close;
            ImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = ViewIds.mainTitle;
            TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = ViewIds.whats_new_tab_layout;
            TabLayout whatsNewTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (whatsNewTabLayout == null) {
                break missingId;
            }

            id = ViewIds.whats_new_viewpager;
            ViewPager whatsNewViewpager = ViewBindings.findChildViewById(rootView, id);
            if (whatsNewViewpager == null) {
                break missingId;
            }

            // The root cast is unchecked: a root that is not a ConstraintLayout throws
            // ClassCastException here, after all lookups have passed.
            return new WhatsNewDialogBinding((ConstraintLayout) rootView, cta, icClose, mainTitle,
                    whatsNewTabLayout, whatsNewViewpager);
        }
        // Reached only by a break, with id still holding the lookup that failed. getResourceName
        // turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
