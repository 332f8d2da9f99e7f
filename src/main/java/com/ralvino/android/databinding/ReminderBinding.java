/*
 * Concrete binding for a reminder layout. Nine identified views sit at slots 1 to 9 of a ten-slot
 * array, and slot 0 is the root ConstraintLayout. Unlike similar bindings it keeps no root field
 * of its own: the root goes to the ReminderDialogBinding superclass and is reached afterwards
 * through the inherited field. There are no variables or observed fields, so binding comes down to
 * one dirty bit.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ReminderBinding extends ReminderDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The index order fixes the casts in the private constructor; e.g. time_spinner at 5 is read
    // as a TextView and time_spinner_arrow at 6 as a FrameLayout.
    sViewsWithIds.put(com.ralvino.android.ViewIds.ic_close, 1);
    sViewsWithIds.put(com.ralvino.android.ViewIds.image, 2);
    sViewsWithIds.put(com.ralvino.android.ViewIds.reminder_title, 3);
    sViewsWithIds.put(com.ralvino.android.ViewIds.reminder_subtitle, 4);
    sViewsWithIds.put(com.ralvino.android.ViewIds.time_spinner, 5);
    sViewsWithIds.put(com.ralvino.android.ViewIds.time_spinner_arrow, 6);
    sViewsWithIds.put(com.ralvino.android.ViewIds.frequent_spinner, 7);
    sViewsWithIds.put(com.ralvino.android.ViewIds.frequent_spinner_arrow, 8);
    sViewsWithIds.put(com.ralvino.android.ViewIds.save, 9);
  }

  private long mDirtyFlags = -1;

  public ReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: nine mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, with the root ConstraintLayout
    // bindings[0] passed seventh.
    super(bindingComponent, root, 0,
        (Spinner) bindings[7],
        (FrameLayout) bindings[8],
        (ImageView) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[9],
        (TextView) bindings[5],
        (FrameLayout) bindings[6]);
    // this.root is the inherited field, not the constructor parameter root of the same name; its
    // tag is cleared before setRootTag stores this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This single dirty bit is the only state; nonzero means a rebind is pending.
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
      // Any id is accepted and nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the pending state; no view values are set.
      mDirtyFlags = 0;
    }
  }
}
