/*
 * Abstract data binding for the pain_questionnaire_option_row layout, holding its answer TextView
 * and its MaterialCardView as final fields set by the constructor. Static factories either inflate
 * the layout or wrap an existing view. The short overloads pass a null component to the deprecated
 * ones, which hand the layout id to ViewDataBinding so that the library supplies the concrete
 * binding.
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

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class PainQuestionnaireOptionRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView answerText;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Used by the generated subclass; both views are stored as given, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public PainQuestionnaireOptionRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView answerText, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
        this.cardView = cardView;
    }

    @NonNull
    public static PainQuestionnaireOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (inflater, Object) overload with a null component, giving a detached
        // view with no parent layout params.
        return inflate(inflater, null);
    }

    @NonNull
    public static PainQuestionnaireOptionRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; attachToRoot decides whether the view is also added to it.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static PainQuestionnaireOptionRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point of the inflate chain: the library inflates by layout id and returns its
        // binding for that layout.
        return ViewDataBinding.<PainQuestionnaireOptionRowBinding>inflateInternal(inflater, LayoutIds.pain_questionnaire_option_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PainQuestionnaireOptionRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PainQuestionnaireOptionRowBinding>inflateInternal(inflater, LayoutIds.pain_questionnaire_option_row, null, false, component);
    }

    /**
     * For a view already inflated from this layout; it delegates with a null component.
     */
    public static PainQuestionnaireOptionRowBinding bind(@NonNull View _root) {
        DataBindingUtil.getDefaultComponent();
        return bind(_root, null);
    }

    @Deprecated
    public static PainQuestionnaireOptionRowBinding bind(@NonNull View _root,
            @Nullable Object component) {
        // The cast presumes that the library's binding for this layout id is of this type.
        return (PainQuestionnaireOptionRowBinding)bind(component, _root, LayoutIds.pain_questionnaire_option_row);
    }
}
