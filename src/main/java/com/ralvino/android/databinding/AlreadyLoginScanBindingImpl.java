/*
 * Concrete data binding for a layout whose root is a ScrollView with eight id'd child views and no
 * bound variables or expressions. The public constructor has mapBindings fill a nine-slot array,
 * and the private constructor passes those slots on to the superclass fields. mDirtyFlags records
 * pending work. invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it because there is nothing to evaluate.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.ViewIds;

public final class AlreadyLoginScanBindingImpl extends AlreadyLoginScanBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot that mapBindings fills in the bindings array. Slot 0 is kept for the
    // root, so numbering starts at 1, and the count of 9 passed below is eight children plus the
    // root.
    sViewsWithIds.put(ViewIds.alreadyLoginLayout, 1);
    sViewsWithIds.put(ViewIds.backBtn, 2);
    sViewsWithIds.put(ViewIds.smsImage, 3);
    sViewsWithIds.put(ViewIds.smsTitle, 4);
    sViewsWithIds.put(ViewIds.smsSubTitle, 5);
    sViewsWithIds.put(ViewIds.buttonsLayout, 6);
    sViewsWithIds.put(ViewIds.submitBtn, 7);
    sViewsWithIds.put(ViewIds.logOutBtn, 8);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings returns true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;
  public AlreadyLoginScanBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AlreadyLoginScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example, slot 6
    // (buttonsLayout) is third. A local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root, which lets the
    // library find the binding from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it at once.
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
      // With no expressions to evaluate, clearing the flags is all that is needed to end the
      // pending state.
      mDirtyFlags = 0;
    }
  }
}
