/*
 * View binding for the tutorial_summary layout, whose root is a ScrollView. bind finds four
 * required children by id and fails with NullPointerException naming the first missing one. Both
 * the public root field and getRoot return that same ScrollView object. inflate builds the tree
 * and hands it to bind.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class TutorialSummaryBinding implements ViewBinding {

    @NonNull
    public final ImageView iamgeTop;

    /**
     * This is the same object as rootView: bind casts the passed root view itself rather than
     * looking up a child.
     */
    @NonNull
    public final ScrollView root;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tutorialSummaryContinue;

    @NonNull
    private final ScrollView rootView;

    private TutorialSummaryBinding(@NonNull ScrollView rootView, @NonNull ImageView iamgeTop,
            @NonNull ScrollView root, @NonNull TextView subTitle, @NonNull TextView title,
            @NonNull TextView tutorialSummaryContinue) {
        this.rootView = rootView;
        this.iamgeTop = iamgeTop;
        this.root = root;
        this.subTitle = subTitle;
        this.title = title;
        this.tutorialSummaryContinue = tutorialSummaryContinue;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorialSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorialSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root; it is
        // added afterwards only when asked, and a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.tutorial_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the missing view; the
        // order is iamgeTop, subTitle, title, tutorialSummaryContinue.
        missingId: {
            id = ViewIds.iamgeTop;
            ImageView iamgeTop = ViewBindings.findChildViewById(rootView, id);
            if (iamgeTop == null) {
                break missingId;
            }

            // Not looked up, so it can never be missing; the cast throws ClassCastException if the
            // layout root is not a ScrollView, before subTitle is searched.
            ScrollView root = (ScrollView) rootView;

            id = ViewIds.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.tutorialSummaryContinue;
            TextView tutorialSummaryContinue = ViewBindings.findChildViewById(rootView, id);
            if (tutorialSummaryContinue == null) {
                break missingId;
            }

            return new TutorialSummaryBinding((ScrollView) rootView, iamgeTop, root, subTitle, title,
                    tutorialSummaryContinue);
        }
        // getResourceName turns the numeric id left by the break into its resource name, which the
        // exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
