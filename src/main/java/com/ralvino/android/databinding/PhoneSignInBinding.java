/*
 * Concrete data binding for the phone sign-in screen, built on RegistrationPhoneBinding, which
 * stores eleven views such as the country code picker, phone input and sign-in buttons. A static
 * table maps each ID to a slot in a twelve-element array filled by mapBindings. The constructor
 * casts each slot to its view type and passes it to the superclass. No variables or fields are
 * observed, so the only state is a dirty bit: invalidateAll sets it, hasPendingBindings reports it
 * and executeBindings clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public final class PhoneSignInBinding extends RegistrationPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Slots 1 to 11 follow this table, which is why mapBindings below is given a size of 12,
        // with slot 0 kept for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backBtn, 1);
        viewsWithIds.put(R.id.imageView, 2);
        viewsWithIds.put(R.id.welcomingText, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.code_picker, 5);
        viewsWithIds.put(R.id.phone_input, 6);
        viewsWithIds.put(R.id.send_btn, 7);
        viewsWithIds.put(R.id.or, 8);
        viewsWithIds.put(R.id.signInWithEmail, 9);
        viewsWithIds.put(R.id.continueWithGoogle, 10);
        viewsWithIds.put(R.id.policiesText, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PhoneSignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private PhoneSignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order rather than slot order. For example,
        // code_picker (slot 5) is second and continueWithGoogle (slot 10) is third. Slots 9 and 10
        // are cast to FrameLayout, not to a button type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The cast expects a ConstraintLayout root. Its tag is cleared before setRootTag records
        // this binding on it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag used, and it means a full rebind.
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
            // There is nothing to evaluate, so executing bindings just resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
