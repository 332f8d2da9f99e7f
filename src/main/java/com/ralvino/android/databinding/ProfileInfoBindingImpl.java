/*
 * Binds a profile screen using the Data Binding library: a toolbar, image views, an email text and
 * three profile_view_item includes inside a LinearLayout. Each include is observed as a local
 * field whose changes set one bit of a dirty mask. Invalidation, lifecycle owner and each binding
 * pass are forwarded to the three includes in the order name, gender, age. No variables or
 * expressions are bound, so executeBindings only clears the mask and rebinds the includes.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvino.android.R;

public final class ProfileInfoBindingImpl extends PersonalInfoActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 is the slot count. The three profile_view_item includes sit inside slot 1 and
        // take slots 2, 3 and 4 in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"profile_view_item", "profile_view_item", "profile_view_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.profile_view_item,
                R.layout.profile_view_item, R.layout.profile_view_item});
        // Views found by id take slots 5 to 12; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.toolbar_text, 7);
        sViewsWithIds.put(R.id.personalDataLayout, 8);
        sViewsWithIds.put(R.id.image_container, 9);
        sViewsWithIds.put(R.id.profile_image, 10);
        sViewsWithIds.put(R.id.image_icon, 11);
        sViewsWithIds.put(R.id.email, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 13 slots in one pass over root before the fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: genderItem, nameItem and ageItem, ids 0 to
        // 2 in onFieldChange. The three include bindings passed here come from slots 4, 3 and 2.
        super(bindingComponent, root, 3
            , (com.ralvino.android.databinding.ProfileViewItemBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.ralvino.android.databinding.ProfileViewItemBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.ralvino.android.databinding.ProfileViewItemBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The includes are registered as children, so their changes come back through
        // onFieldChange.
        setContainedBinding(this.ageItem);
        setContainedBinding(this.genderItem);
        // Slots 0 and 1 have no superclass field, so they are kept here and their layout tags are
        // reset once collected.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.nameItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is left after this assignment; the include bits are dropped,
                // because each include is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        nameItem.invalidateAll();
        genderItem.invalidateAll();
        ageItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is checked under the lock, then each include in turn, stopping at the first
        // with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameItem.hasPendingBindings()) {
            return true;
        }
        if (genderItem.hasPendingBindings()) {
            return true;
        }
        if (ageItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: the gender include reports fieldId 0 with localFieldId 0, so bit 0x1 is set and
        // true is returned. Any other fieldId or index returns false and leaves the mask
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeGenderItem((com.ralvino.android.databinding.ProfileViewItemBinding) object, fieldId);
            case 1 :
                return onChangeNameItem((com.ralvino.android.databinding.ProfileViewItemBinding) object, fieldId);
            case 2 :
                return onChangeAgeItem((com.ralvino.android.databinding.ProfileViewItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGenderItem(com.ralvino.android.databinding.ProfileViewItemBinding GenderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameItem(com.ralvino.android.databinding.ProfileViewItemBinding NameItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgeItem(com.ralvino.android.databinding.ProfileViewItemBinding AgeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The three includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        nameItem.setLifecycleOwner(lifecycleOwner);
        genderItem.setLifecycleOwner(lifecycleOwner);
        ageItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The mask bits are not inspected. Every pass clears them and rebinds all three includes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(nameItem);
        executeBindingsOn(genderItem);
        executeBindingsOn(ageItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genderItem
        flag 1 (0x2L): nameItem
        flag 2 (0x4L): ageItem
        flag 3 (0x8L): null
    flag mapping end*/
}
