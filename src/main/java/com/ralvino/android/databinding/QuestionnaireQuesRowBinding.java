/*
 * Abstract data binding base for the questionnaire question row layout. It holds the row's two
 * TextViews and a LinearLayout. Instances come from ViewDataBinding's bind and inflateInternal for
 * LayoutIds.questionnaire_ques_row, which select the concrete implementation for that layout. Each
 * overload without a component argument first calls DataBindingUtil.getDefaultComponent, then
 * forwards to its deprecated counterpart with a null component.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;

public abstract class QuestionnaireQuesRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView differText;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final TextView quesText;

    public static QuestionnaireQuesRowBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the deprecated overload with a null component. The cast there assumes the
        // view is the root of questionnaire_ques_row.
        return bind(view, null);
    }

    @NonNull
    public static QuestionnaireQuesRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static QuestionnaireQuesRowBinding bind(@NonNull View view, Object component) {
        // The cast succeeds only if the view was inflated from questionnaire_ques_row, so the
        // lookup yields a subclass of this type.
        return (QuestionnaireQuesRowBinding) bind(component, view, LayoutIds.questionnaire_ques_row);
    }

    @Deprecated
    @NonNull
    public static QuestionnaireQuesRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Unlike the fixed-layout bindings, this path passes attachToRoot through to the inflation
        // itself.
        return (QuestionnaireQuesRowBinding) inflateInternal(inflater, LayoutIds.questionnaire_ques_row, root, attachToRoot, component);
    }

    @NonNull
    public static QuestionnaireQuesRowBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static QuestionnaireQuesRowBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment.
        return (QuestionnaireQuesRowBinding) inflateInternal(inflater, LayoutIds.questionnaire_ques_row, null, false, component);
    }

    /**
     * localFieldCount goes straight to ViewDataBinding, where it sizes the observed-field slots a
     * subclass can use.
     */
    public QuestionnaireQuesRowBinding(Object bindingComponent, View root, int localFieldCount, TextView differText, LinearLayout linear, TextView quesText) {
        super(bindingComponent, root, localFieldCount);
        this.differText = differText;
        this.linear = linear;
        this.quesText = quesText;
    }
}
