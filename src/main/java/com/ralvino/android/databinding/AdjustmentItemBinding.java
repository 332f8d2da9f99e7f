/*
 * Concrete data binding for one device adjustment row, built on
 * DeviceAdjustmentProfileItemBinding, which stores the ten views. A static table maps view IDs to
 * slots in an array that mapBindings fills. The private constructor then passes each slot to the
 * superclass with its cast, and slot 0 is kept as the root. No variables or observed fields are
 * declared, so the binding cycle is a single dirty bit: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public final class AdjustmentItemBinding extends DeviceAdjustmentProfileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Each entry pairs a view ID with its slot in the bindings array. Slots start at 1 because
        // slot 0 holds the root, and the array size of 11 passed below is the highest slot plus
        // one.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adjustmentDate, 1);
        viewsWithIds.put(R.id.adjustmentDateTV, 2);
        viewsWithIds.put(R.id.adjustmentTime, 3);
        viewsWithIds.put(R.id.adjustmentTimeTV, 4);
        viewsWithIds.put(R.id.adjustmentDeviceType, 5);
        viewsWithIds.put(R.id.adjustmentDeviceTypeTV, 6);
        viewsWithIds.put(R.id.adjustmentDeviceDescription, 7);
        viewsWithIds.put(R.id.adjustmentDeviceDescriptionTVEmpty, 8);
        viewsWithIds.put(R.id.adjustmentDeviceDescriptionTV, 9);
        viewsWithIds.put(R.id.seperator, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AdjustmentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 11-slot array from the table
        // above. The filled array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private AdjustmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. Arguments follow the superclass constructor's order, not slot order; for
        // example, slot 7 (adjustmentDeviceDescription) is passed third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, so a plain assignment is enough to mark a
                // full rebind.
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
            // There are no expressions to evaluate, so running bindings only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
