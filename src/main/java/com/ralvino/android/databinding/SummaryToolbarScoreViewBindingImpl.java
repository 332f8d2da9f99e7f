/*
 * Concrete binding for a toolbar score layout with four identified views: a ConstraintLayout, a
 * TextView, a CircularProgressIndicator and a second TextView. mapBindings fills a five-slot array
 * with the root at 0, and the constructor passes slots 3, 2, 4 and 1 to
 * SummaryToolbarScoreViewBinding in that constructor's parameter order. With no variables or
 * observed fields, the binding tracks one dirty bit, which executeBindings clears.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SummaryToolbarScoreViewBindingImpl extends SummaryToolbarScoreViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The index order fixes the casts below: scoreView at 1 is a ConstraintLayout, score at 2 a
    // TextView and progressIndicator at 3 a CircularProgressIndicator.
    sViewsWithIds.put(com.ralvino.android.ViewIds.scoreView, 1);
    sViewsWithIds.put(com.ralvino.android.ViewIds.score, 2);
    sViewsWithIds.put(com.ralvino.android.ViewIds.progressIndicator, 3);
    sViewsWithIds.put(com.ralvino.android.ViewIds.scoreUnavailableView, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public SummaryToolbarScoreViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: four mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SummaryToolbarScoreViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (CircularProgressIndicator) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[4],
        (ConstraintLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts dirty so the first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero means a rebind is pending.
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
    // The local field count is 0, so no field changes arrive.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
