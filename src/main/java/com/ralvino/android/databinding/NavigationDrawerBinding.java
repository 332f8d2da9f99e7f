/*
 * Binds the navigation drawer layout, which declares no data variables. The constructor takes the
 * thirteen slots filled by mapBindings and wraps five menu-row slots in their own
 * BottomBarMenuItemBinding. It passes those, along with the other views, to the superclass, and
 * keeps the root ScrollView here because the superclass constructor does not take it. The flag
 * methods only track whether a rebind is pending, because executeBindings writes nothing into the
 * views.
 */
package com.ralvino.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NavigationDrawerBinding extends MenuFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indexes in the bindings array. Slot 0 (the ScrollView root) and slot 1
        // (menuLayout) are not listed, and the five nav_ rows sit at slots 2 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.nav_profile, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.nav_settings, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.nav_about, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.nav_connect_clinic, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.nav_logout, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.supportLayout, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.supportBadgeView, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.supportChatBadge, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.contactUsBtn, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.profile_separator, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.connect_to_clinic_seperator, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , bindings[4] != null ? com.ralvino.android.databinding.BottomBarMenuItemBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? com.ralvino.android.databinding.BottomBarMenuItemBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? com.ralvino.android.databinding.BottomBarMenuItemBinding.bind((android.view.View) bindings[6]) : null
            , bindings[2] != null ? com.ralvino.android.databinding.BottomBarMenuItemBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.ralvino.android.databinding.BottomBarMenuItemBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Casting fails with ClassCastException if the layout's root is not a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.menuLayout.setTag(null);
        // Runs after the tags are cleared and links the root view to this binding.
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
