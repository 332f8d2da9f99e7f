/*
 * Binds a layout of ten view slots that declares no data variables. The constructor hands the
 * views found by mapBindings to the superclass. The flag methods only track whether a rebind is
 * pending: invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it in between.
 */
package com.ralvino.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ArticlesBinding extends ClinicianGeneralInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the Object array that mapBindings fills. Slot 0 is the
        // root, so these IDs use slots 1 to 9 and the array size passed below is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.profileHeader, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.image_container, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.profileImage, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.profileText, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.patientName, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.clinicName, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.clinicianName, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.tabLayout, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.viewPager, 9);
    }

    public ArticlesBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArticlesBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor takes at that position, so
        // changing a slot number above without changing the index here would pass a view to the
        // wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.rootViewArticles.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
