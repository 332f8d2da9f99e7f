/*
 * Binds the phone registration screen: a root ConstraintLayout holding a progress bar and two
 * included layouts, one for phone entry and one for code entry. The static tables tell mapBindings
 * where each view goes in a four-slot array. The constructor hands those slots to
 * ActivityPhoneRegistrationBinding and registers both included bindings as children. No variables
 * are declared, so mDirtyFlags records only changes reported by the children plus a
 * full-invalidate bit. executeBindings clears the flags and runs the children's pending bindings.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class RegistrationBinding extends ActivityPhoneRegistrationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, 1 the phone include, 2 the code include, 3 the progress bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The includes sit inside the view in slot 0; names, slot indexes and layout ids line up by
    // position.
    sIncludes.setIncludes(0, 
        new String[] {"registration_phone_view", "registration_code_view"},
        new int[] {1, 2},
        new int[] {LayoutIds.registration_phone_view, LayoutIds.registration_code_view});
    sViewsWithIds = new SparseIntArray();
    // The progress bar is found by its id rather than by a binding tag and lands in slot 3.
    sViewsWithIds.put(ViewIds.progress_bar, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  public RegistrationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RegistrationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed fields: field 0 is phoneView and field 1 is codeView, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.ralvino.android.databinding.RegistrationCodeBinding) bindings[2]
        , (com.ralvino.android.databinding.RegistrationPhoneBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        );
    // Registering the child ties its changes and rebinds to this binding.
    setContainedBinding(this.codeView);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.phoneView);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit; child changes set 0x1 for the phone view and 0x2 for the
        // code view.
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated too, so a full rebind reaches their views as well.
    phoneView.invalidateAll();
    codeView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included layout counts as pending here, even when this binding's own
    // flags are clear.
    if (phoneView.hasPendingBindings()) {
        return true;
    }
    if (codeView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared for this layout, so nothing is stored and true is returned for
    // every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    phoneView.setLifecycleOwner(lifecycleOwner);
    codeView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePhoneView((com.ralvino.android.databinding.RegistrationPhoneBinding) object, fieldId);
      case 1 :
        return onChangeCodeView((com.ralvino.android.databinding.RegistrationCodeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePhoneView(com.ralvino.android.databinding.RegistrationPhoneBinding PhoneView, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the phone bit and returns true; any other field change returns false
      // and marks nothing.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }
  private boolean onChangeCodeView(com.ralvino.android.databinding.RegistrationCodeBinding CodeView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions of its own, clearing the flags and running each child's pending
        // bindings is all the work there is.
        mDirtyFlags = 0;
    }
    executeBindingsOn(phoneView);
    executeBindingsOn(codeView);
  }
}
