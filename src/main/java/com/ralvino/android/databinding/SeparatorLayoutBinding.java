/*
 * Concrete data binding for the separator row, built on JourneyActivityDividerItemBinding. It maps
 * the root ConstraintLayout and five children into an array by viewsWithIds and passes the
 * children to the superclass. There are no binding variables or observed fields. dirtyFlags only
 * marks a pending empty pass: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class SeparatorLayoutBinding extends JourneyActivityDividerItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 0 is the root, so the five children occupy slots 1 to 5.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.linear_view, 1);
        viewsWithIds.put(ViewIds.above_line, 2);
        viewsWithIds.put(ViewIds.bottom_line, 3);
        viewsWithIds.put(ViewIds.horizontal_sep, 4);
        viewsWithIds.put(ViewIds.textSeperator, 5);
    }

    @NonNull
    private final ConstraintLayout boundRootView;
    private long dirtyFlags = -1L;

    public SeparatorLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the array: the root plus five children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private SeparatorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the three line views first (slots 2, 3, 4), then the LinearLayout
        // (1), then the separator TextView (5).
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[3], (View) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[5]);
        this.boundRootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.boundRootView.setTag(null);
        setRootTag(root);
        // The binding starts with a pending pass, so a rebind is scheduled as soon as construction
        // finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, so hasPendingBindings turns false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }
}
