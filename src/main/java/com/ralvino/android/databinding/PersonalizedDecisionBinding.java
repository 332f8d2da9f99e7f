/*
 * Holds the two text views of personalized_decision_layout and offers static factories that
 * inflate or bind it. The constructor hands the component, root and local field count to
 * ViewDataBinding and keeps both views in public final fields. The three undeprecated factories
 * forward a null component to the deprecated overloads, which call inflateInternal or bind with
 * this layout id and cast the result.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public abstract class PersonalizedDecisionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView notNowBtn;
    @NonNull
    public final TextView yesBtn;

    public PersonalizedDecisionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView notNowBtn
        , TextView yesBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notNowBtn = notNowBtn;
        this.yesBtn = yesBtn;
    }

    @NonNull
    public static PersonalizedDecisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // The default component fetched here is not passed on; null is forwarded instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static PersonalizedDecisionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Nullable
    public static PersonalizedDecisionBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static PersonalizedDecisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view stays
        // detached.
        return ViewDataBinding.<PersonalizedDecisionBinding>inflateInternal(inflater, R.layout.personalized_decision_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PersonalizedDecisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view gets no container layout parameters and is not attached.
        return ViewDataBinding.<PersonalizedDecisionBinding>inflateInternal(inflater, R.layout.personalized_decision_layout, null, false, component);
    }

    @Nullable
    @Deprecated
    public static PersonalizedDecisionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on bind returning the binding registered for this layout id.
        return (PersonalizedDecisionBinding)bind(component, view, R.layout.personalized_decision_layout);
    }
}
