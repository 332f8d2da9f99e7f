/*
 * A concrete WebIntroPopupBinding. Four views found by ID fill slots 1 to 4 of a five-slot array
 * and go to the superclass, while the LinearLayout root in slot 0 is kept here. No variables or
 * observable fields are bound, so the dirty flag only records whether a rebind was requested.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.ViewIds;

public final class WebIntroBinding extends WebIntroPopupBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.close_web_intro, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.toggle_off_sub_title, 3);
        sViewsWithIds.put(ViewIds.try_it, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public WebIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                                                 sIncludes, sViewsWithIds));
    }

    private WebIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, close_web_intro, is the ImageView. Slots 2 to 4 (title, toggle_off_sub_title and
        // try_it) are TextViews.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
              (TextView) bindings[2],
              (TextView) bindings[3],
              (TextView) bindings[4]);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as it is built.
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
        // Returns false for every change, since no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
