/*
 * Concrete binding for a layout with no variables or observed fields. The static table maps 17
 * view ids to slots 1 to 17, and mapBindings fills an 18-slot array with the root at slot 0. The
 * private constructor passes those slots to the PhoneLocationFragmentBinding superclass in that
 * constructor's parameter order. Dirty-flag handling only records whether a rebind is pending, and
 * executeBindings sets nothing on the views.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class PocketDiagramBinding extends PhoneLocationFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // No included layouts, so mapBindings creates no nested bindings.
    sIncludes = null;
    // Each id gets a fixed index in the bindings array, and the casts in the private constructor
    // must match; e.g. inPocket at 2 is read as the MaterialCardView bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralvino.android.ViewIds.title, 1);
    sViewsWithIds.put(com.ralvino.android.ViewIds.inPocket, 2);
    sViewsWithIds.put(com.ralvino.android.ViewIds.pocketImage, 3);
    sViewsWithIds.put(com.ralvino.android.ViewIds.activityText, 4);
    sViewsWithIds.put(com.ralvino.android.ViewIds.arrow, 5);
    sViewsWithIds.put(com.ralvino.android.ViewIds.inThigh, 6);
    sViewsWithIds.put(com.ralvino.android.ViewIds.thighImage, 7);
    sViewsWithIds.put(com.ralvino.android.ViewIds.thighArrow, 8);
    sViewsWithIds.put(com.ralvino.android.ViewIds.inStrap, 9);
    sViewsWithIds.put(com.ralvino.android.ViewIds.strapImage, 10);
    sViewsWithIds.put(com.ralvino.android.ViewIds.strapArrow, 11);
    sViewsWithIds.put(com.ralvino.android.ViewIds.inRight, 12);
    sViewsWithIds.put(com.ralvino.android.ViewIds.rightImage, 13);
    sViewsWithIds.put(com.ralvino.android.ViewIds.rightArrow, 14);
    sViewsWithIds.put(com.ralvino.android.ViewIds.inLeft, 15);
    sViewsWithIds.put(com.ralvino.android.ViewIds.leftImage, 16);
    sViewsWithIds.put(com.ralvino.android.ViewIds.leftArrow, 17);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public PocketDiagramBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array size: 17 mapped views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private PocketDiagramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not the index order: bindings[4]
    // (activityText) goes first and bindings[1] (title) last. A wrong index gives a
    // ClassCastException or a swapped view.
    super(bindingComponent, root, 0,
        (TextView) bindings[4],
        (ImageView) bindings[5],
        (MaterialCardView) bindings[15],
        (MaterialCardView) bindings[2],
        (MaterialCardView) bindings[12],
        (MaterialCardView) bindings[9],
        (MaterialCardView) bindings[6],
        (ImageView) bindings[17],
        (ImageView) bindings[16],
        (ImageView) bindings[3],
        (ImageView) bindings[14],
        (ImageView) bindings[13],
        (ImageView) bindings[11],
        (ImageView) bindings[10],
        (ImageView) bindings[8],
        (ImageView) bindings[7],
        (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag associates this binding with the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind as soon as it is built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit; any nonzero value means a rebind is pending.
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
      // Nothing is stored; the result is true for any id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the pending state; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
