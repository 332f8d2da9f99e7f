/*
 * Concrete binding that maps the yes and not-now buttons by id into an array, hands them to
 * PersonalizedDecisionBinding and keeps the ScrollView root privately. It has no variables or
 * expressions. A dirty-flag word guarded by synchronized(this) only records whether a pass is
 * pending, and executeBindings just clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public final class YesNoDialogBinding extends PersonalizedDecisionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.yes_btn, 1);
    sViewsWithIds.put(R.id.not_now_btn, 2);
  }

  @NonNull
  private final ScrollView mboundView0;

  public YesNoDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 3 slots: the root goes in slot 0 and the two buttons in slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private YesNoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the not-now button, is passed before slot 1, the yes button, to follow the
    // superclass parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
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
      // Returns true for every id and ignores the value, so no field is written.
      return true;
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
