/*
 * Concrete binding for a list screen with a title, a RecyclerView, a progress bar, a floating up
 * button and an empty-state box under a ConstraintLayout root. The constructor maps six slots by
 * id and hands slots 1 to 5 to the parent binding in the parent's parameter order, which differs
 * from slot order. No variables or observed fields exist, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvino.android.ViewIds;

public final class RecyclerListBinding extends SimplifiedHistoryBinding {
  /**
   * No included layouts exist, so mapBindings gets a null include table.
   */
  private static final IncludedLayouts sIncludes =
  null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 5 here must agree with the casts in the private constructor; slot 0 holds the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.title, 1);
    sViewsWithIds.put(ViewIds.recyclerView, 2);
    sViewsWithIds.put(ViewIds.progress_bar, 3);
    sViewsWithIds.put(ViewIds.up_btn, 4);
    sViewsWithIds.put(ViewIds.empty_box, 5);
  }

  /**
   * -1 marks the binding as pending from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  public RecyclerListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus five views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RecyclerListBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
    // Arguments follow the parent constructor's order, so slot 5 (empty_box) comes first and slot
    // 1 (title) fourth.
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (FloatingActionButton) bindings[4]
    );
    this.rootConstraintLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view.
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value reads as pending in hasPendingBindings.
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; this layout has no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
