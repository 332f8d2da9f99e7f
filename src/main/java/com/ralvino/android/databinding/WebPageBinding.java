/*
 * A view binding for activity_web_page that holds the root ConstraintLayout, a ProgressBar and a
 * WebView. The inflate methods create the view and pass it to bind, which checks both children by
 * ID before calling the private constructor and throws if either is absent.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvino.android.R;

public final class WebPageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressLogin;

    @NonNull
    public final WebView webview;

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Inflating with false keeps the returned view as the page root rather than the parent,
        // and attachToRoot true requires a non-null root.
        View view = inflater.inflate(R.layout.activity_web_page, root, false);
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

    private WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressLogin, @NonNull WebView webview) {
        this.rootView = rootView;
        this.progressLogin = progressLogin;
        this.webview = webview;
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View view) {
        int id;
        // Because id is updated before each lookup, the error below names the first child found
        // missing, with progress_login checked before webview.
        missingId: {
            id = R.id.progress_login;
            ProgressBar progressLogin = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressLogin != null) {
                id = R.id.webview;
                WebView webview = (WebView) ViewBindings.findChildViewById(view, id);
                if (webview != null) {
                    // Casting view assumes the layout root is a ConstraintLayout, and a different
                    // root type throws a ClassCastException.
                    return new WebPageBinding((ConstraintLayout) view, progressLogin, webview);
                }
            }
            break missingId;
        }
        // Example: if only the WebView is absent, id is R.id.webview and the message reports that
        // resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
