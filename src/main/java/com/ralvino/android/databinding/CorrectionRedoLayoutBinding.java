/*
 * Binds a two-panel correction and redo layout that has no data variables. Slots 1 to 8 hold the
 * correction panel's views, slots 9 to 14 hold the redo panel's views, and the root frame in slot
 * 0 is kept privately. mapBindings fills a fifteen-slot array from the root, and the private
 * constructor casts each slot into the superclass's parameter order. mDirtyFlags records a pending
 * rebind: invalidateAll sets it and executeBindings clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class CorrectionRedoLayoutBinding extends FragmentNonRepetitiveAnalysisBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run from 1 to 14, so mapBindings is asked for 15 slots, with slot 0 for the root.
   * Adding an id here means raising that count as well.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.correction_layout, 1);
    sViewsWithIds.put(ViewIds.correction_close_arrow_button, 2);
    sViewsWithIds.put(ViewIds.correction_back_arrow_button, 3);
    sViewsWithIds.put(ViewIds.correction_error_desc, 4);
    sViewsWithIds.put(ViewIds.correction_error_title, 5);
    sViewsWithIds.put(ViewIds.correction_error_image, 6);
    sViewsWithIds.put(ViewIds.pageNumber, 7);
    sViewsWithIds.put(ViewIds.correction_next, 8);
    sViewsWithIds.put(ViewIds.redo_layout, 9);
    sViewsWithIds.put(ViewIds.redo_close_arrow_button, 10);
    sViewsWithIds.put(ViewIds.redo_image, 11);
    sViewsWithIds.put(ViewIds.redo_title, 12);
    sViewsWithIds.put(ViewIds.redo_sub_title, 13);
    sViewsWithIds.put(ViewIds.redo_try_again_button, 14);
  }
  // views
  @NonNull
  private final FrameLayout rootFrame;

  public CorrectionRedoLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private CorrectionRedoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own order, not slot order. Its first argument is slot 3
    // (correction_back_arrow_button) and its sixth is slot 1 (correction_layout).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        );
    // initialize components
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // Clears the tag on the root frame; setRootTag then associates this binding with the root
    // view.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind asks the library to run executeBindings later, so hasPendingBindings keeps
    // returning true until that happens.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the all-ones value the field starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0 and no observable is registered, so there is never a field change to
    // act on.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
