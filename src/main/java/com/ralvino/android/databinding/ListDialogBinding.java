/*
 * Concrete binding for a dialog layout made of a close icon, a title, a RecyclerView list and a
 * save text view under a ConstraintLayout root. The constructor maps five view slots through
 * mapBindings and passes slots 1 to 4 to the parent binding. There are no variables or observed
 * fields, so the dirty flag only records whether a first or requested rebind is still outstanding.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class ListDialogBinding extends AposPreWalkBinding {
  /**
   * No included layouts, so mapBindings receives null for this table.
   */
  private static final IncludedLayouts sIncludes =
  null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the casts in the private constructor; slot 0 is reserved for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.close_button, 1);
    sViewsWithIds.put(ViewIds.title, 2);
    sViewsWithIds.put(ViewIds.list, 3);
    sViewsWithIds.put(ViewIds.save_button, 4);
  }

  /**
   * Starts as -1 so the instance reads as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  public ListDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 sizes the bindings array: the root plus four views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListDialogBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    // 0 local fields, consistent with onFieldChange always returning false.
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
    );
    this.rootConstraintLayout = (ConstraintLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to locate the root.
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty and schedules a rebind; executeBindings only resets the flag,
      // since there is nothing to bind.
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
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
