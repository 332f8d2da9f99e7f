/*
 * Concrete data binding for the equipment screen, built on SimplifiedCourseIntroductionBinding,
 * which stores the text, list, switch, container and toolbar views. mapBindings fills an
 * eight-slot array from the static ID table. The constructor then casts each slot and passes it to
 * the superclass, and slot 0 is kept as the root. It observes no fields and declares no variables,
 * so a single dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public final class EquipmentScreenBinding extends SimplifiedCourseIntroductionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Slots 1 to 7 follow the ID table, and 8 is passed to mapBindings because slot 0 is
        // reserved for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.simplifiedToolbar, 1);
        viewsWithIds.put(R.id.manualAutoSwitcher, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.bodyText, 4);
        viewsWithIds.put(R.id.equipmentLayout, 5);
        viewsWithIds.put(R.id.equipmentList, 6);
        viewsWithIds.put(R.id.continue_button, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public EquipmentScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private EquipmentScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root view of the included toolbar layout. It is wrapped with
        // SimplifiedToolbarBinding.bind only when mapBindings found it; otherwise null is passed.
        // The other arguments follow the superclass constructor's order, so slot 4 (bodyText)
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , bindings[1] != null ? com.ralvino.android.databinding.SimplifiedToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            );
        // The cast expects the layout root to be a ConstraintLayout. Its tag is cleared before
        // setRootTag records this binding on it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, and it stands for a full rebind.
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
            // No expressions exist, so executing bindings only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
