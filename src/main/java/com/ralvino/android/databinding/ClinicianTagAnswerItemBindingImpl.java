/*
 * Binds a tag answer item whose root is a MaterialCardView holding an icon and an answer text. The
 * static id map tells mapBindings which slot each child fills, and the private constructor hands
 * those slots to the superclass. A single dirty-flag word tracks whether a rebind is pending. No
 * values are bound to the views; executeBindings only clears the flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.ViewIds;

public final class ClinicianTagAnswerItemBindingImpl extends ClinicianTagAnswerItemBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so two ids need the
   * size of 3 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.icon, 1);
    sViewsWithIds.put(ViewIds.answerText, 2);
  }

  public ClinicianTagAnswerItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ClinicianTagAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: answerText (slot 2) comes
    // first, the root card (slot 0) second and the icon (slot 1) third.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    // The root card's tag is cleared before setRootTag records this binding on the root view.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Set to all bits after super() returns. The constructor then calls invalidateAll, which lowers
   * it to 0x1 and requests a rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
