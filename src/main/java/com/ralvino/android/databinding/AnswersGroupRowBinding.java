/*
 * Binds a row layout, LayoutIds.amppo_group_answers_row, whose two views are a RecyclerView and a
 * subtitle TextView. They are kept as final fields of an abstract ViewDataBinding. The public
 * inflate and bind overloads forward with a null component to the deprecated overloads, which let
 * the library inflate or bind the layout and build the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.LayoutIds;

public abstract class AnswersGroupRowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView answersLs;

    @NonNull
    public final TextView subQuestionTitle;

    /**
     * The concrete subclass supplies both views after mapping the layout. They are stored as
     * passed.
     */
    public AnswersGroupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          RecyclerView answersLs, TextView subQuestionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answersLs = answersLs;
        this.subQuestionTitle = subQuestionTitle;
    }

    /**
     * attachToRoot only matters when root is non-null, in which case the row is added to that
     * parent.
     */
    @NonNull
    public static AnswersGroupRowBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static AnswersGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // This resolves to the (LayoutInflater, Object) overload, inflating the row with no parent
        // and without attaching it.
        return inflate(inflater, null);
    }

    public static AnswersGroupRowBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the two-argument bind.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static AnswersGroupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // Everything is inflated from LayoutIds.amppo_group_answers_row.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.amppo_group_answers_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AnswersGroupRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AnswersGroupRowBinding>inflateInternal(inflater, LayoutIds.amppo_group_answers_row, null, false, component);
    }

    @Deprecated
    public static AnswersGroupRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The result for the row layout id is cast down to this binding type.
        return (AnswersGroupRowBinding)bind(component, view, LayoutIds.amppo_group_answers_row);
    }
}
