/*
 * Binds a layout that holds one Toolbar, as a SendbirdListCustomToolbarBinding with no variables.
 * The constructor maps the views into a two-slot array, passes the toolbar to the superclass,
 * stores this binding on the root and marks it dirty. hasPendingBindings stays true until
 * executeBindings clears the flag, and executeBindings touches no views.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public final class ToolbarBinding extends SendbirdListCustomToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root takes slot 0, so the toolbar id maps to slot 1, and mapBindings is given a size of
    // 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
  }

  private long mDirtyFlags;

  // views
  @NonNull
  private final ConstraintLayout boundRoot;

  public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[1]
        );
    // The flag starts at -1, with every bit set, and invalidateAll at once narrows it to 1 and
    // schedules a rebind.
    this.mDirtyFlags = -1;
    this.boundRoot = (ConstraintLayout) bindings[0];
    this.boundRoot.setTag(null);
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
}
