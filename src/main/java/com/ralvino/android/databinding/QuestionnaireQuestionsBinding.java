/*
 * Abstract data-binding base for the questionnaire questions fragment layout, exposing its
 * progress bar and RecyclerView. The static factories delegate to ViewDataBinding.bind or
 * inflateInternal with the fragment layout id and cast the returned binding to this type. The
 * non-deprecated overloads discard getDefaultComponent's result and pass a null component to the
 * deprecated overloads, which do the actual lookup or inflation.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;

public abstract class QuestionnaireQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycleView;

    /**
     * The RecyclerView is stored in the field recycleView; there is no check on either view.
     */
    public QuestionnaireQuestionsBinding(Object object, View view, int localFieldCount, ProgressBar progressBar, RecyclerView recyclerView) {
        super(object, view, localFieldCount);
        this.progressBar = progressBar;
        this.recycleView = recyclerView;
    }

    /**
     * Wraps an already inflated view. The component passed on is always null, because the
     * getDefaultComponent result is not used.
     */
    public static QuestionnaireQuestionsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return QuestionnaireQuestionsBinding.bind(view, null);
    }

    @NonNull
    public static QuestionnaireQuestionsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return QuestionnaireQuestionsBinding.inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static QuestionnaireQuestionsBinding bind(@NonNull View view, Object object) {
        // The object argument is used as the data-binding component. The binding returned for the
        // layout id is cast to this type.
        return (QuestionnaireQuestionsBinding) ViewDataBinding.bind(object, view, LayoutIds.fragment_questionnaire_questions);
    }

    @Deprecated
    @NonNull
    public static QuestionnaireQuestionsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object object) {
        // This one call serves both parent-aware inflate paths. attachToParent decides whether the
        // root is added to viewGroup.
        return (QuestionnaireQuestionsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_questionnaire_questions, viewGroup, attachToParent, object);
    }

    @NonNull
    public static QuestionnaireQuestionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the two-argument deprecated overload, which inflates with a null parent and
        // no attachment.
        DataBindingUtil.getDefaultComponent();
        return QuestionnaireQuestionsBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static QuestionnaireQuestionsBinding inflate(@NonNull LayoutInflater layoutInflater, Object object) {
        return (QuestionnaireQuestionsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_questionnaire_questions, null, false, object);
    }
}
