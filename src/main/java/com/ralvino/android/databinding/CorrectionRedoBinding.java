/*
 * Concrete binding for the correction and redo screen, filling the thirteen views declared by
 * NoAnalysisBinding from a ScrollView root. mapBindings walks the root once and returns an array
 * of 14 entries: slot 0 is the root and slots 1 to 13 come from the viewsWithIds table. The
 * private constructor then passes those slots to the superclass in the order its constructor
 * expects. The layout has no variables or observed fields, so the dirty-flag methods only track
 * whether the one pending rebind has run.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Final: it adds no public views of its own, only the root container and the rebind bookkeeping.
 */
public final class CorrectionRedoBinding extends NoAnalysisBinding {

    /**
     * Null because the layout pulls in no nested include layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the slot numbers must
     * match the indexes read in the private constructor.
     */
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final android.widget.ScrollView rootContainer;

    /**
     * -1 sets every bit; the constructor's call to invalidateAll then narrows it to the single
     * flag 0x1.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ralvino.android.ViewIds.correction_layout, 1);
        viewsWithIds.put(com.ralvino.android.ViewIds.correction_close_arrow_button, 2);
        viewsWithIds.put(com.ralvino.android.ViewIds.correction_back_arrow_button, 3);
        viewsWithIds.put(com.ralvino.android.ViewIds.correction_error_title, 4);
        viewsWithIds.put(com.ralvino.android.ViewIds.correction_error_warning, 5);
        viewsWithIds.put(com.ralvino.android.ViewIds.correction_error_image, 6);
        viewsWithIds.put(com.ralvino.android.ViewIds.correction_next, 7);
        viewsWithIds.put(com.ralvino.android.ViewIds.redo_layout, 8);
        viewsWithIds.put(com.ralvino.android.ViewIds.redo_close_arrow_button, 9);
        viewsWithIds.put(com.ralvino.android.ViewIds.redo_image, 10);
        viewsWithIds.put(com.ralvino.android.ViewIds.redo_title, 11);
        viewsWithIds.put(com.ralvino.android.ViewIds.redo_sub_title, 12);
        viewsWithIds.put(com.ralvino.android.ViewIds.redo_try_again_button, 13);
    }

    public CorrectionRedoBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 14 is the root slot plus the thirteen ids registered in the static block; a smaller size
        // would leave no room for the highest slot, 13.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private CorrectionRedoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3
        // (correction_back_arrow_button) goes first and slot 1 (correction_layout) sixth, so
        // changing the table means checking both places.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
        );
        this.rootContainer = (android.widget.ScrollView) bindings[0];
        // Clears the tag the library used to locate the root, so the root can then be tied to this
        // binding by setRootTag.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one flag exists because nothing in this layout depends on variables, so marking
            // all dirty is the same as setting bit 0x1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a check
            // cannot see a partly written long.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (localFieldCount is 0), so no field change can require a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the pending flag,
            // after which hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

}
