/*
 * Concrete data binding for a simplified item card that collects seven views, with a
 * MaterialCardView as root, into SimplifiedItemBinding's fields and binds no expressions. Its
 * constructor maps the views, registers on the root and schedules one pass, and that pass only
 * resets the dirty flags.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class SimplifiedItemBindingImpl extends SimplifiedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for the six non-root views; slot 0 is the root card, giving the 7 slots
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guide, 1);
        sViewsWithIds.put(ViewIds.activityIcon, 2);
        sViewsWithIds.put(ViewIds.ptBadgeView, 3);
        sViewsWithIds.put(ViewIds.ptBadgeText, 4);
        sViewsWithIds.put(ViewIds.activityText, 5);
        sViewsWithIds.put(ViewIds.arrow, 6);
    }

    private long mDirtyFlags = -1L;

    public SimplifiedItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SimplifiedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, e.g. slot 2
        // (activityIcon) goes first and slot 0 (the card) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Only the root card had a binding tag to clear; the other views were found by id.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the single bit 0x1, which keeps hasPendingBindings true until
            // executeBindings clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
