/*
 * View binding for an invite-by-QR layout whose root is a LinearLayout. Either inflate method
 * loads the layout and passes the root to bind. bind looks up seven required children by id in a
 * fixed order, and the private constructor stores them in public final fields. A missing child
 * stops the lookup, and bind throws a NullPointerException that names that child's resource.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteByQrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView done;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView qr;

    @NonNull
    public final LinearLayout step1;

    @NonNull
    public final LinearLayout step2;

    @NonNull
    public final TextView title;

    @NonNull
    public static InviteByQrBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteByQrBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout itself, then adds it by
        // hand; a true attachToParent requires a non-null parent.
        View root = inflater.inflate(LayoutIds.invite_by_qr, parent, false);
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

    private InviteByQrBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
                              @NonNull TextView done, @NonNull LinearLayout header,
                              @NonNull ImageView qr, @NonNull LinearLayout step1,
                              @NonNull LinearLayout step2, @NonNull TextView title) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.done = done;
        this.header = header;
        this.qr = qr;
        this.step1 = step1;
        this.step2 = step2;
        this.title = title;
    }

    @NonNull
    public static InviteByQrBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the final error message names the view that was not found.
        int id;
        ImageView backBtn;
        id = ViewIds.backBtn;
        // A view that has this id but is not an ImageView throws ClassCastException rather than
        // the missing-view error.
        backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backBtn != null) {
            TextView done;
            id = ViewIds.done;
            done = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (done != null) {
                LinearLayout header;
                id = ViewIds.header;
                header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    ImageView qr;
                    id = ViewIds.qr;
                    qr = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (qr != null) {
                        LinearLayout step1;
                        id = ViewIds.step1;
                        step1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (step1 != null) {
                            LinearLayout step2;
                            id = ViewIds.step2;
                            step2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (step2 != null) {
                                TextView title;
                                id = ViewIds.title;
                                title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    // Reached only when all seven lookups succeeded; the root must
                                    // be a LinearLayout for this cast.
                                    return new InviteByQrBinding((LinearLayout) rootView, backBtn, done,
                                            header, qr, step1, step2, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if step1 is absent, the backBtn through qr lookups succeeded and id holds
        // ViewIds.step1, so the message names step1's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
