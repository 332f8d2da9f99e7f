/*
 * Binds the views of a card layout to typed fields, with no data variables behind them. The public
 * constructor walks the view tree once into an 11-slot array. The private constructor hands those
 * entries to the parent's fields. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock, which keeps the rebind cycle running even though no values
 * are ever written to the views. Construction must go through the public constructor, because the
 * array has to exist before the parent constructor receives its entries.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ActivityCardBinding extends SimplifiedHistoryRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings finds every view either as the root or
        // by id through sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is the root container and
        // slots 1 to 10 come from this table, which is why mapBindings is asked for 11 slots.
        sViewsWithIds.put(com.ralvino.android.ViewIds.card_view, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.recording_item_layout, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.right_arrow, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.recording_item_text_layout, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.activity_title, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.activity_body, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.time_of_day, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.extra_layout, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.side_line, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.activityIcon, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries go in the parent constructor's parameter order, not slot order. For example,
        // slot 6 goes first and slot 1 fourth, so adding a view means matching both its slot and
        // its parameter position. The count of 0 means no observable fields are watched, so
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root container gets a fixed string tag instead of being reset to null as
        // ChannelGroupBindingImpl does.
        this.mboundView0.setTag("cards main container");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it keeps hasPendingBindings true until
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound, so a pass only clears the flags. Without this,
            // hasPendingBindings would stay true after every rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
