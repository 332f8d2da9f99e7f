/*
 * Wraps the default_card_view layout in an abstract ViewDataBinding that exposes a CardView and a
 * TextView as final fields. The public static inflate and bind overloads forward with a null
 * component to the deprecated overloads. Those pass LayoutIds.default_card_view to the library,
 * which builds the concrete subclass that supplies both views.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class InsightCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView insightCardView;

    @NonNull
    public final TextView recommendationButton;

    /**
     * Stores the two views handed over by the concrete subclass.
     */
    public InsightCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CardView insightCardView, TextView recommendationButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.insightCardView = insightCardView;
        this.recommendationButton = recommendationButton;
    }

    /**
     * A non-null root with attachToRoot true adds the card to root. A null root makes the flag
     * irrelevant.
     */
    @NonNull
    public static InsightCardBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static InsightCardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Selects the (LayoutInflater, Object) overload, inflating the card with no parent and no
        // attachment.
        return inflate(inflater, null);
    }

    public static InsightCardBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the two-argument bind.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static InsightCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // The layout id is default_card_view, not a name derived from the class.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.default_card_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InsightCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InsightCardBinding>inflateInternal(inflater, LayoutIds.default_card_view, null, false, component);
    }

    @Deprecated
    public static InsightCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's bind result for default_card_view to this type.
        return (InsightCardBinding)bind(component, view, LayoutIds.default_card_view);
    }
}
