/*
 * Concrete data binding for a device adjustment row: it maps the layout's views into
 * MedicalDeviceInfoItemBinding's fields and has no bound expressions, so its binding pass only
 * clears the dirty flags. The constructor collects views via mapBindings, clears the root tag,
 * registers itself on the root and schedules a first pass with invalidateAll.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class DeviceAdjustmentBinding extends MedicalDeviceInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the unlisted root, so 8 slots
     * cover the root plus these seven views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.adjustmentDate, 1);
        sViewsWithIds.put(ViewIds.adjustmentDateTV, 2);
        sViewsWithIds.put(ViewIds.deviceDescription, 3);
        sViewsWithIds.put(ViewIds.deviceDescriptionTV, 4);
        sViewsWithIds.put(ViewIds.deviceType, 5);
        sViewsWithIds.put(ViewIds.deviceTypeTV, 6);
        sViewsWithIds.put(ViewIds.lineView, 7);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public DeviceAdjustmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceAdjustmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending pass; executeBindings resets it to 0.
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
            // Nothing is bound, so the pass just clears the flags under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
