/*
 * Concrete data binding for a layout with a fragment container, an update banner with its texts
 * and buttons, and a bottom navigation bar. A static table gives each child id a slot. The public
 * constructor has mapBindings fill a 9-slot array from the view tree, and the private constructor
 * passes the slots, cast to their view types, to the superclass. No variables or expressions are
 * bound, so the rebind cycle only sets and clears one dirty flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.ViewIds;

public final class HomeNavigationBindingImpl extends ActivitySimplifiedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 index the bindings array; slot 0 holds the root, which is why mapBindings
        // is sized 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fragmentContainer, 1);
        sViewsWithIds.put(ViewIds.update_banner, 2);
        sViewsWithIds.put(ViewIds.logo_image, 3);
        sViewsWithIds.put(ViewIds.title_text, 4);
        sViewsWithIds.put(ViewIds.desc_text, 5);
        sViewsWithIds.put(ViewIds.dismiss_update_button, 6);
        sViewsWithIds.put(ViewIds.update_button, 7);
        sViewsWithIds.put(ViewIds.bottomNavigation, 8);
    }

    public HomeNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Chaining through this(...) builds the array before the superclass constructor runs,
        // since the superclass needs the found views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The tag is set to null after mapping has read it, and setRootTag then stores this
        // binding on root so it can be found from the view.
        this.simplifiedContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; any nonzero value counts as pending in
                // hasPendingBindings.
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
        // Returns true for any variableId without storing the value.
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
            // Nothing reads the flag while binding, so clearing it is the whole bind. The field's
            // all-ones initializer runs after super returns and is then replaced by 1 in
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
