/*
 * Binds the step counter card layout. mapBindings fills six slots, the root plus five views found
 * by id, and the constructor passes them to SimplifiedStepCounterBinding in that class's parameter
 * order. There are no includes, variables or observed fields. The only dirty state is the single
 * bit set by invalidateAll, which executeBindings clears.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class StepCounterCardBinding extends SimplifiedStepCounterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // null because the layout has no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 5 are chosen here; slot 0 is always the root. The constructor reads them
    // in a different order, for example slot 4, stepGoals, is passed second.
    sViewsWithIds.put(ViewIds.stepCounterCard, 1);
    sViewsWithIds.put(ViewIds.title, 2);
    sViewsWithIds.put(ViewIds.steps, 3);
    sViewsWithIds.put(ViewIds.stepGoals, 4);
    sViewsWithIds.put(ViewIds.stepProgress, 5);
  }

  private long mDirtyFlags = -1L;

  public StepCounterCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private StepCounterCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // stepRoot is slot 0, the root; its binding tag is cleared once mapping is done.
    this.stepRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding uses.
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
    return variableSet;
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
