/*
 * Exposes the views of the lefs_option_view layout as typed fields and supplies the usual inflate
 * and bind factories. Every factory ends in a library call keyed by the same layout id. The
 * non-deprecated forms only add a null component before delegating.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class LefsOptionViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout itemsView;
    @NonNull
    public final androidx.cardview.widget.CardView progressCardSimpleCardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final TextView title;

    /**
     * Assigns the views in the order the library passes them; _localFieldCount goes to the base
     * class unchanged.
     */
    public LefsOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout itemsView, androidx.cardview.widget.CardView progressCardSimpleCardView, androidx.constraintlayout.widget.ConstraintLayout root, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.itemsView = itemsView;
        this.progressCardSimpleCardView = progressCardSimpleCardView;
        this.root = root;
        this.title = title;
    }

    @NonNull
    public static LefsOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LefsOptionViewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // The layout is inflated detached, so the caller is responsible for adding the returned
        // root to a parent.
        return (LefsOptionViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.lefs_option_view, null, false, component);
    }

    @NonNull
    public static LefsOptionViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LefsOptionViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the new views are added to root, and the returned binding still
        // refers to the inflated layout's own views.
        return (LefsOptionViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.lefs_option_view, root, attachToRoot, component);
    }

    public static LefsOptionViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LefsOptionViewBinding bind(@NonNull View view, Object component) {
        // The given view should be the root of a lefs_option_view hierarchy; the cast fails if the
        // library returns a binding of another type.
        return (LefsOptionViewBinding)bind(component, view, LayoutIds.lefs_option_view);
    }
}
