/*
 * Concrete binding for a row whose root LinearLayout holds an image and a title. It finds those
 * two views once and hands them to the EquipmentItemBinding superclass. It binds no variables, so
 * its dirty-flag cycle only sets and clears a single bit.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class ImageTitleRowBinding extends EquipmentItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, and image and title take slots 1 and 2. That is why mapBindings is asked
    // for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.image, 1);
    sViewsWithIds.put(ViewIds.title, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, so every bit counts as dirty until the constructor's invalidateAll sets it to 1
   * and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public ImageTitleRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns an array indexed by the slot numbers in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ImageTitleRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is written under the lock, and the rebind request is made only after the lock is
    // released.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the starting -1, means a binding pass is still owed.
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
        // There are no expressions to evaluate, so a pass only resets the flags.
        mDirtyFlags = 0;
    }
  }
}
