/*
 * Holds references for a simplified list item: a MaterialCardView root card, an activity icon and
 * text, an arrow image, a Guideline, and a badge made of a FrameLayout and its TextView. A
 * concrete subclass supplies these views through the constructor. The static inflate methods
 * create them from the simplified_item layout via inflateInternal, and the bind methods wrap a
 * view already inflated from that layout. Overloads without a component argument delegate with
 * null.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class SimplifiedItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activityIcon;
    @NonNull
    public final TextView activityText;
    @NonNull
    public final ImageView arrow;
    /**
     * The Guideline only positions other views within the ConstraintLayout and draws nothing.
     */
    @NonNull
    public final Guideline guide;
    @NonNull
    public final TextView ptBadgeText;
    /**
     * Container that holds ptBadgeText.
     */
    @NonNull
    public final FrameLayout ptBadgeView;
    @NonNull
    public final MaterialCardView rootCard;

    public SimplifiedItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView activityIcon
        , TextView activityText
        , ImageView arrow
        , Guideline guide
        , TextView ptBadgeText
        , FrameLayout ptBadgeView
        , MaterialCardView rootCard
        ) {
        // localFieldCount tells the superclass how many observable fields this binding may watch.
        super(bindingComponent, root, localFieldCount);
        this.activityIcon = activityIcon;
        this.activityText = activityText;
        this.arrow = arrow;
        this.guide = guide;
        this.ptBadgeText = ptBadgeText;
        this.ptBadgeView = ptBadgeView;
        this.rootCard = rootCard;
    }

    @NonNull
    public static SimplifiedItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // A null component means no custom binding component is used.
        return inflate(inflater, parent, attachToParent, null);
    }
    @Deprecated
    @NonNull
    public static SimplifiedItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Attaches the new root to parent only when attachToParent is true.
        return ViewDataBinding.<SimplifiedItemBinding>inflateInternal(inflater, LayoutIds.simplified_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static SimplifiedItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static SimplifiedItemBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<SimplifiedItemBinding>inflateInternal(inflater, LayoutIds.simplified_item, null, false, bindingComponent);
    }
    public static SimplifiedItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static SimplifiedItemBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast holds only when view came from simplified_item.
        return (SimplifiedItemBinding)bind(bindingComponent, view, LayoutIds.simplified_item);
    }
}
