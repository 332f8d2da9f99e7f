/*
 * Concrete binding for a layout whose root is a ConstraintLayout with one id-tagged RecyclerView,
 * which it passes up to WalkDurationScreenBinding. It stores no variables and observes no fields,
 * so a rebind only clears the dirty flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.ViewIds;

public final class DurationListBinding extends WalkDurationScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // mapBindings puts the durationList view in slot 1 of a two-slot array, and slot 0 is the root
    // view.
    sViewsWithIds.put(ViewIds.durationList, 1);
  }

  @NonNull
  private final ConstraintLayout boundView0;

  /**
   * Bit set of pending changes. invalidateAll sets it to 1, executeBindings clears it to 0, and
   * hasPendingBindings reports any nonzero value.
   */
  private long dirtyFlags = -1;

  public DurationListBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  private DurationListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (RecyclerView) bindings[1]
        );
    this.boundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag before setRootTag lets the root carry this binding's tag instead of
    // the layout tag.
    this.boundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
      this.dirtyFlags = 0;
    }
  }
}
