/*
 * A concrete QuestionsFragmentBinding. mapBindings fills a six-slot array from the root and five
 * IDs, the typed views go to the superclass, and the root is kept here. No variables are bound, so
 * the dirty flag only tracks whether a rebind has been requested since the last executeBindings.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.ViewIds;

public final class RecyclerScreenBinding extends QuestionsFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the array that mapBindings fills, with slot 0 left for the root.
     * For example, recycler_view lands in slot 1 and is passed on as the RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.recycler_view, 1);
        sViewsWithIds.put(ViewIds.header, 2);
        sViewsWithIds.put(ViewIds.back_button, 3);
        sViewsWithIds.put(ViewIds.gq_frag_index, 4);
        sViewsWithIds.put(ViewIds.close_button, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, so hasPendingBindings is true before the first executeBindings. invalidateAll
     * sets it to 1 and executeBindings sets it to 0, always under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public RecyclerScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                                                 sIncludes, sViewsWithIds));
    }

    private RecyclerScreenBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slots are passed by type: 3 and 5 are the ImageViews back_button and close_button, 4 is
        // the TextView gq_frag_index, 2 is the ConstraintLayout header and 1 is the RecyclerView.
        super(bindingComponent, root, 0,
              (ImageView) bindings[3], (ImageView) bindings[5],
              (TextView) bindings[4], (ConstraintLayout) bindings[2],
              (RecyclerView) bindings[1]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped into slot 0.
        this.mboundView0.setTag(null);

        // Records this binding on the root view, so the binding can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable ID without storing it, since this binding has no variables.
        return true;
    }

}
