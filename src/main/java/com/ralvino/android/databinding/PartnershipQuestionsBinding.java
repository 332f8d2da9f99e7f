/*
 * Gives code typed handles on a layout with a back arrow, a web view and a nested welcome
 * questionnaire binding. Each static bind or inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with the activity_partnership_questions layout id. A concrete subclass fills the
 * final fields through the constructor.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class PartnershipQuestionsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrowButton;

    @NonNull
    public final WebView webView;

    /**
     * Typed as a binding rather than a view, so the included layout's views are reached through
     * it.
     */
    @NonNull
    public final WelcomeQuestionnaireBinding welcome;

    public static PartnershipQuestionsBinding bind(@NonNull View view) {
        // The default component is fetched but not used, and null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static PartnershipQuestionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PartnershipQuestionsBinding bind(@NonNull View view, Object component) {
        // The cast holds only when the binding created for this layout id is of this type.
        return (PartnershipQuestionsBinding)bind(component, view, LayoutIds.activity_partnership_questions);
    }

    @Deprecated
    @NonNull
    public static PartnershipQuestionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot,
                                                      Object component) {
        return (PartnershipQuestionsBinding)inflateInternal(inflater, LayoutIds.activity_partnership_questions, root, attachToRoot, component);
    }

    @NonNull
    public static PartnershipQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent given, this inflates with a null root and attachToRoot false, so the view
        // comes back unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static PartnershipQuestionsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (PartnershipQuestionsBinding)inflateInternal(inflater, LayoutIds.activity_partnership_questions, null, false, component);
    }

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
     */
    public PartnershipQuestionsBinding(Object component, View root, int localFieldCount, ImageView backArrowButton,
                                          WebView webView, WelcomeQuestionnaireBinding welcome) {
        super(component, root, localFieldCount);
        this.backArrowButton = backArrowButton;
        this.webView = webView;
        this.welcome = welcome;
    }
}
