/*
 * Concrete binding for a gait-parameter list item whose root is a MaterialCardView with thirteen
 * id'd children, including a CustomGaitProgressBar. It has no variables. The public constructor
 * has mapBindings fill a fourteen-slot array, and the private constructor casts each slot and
 * passes it to the SummaryParamNormRowBinding constructor. Dirty-flag handling follows the usual
 * cycle: invalidateAll marks the binding and requests a rebind, and executeBindings only clears
 * the mark because no expressions exist.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.ViewIds;

public final class GaitParamItemBinding extends SummaryParamNormRowBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array. Slot 0 is the root card, so the count passed below
    // is 14, which is thirteen children plus the root.
    sViewsWithIds.put(ViewIds.trendUnit, 1);
    sViewsWithIds.put(ViewIds.paramName, 2);
    sViewsWithIds.put(ViewIds.data, 3);
    sViewsWithIds.put(ViewIds.currentScoreLayout, 4);
    sViewsWithIds.put(ViewIds.currentScoreText, 5);
    sViewsWithIds.put(ViewIds.previousScoreLayout, 6);
    sViewsWithIds.put(ViewIds.previousScoreText, 7);
    sViewsWithIds.put(ViewIds.normBar, 8);
    sViewsWithIds.put(ViewIds.trendText, 9);
    sViewsWithIds.put(ViewIds.filledCircle, 10);
    sViewsWithIds.put(ViewIds.dateText, 11);
    sViewsWithIds.put(ViewIds.hollowCircle, 12);
    sViewsWithIds.put(ViewIds.dividerView, 13);
  }

  /**
   * All bits are set at the start, so hasPendingBindings is true until executeBindings runs.
   */
  private long mDirtyFlags = -1;
  public GaitParamItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private GaitParamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Casts follow the superclass parameter order, not slot order. The root card from slot 0 comes
    // first, then slot 4 (currentScoreLayout), slot 5, slot 3, and so on, with slot 8 as the
    // custom progress bar.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (com.lorvorix.summary.newSummary.gaitParam.CustomGaitProgressBar) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        );
    // cardView is the superclass field that holds bindings[0], the root. Clearing its tag before
    // setRootTag stores this binding on the root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it synchronously.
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
      // Nothing is evaluated; clearing the flags is enough to make hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
