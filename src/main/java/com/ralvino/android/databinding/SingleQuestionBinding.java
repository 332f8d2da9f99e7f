/*
 * Binds the single-question layout's title, radio group and continue button to the fields of
 * FallPastQuestionnaireBinding, with no data variables or expressions. The public constructor maps
 * the view tree into a 4-slot array using the static id table. The private constructor passes
 * slots 1 to 3 to the superclass and keeps slot 0 as the root. executeBindings only clears the
 * flags that invalidateAll sets to 0x1.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class SingleQuestionBinding extends FallPastQuestionnaireBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public SingleQuestionBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 4 covers the root in slot 0 plus the three ids registered in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {

            // With no expressions to evaluate, clearing the flags is all that a rebind does.
            this.mDirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags != 0) {

                return true;
            }
            return false;

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            this.mDirtyFlags = 0x1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled, without storing the value.
        return true;
    }

    static {

        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        SingleQuestionBinding.sViewsWithIds.put(ViewIds.question_title, 1);
        SingleQuestionBinding.sViewsWithIds.put(ViewIds.radio_group, 2);
        SingleQuestionBinding.sViewsWithIds.put(ViewIds.continueBtn, 3);
    }

    private SingleQuestionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes the continue button (slot 3) first, then the title (slot 1), then
        // the radio group (slot 2). This order differs from the slot numbering in the static
        // block.
        super(dataBindingComponent, view, 0,
                (TextView) bindings[3], (TextView) bindings[1], (RadioGroup) bindings[2]);
        // All bits are set only until invalidateAll below replaces them with 0x1. Either value
        // makes hasPendingBindings return true until the first executeBindings.
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
