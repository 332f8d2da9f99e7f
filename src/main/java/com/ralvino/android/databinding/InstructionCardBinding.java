/*
 * Concrete data binding for the instruction card layout. It maps the view tree into four slots,
 * passes the card frame, video player and title to the superclass, and keeps the root layout
 * itself. One dirty flag tracks pending work; no variables are bound, so a rebind only resets it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class InstructionCardBinding extends ExerciseOverviewHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because mapBindings puts the root in slot 0.
    sViewsWithIds.put(com.ralvino.android.ViewIds.card_view, 1);
    sViewsWithIds.put(com.ralvino.android.ViewIds.insruction_player, 2);
    sViewsWithIds.put(com.ralvino.android.ViewIds.title, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // long
  private long mDirtyFlags = -1L;

  public InstructionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private InstructionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 are cast to the frame, player view and text view the superclass expects.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The root is held here rather than in the superclass, and its tag is cleared after mapping.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId , @Nullable Object variable) {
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
      // Clearing the flag is the whole binding step, since no expressions read variables.
      mDirtyFlags = 0;
    }
  }
}
