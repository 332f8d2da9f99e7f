/*
 * Concrete binding on StepCounterViewBinding for a step score layout. It maps a card, a
 * ConstraintLayout, two text views and a circular progress indicator into slots, hands them to the
 * parent and keeps the root ConstraintLayout itself. A dirty flag marks pending work; with no
 * variables or observable fields, executeBindings only clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralvino.android.ViewIds;

public final class StepScoreBindingImpl extends StepCounterViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * Child ids take slots 1 to 5; slot 0 is the root layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.stepCountCard, 1);
    sViewsWithIds.put(ViewIds.scoreLayout, 2);
    sViewsWithIds.put(ViewIds.userSteps, 3);
    sViewsWithIds.put(ViewIds.stepGoals, 4);
    sViewsWithIds.put(ViewIds.progressIndicator, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set. The constructor's invalidateAll makes it 1, and executeBindings
   * resets it to 0, so hasPendingBindings then returns false.
   */
  private long dirtyFlags = -1L;

  public StepScoreBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root slot plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
  }

  private StepScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the constructor's parameter order, not slot order: 5, 2, 1, 4, 3.
    super(bindingComponent, root, 0
        , (CircularProgressIndicator) bindings[5]
        , (ConstraintLayout) bindings[2]
        , (MaterialCardView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Asks the base class to schedule a rebind; the flag stays at 1 until executeBindings runs.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Returns true for any variable id without storing the value.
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
