/*
 * Concrete binding for a small layout with a ConstraintLayout root holding an icon, a subtitle and
 * a button, and no variables. mapBindings fills four slots, which are passed to the
 * ReadyWalkNoteBinding constructor. The dirty flags go through the usual cycle and executeBindings
 * only resets them.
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

import com.ralvino.android.ViewIds;

public final class IconSubtitleButtonBinding extends ReadyWalkNoteBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 is the root, which gives the count of 4 below.
    sViewsWithIds.put(ViewIds.icon, 1);
    sViewsWithIds.put(ViewIds.subtitle, 2);
    sViewsWithIds.put(ViewIds.button, 3);
  }

  private long mDirtyFlags = -1;
  public IconSubtitleButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IconSubtitleButtonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass parameters: button (slot 3), icon (slot 1), root (slot 0),
    // subtitle (slot 2).
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // linarLayout is the superclass field holding the root ConstraintLayout from bindings[0]; its
    // tag is cleared before this binding is stored on it.
    this.linarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marking the binding dirty makes hasPendingBindings true until the requested rebind runs
      // executeBindings.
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
