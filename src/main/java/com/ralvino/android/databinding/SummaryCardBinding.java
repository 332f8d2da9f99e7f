/*
 * Concrete binding for the summary card layout. The card holds a title, date, score badge,
 * subtitle and view-more button, plus empty-state cards and begin buttons for the questionnaire
 * and the VAS. The public constructor lets mapBindings fill a thirteen-slot array, and the private
 * constructor casts each slot to its widget type in the parent's argument order. A single dirty
 * flag, guarded by the instance lock, records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class SummaryCardBinding extends QuestionnaireItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.card_view, 1);
        sViewsWithIds.put(ViewIds.linearLayout, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.date, 4);
        sViewsWithIds.put(ViewIds.oval, 5);
        sViewsWithIds.put(ViewIds.score, 6);
        sViewsWithIds.put(ViewIds.subtitle, 7);
        sViewsWithIds.put(ViewIds.view_more_btn, 8);
        sViewsWithIds.put(ViewIds.questionnaire_empty_view, 9);
        sViewsWithIds.put(ViewIds.questionnaire_begin, 10);
        sViewsWithIds.put(ViewIds.vas_empty_view, 11);
        sViewsWithIds.put(ViewIds.vas_begin, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SummaryCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is slot 0 plus the twelve mapped ids, so every index used below is within
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order rather than the slot order: for
        // example, the second argument is bindings[4] (date) and the fifth is bindings[10]
        // (questionnaire_begin). Each cast must match the widget type declared in the layout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag from the root-level view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field's initializer has already run, since super has returned, so this sets
        // the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit, written under the lock that hasPendingBindings and
                // executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, returning success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so observed objects never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
