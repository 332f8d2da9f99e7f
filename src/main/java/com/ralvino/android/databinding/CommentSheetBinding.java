/*
 * Binds a bottom-sheet layout of six mapped views that has no variables or expressions. The
 * constructor only hands the views to the superclass fields, and a single dirty bit is kept.
 * invalidateAll sets the bit and requests a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is set.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class CommentSheetBinding extends BottomFeedbackSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each listed id maps to the slot it fills in the array from mapBindings; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.view2_container, 1);
    sViewsWithIds.put(ViewIds.title_divider, 2);
    sViewsWithIds.put(ViewIds.comment_edit_text, 3);
    sViewsWithIds.put(ViewIds.horizontal_divider, 4);
    sViewsWithIds.put(ViewIds.send_pt_button, 5);
  }

  // runtime flag for rebinding
  private long mDirtyFlags = -1L;

  public CommentSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommentSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not in slot order, so the slot numbers
    // must stay matched to the ids above.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // Clears the plain tag on the dragUpFromHere view that the superclass constructor stored.
    this.dragUpFromHere.setTag(null);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The layout declares no variable, so every id is reported as set and the value is dropped.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole pass; hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  }
}
