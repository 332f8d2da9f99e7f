/*
 * Concrete binding for the device submit screen, built on ProfileEditMedicalBinding. It resolves
 * four views from a LinearLayout root: a back image, a RecyclerView of devices, a buttons layout
 * and a submit text. mapBindings returns a 5-entry array, with the root in slot 0 and the
 * viewsWithIds entries in slots 1 to 4. The private constructor reads the slots in the
 * superclass's parameter order. A dirty flag tracks the one pending rebind, which does nothing
 * beyond clearing that flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DeviceSubmitBinding extends ProfileEditMedicalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Id-to-slot table; generalEditBack is 1, deviceLayout 2, buttonsLayout 3 and submitBtn 4,
     * matching the indexes cast below.
     */
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final android.widget.LinearLayout rootContainer;

    private long dirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ralvino.android.ViewIds.generalEditBack, 1);
        viewsWithIds.put(com.ralvino.android.ViewIds.deviceLayout, 2);
        viewsWithIds.put(com.ralvino.android.ViewIds.buttonsLayout, 3);
        viewsWithIds.put(com.ralvino.android.ViewIds.submitBtn, 4);
    }

    public DeviceSubmitBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 covers slot 0 for the root plus the four registered ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private DeviceSubmitBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Order here is slot 3, 2, 1, 4 because the superclass takes the buttons layout first and
        // the back image third.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Drops the lookup tag from the root before setRootTag associates the root view with this
        // binding.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 marks the single pending rebind and requestRebind schedules
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from variables in this layout, so executing only marks the binding as
        // up to date.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
