/*
 * Binds a card row layout that has four views with ids and no binding variables, so each rebind
 * only resets a flag. mapBindings collects the root and the four views into a five-slot array. The
 * private constructor casts slots 1 to 4 to the types the superclass expects, including a
 * MaterialCardView for slot 1, and keeps slot 0 as the root ConstraintLayout.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class CardImageItemBinding extends ClinicianMoreMeasurementRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here decide the casts below. Example: container is at 1, and bindings[1] is
    // cast to MaterialCardView, while cardImg at 2 becomes the first ImageView argument.
    sViewsWithIds.put(ViewIds.container, 1);
    sViewsWithIds.put(ViewIds.cardImg, 2);
    sViewsWithIds.put(ViewIds.cardTitle, 3);
    sViewsWithIds.put(ViewIds.rightArrow, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CardImageItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 covers slot 0 for the root plus the four registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CardImageItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
        (android.widget.TextView) bindings[3], (com.google.android.material.card.MaterialCardView) bindings[1],
        (android.widget.ImageView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, and setRootTag then attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding dirty so that the first frame runs a pass, which here only resets the
    // flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 replaces the initial -1; hasPendingBindings treats any nonzero value as pending.
        mDirtyFlags = 1L;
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
      // Ignores both arguments and returns true for every id.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole pass, because no view takes a bound value.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there is nothing to observe, so this never asks for a rebind.
    return false;
  }

}
