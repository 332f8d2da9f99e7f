/*
 * A concrete CustomToolbarBinding. mapBindings fills a nine-slot array holding the root, a
 * FrameLayout and seven views found by ID. The superclass receives the typed views, and this class
 * keeps the root card and the FrameLayout. The simplifiedToolbar slot is wrapped in its own
 * SimplifiedToolbarBinding. No variables are bound, so executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.ViewIds;

public final class TypingToolbarBinding extends CustomToolbarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps IDs to slots 2 to 8. Slots 0 and 1 are not listed here, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.simplifiedToolbar, 2);
        sViewsWithIds.put(ViewIds.mainToolbar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.ptCard, 5);
        sViewsWithIds.put(ViewIds.image, 6);
        sViewsWithIds.put(ViewIds.name, 7);
        sViewsWithIds.put(ViewIds.typing_text, 8);
    }

    // views
    @NonNull
    private final MaterialCardView mboundView0;

    @NonNull
    private final FrameLayout mboundView1;

    /**
     * Stays at -1 until the first executeBindings, so a new binding reports pending bindings.
     */
    private long mDirtyFlags = -1L;

    public TypingToolbarBinding(@Nullable final DataBindingComponent bindingComponent,
                           @NonNull final View root) {
        // Nine slots: 0 for the root, 1 for mboundView1, and 2 to 8 for the IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                                                 sIncludes, sViewsWithIds));
    }

    private TypingToolbarBinding(final DataBindingComponent bindingComponent, final View root,
                            final Object[] bindings) {
        // The simplifiedToolbar view is wrapped in a SimplifiedToolbarBinding only when it was
        // found. Otherwise null reaches the superclass.
        super(bindingComponent, root, 0, (ImageView) bindings[6],
              (ConstraintLayout) bindings[3],
              (TextView) bindings[7], (MaterialCardView) bindings[5],
              bindings[2] != null ? SimplifiedToolbarBinding.bind((View) bindings[2]) : null,
              (Toolbar) bindings[4], (TextView) bindings[8]);

        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);

        // Slot 1 has no ID entry, so mapBindings fills it without an ID lookup. Its tag is cleared
        // like the root's.
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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

        // Schedules a rebind after marking the binding dirty; the flag is set inside the lock, but
        // the request is made outside it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

}
