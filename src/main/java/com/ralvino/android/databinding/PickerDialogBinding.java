/*
 * Concrete binding for a dialog layout with two NumberPickers, a text view and cancel and ok text
 * views, built on HeightPickerBinding. The root FrameLayout is not passed to the superclass, so
 * this class keeps it in its own field. Rebind requests only set a dirty flag, and executeBindings
 * clears that flag without touching any view.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PickerDialogBinding extends HeightPickerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.ralvino.android.ViewIds.mainPicker, 1);
    sViewsWithIds.put(com.ralvino.android.ViewIds.second, 2);
    sViewsWithIds.put(com.ralvino.android.ViewIds.text, 3);
    sViewsWithIds.put(com.ralvino.android.ViewIds.cancel, 4);
    sViewsWithIds.put(com.ralvino.android.ViewIds.ok, 5);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;
  /**
   * Constructor binds on layout
   * @param bindingComponent The {@link DataBindingComponent}
   * @param rootView The view
   */
  public PickerDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds));
  }
  private PickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes only slots 1 to 5, in its own order: cancel, mainPicker, ok, second,
    // text.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.NumberPicker) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.NumberPicker) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0, the root, is kept here because the superclass never receives it. Only its tag is
    // changed after construction.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flag before requestRebind lets hasPendingBindings report true until the
      // scheduled executeBindings resets it to zero.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
