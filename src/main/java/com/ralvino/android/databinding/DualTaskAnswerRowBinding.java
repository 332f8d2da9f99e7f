/*
 * Abstract data-binding base for the dual_task_answer_row layout, exposing its answer text, card
 * and image views as final fields. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with that layout id, and the result is cast to this
 * type. Unlike the other bindings here it declares no variable, so there is no setter or getter.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.LayoutIds;

public abstract class DualTaskAnswerRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView answerText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView image;

    @NonNull
    public static DualTaskAnswerRowBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the two-argument overload.
        return bind(view, null);
    }

    @Deprecated
    public static DualTaskAnswerRowBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // ViewDataBinding resolves the view against the dual_task_answer_row layout id, and the
        // result is narrowed to this class.
        return (DualTaskAnswerRowBinding)bind(bindingComponent, view, LayoutIds.dual_task_answer_row);
    }

    @NonNull
    public static DualTaskAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DualTaskAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // When root is given it supplies layout params for the row; attachToRoot alone decides
        // whether the row is also added to it.
        return (DualTaskAnswerRowBinding)inflateInternal(inflater, LayoutIds.dual_task_answer_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DualTaskAnswerRowBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DualTaskAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the row unattached, so the caller must add getRoot()
        // itself.
        return (DualTaskAnswerRowBinding)inflateInternal(inflater, LayoutIds.dual_task_answer_row, null, false, bindingComponent);
    }

    /**
     * Public constructor for the concrete subclass; it passes localFieldCount to ViewDataBinding
     * and stores the three views it receives.
     */
    public DualTaskAnswerRowBinding(Object bindingComponent, View root, int localFieldCount,
            TextView answerText, MaterialCardView cardView, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.answerText = answerText;
        this.cardView = cardView;
        this.image = image;
    }
}
