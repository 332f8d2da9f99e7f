/*
 * Connects a duration row to its views and keeps one optional DurationDataItem. mapBindings fills
 * a three-slot array, and slots 0, 1 and 2 (a MaterialCardView, an ImageView and a TextView) go to
 * the superclass in that order. setVariable routes variable id 1 to setCard, which stores the item
 * in mCard. executeBindings only clears mDirtyFlags and writes nothing into the views.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lorvorix.recorderFlow.DurationDataItem;

public final class DurationItemBinding extends WalkDurationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralvino.android.ViewIds.icon, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.title, 2);
    }

    public DurationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DurationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears durationCard's tag, then setRootTag attaches this binding to root.
        this.durationCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 1 is accepted, and any other id returns false. A non-null value for id 1 that is
        // not a DurationDataItem throws ClassCastException, while null is stored as is.
        if (1 == variableId) {
            setCard((com.lorvorix.recorderFlow.DurationDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable DurationDataItem Card) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mCard = Card;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
