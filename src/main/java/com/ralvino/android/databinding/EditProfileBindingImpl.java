/*
 * Concrete EditProfileBinding for an edit-profile layout. It locates thirteen views by id or tag,
 * hands twelve of them to the superclass constructor and keeps the root ConstraintLayout itself.
 * No variables are declared and no fields are observed, so its binding cycle only tracks a dirty
 * flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing any view.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.ViewIds;

public final class EditProfileBindingImpl extends EditProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.back_button, 1);
        sViewsWithIds.put(ViewIds.toolbar_text, 2);
        sViewsWithIds.put(ViewIds.date_view, 3);
        sViewsWithIds.put(ViewIds.date_picker, 4);
        sViewsWithIds.put(ViewIds.name_view, 5);
        sViewsWithIds.put(ViewIds.first_name, 6);
        sViewsWithIds.put(ViewIds.last_name, 7);
        sViewsWithIds.put(ViewIds.gender_view, 8);
        sViewsWithIds.put(ViewIds.goals_view, 9);
        sViewsWithIds.put(ViewIds.save_button, 10);
        sViewsWithIds.put(ViewIds.cancel_button, 11);
        sViewsWithIds.put(ViewIds.edit_profile_progressbar, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public EditProfileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 plus the twelve ids at slots 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange observing nothing. Arguments are taken by
        // slot, not in slot order. For example, the second argument is bindings[11], the view
        // registered under cancel_button, and the third is bindings[4], under date_picker.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[11]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (ProgressBar) bindings[12]
            , (TextInputEditText) bindings[6]
            , (RadioGroup) bindings[8]
            , (EditText) bindings[9]
            , (TextInputEditText) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root view's tag is cleared first, then setRootTag records this binding on the root
        // so a later lookup from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the field's all-ones start value with 0x1 and requests the first rebind.
        // While the super constructor runs, the field still reads 0, because Java runs that
        // initializer only after super returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since nothing else is tracked. Any nonzero value counts as
                // pending.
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
        // Accepts every variable id and returns true without storing a value.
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
            // Only the flag is reset, under the same lock used by invalidateAll and
            // hasPendingBindings. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
