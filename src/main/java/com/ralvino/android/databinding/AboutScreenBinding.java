/*
 * Binds the about screen's views to the fields of ActivityAboutLayoutBinding, with no data
 * variables or expressions. The public constructor maps the view tree into a 9-slot array using
 * the id table built in the static block. The private constructor hands slots 1 to 8 to the
 * superclass and keeps slot 0 as the root. Because nothing is ever computed, executeBindings only
 * clears the dirty flags that invalidateAll sets.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class AboutScreenBinding extends ActivityAboutLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public AboutScreenBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 9 covers the root in slot 0 plus the eight ids registered in the static block,
        // which take slots 1 to 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {

            // Clearing the flags is the whole rebind, since there are no expressions to evaluate,
            // and it makes hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags != 0) {

                return true;
            }
            return false;

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            this.mDirtyFlags = 0x1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled, without storing the value.
        return true;
    }

    static {

        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the index into the bindings array that the private constructor reads. For
        // example, slot 1 (the toolbar) is wrapped through ToolbarBinding2, and slot 4 becomes the
        // version TextView.
        AboutScreenBinding.sViewsWithIds.put(ViewIds.toolbar, 1);
        AboutScreenBinding.sViewsWithIds.put(ViewIds.horizontal_divider, 2);
        AboutScreenBinding.sViewsWithIds.put(ViewIds.version_number_layout, 3);
        AboutScreenBinding.sViewsWithIds.put(ViewIds.version_number, 4);
        AboutScreenBinding.sViewsWithIds.put(ViewIds.org_layout, 5);
        AboutScreenBinding.sViewsWithIds.put(ViewIds.org_display_name, 6);
        AboutScreenBinding.sViewsWithIds.put(ViewIds.privacy_layout, 7);
        AboutScreenBinding.sViewsWithIds.put(ViewIds.terms_layout, 8);
    }

    private AboutScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0,
                (View) bindings[2], (TextView) bindings[6], (LinearLayout) bindings[5],
                (LinearLayout) bindings[7], (LinearLayout) bindings[8],
                bindings[1] != null ? ToolbarBinding2.bind((View) bindings[1]) : null,
                (TextView) bindings[4], (LinearLayout) bindings[3]);
        // All bits are set only briefly, because invalidateAll at the end of the constructor
        // overwrites them with 0x1.
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag left on the root view. setRootTag then records this binding on the
        // view so it can be looked up again.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
