/*
 * Concrete binding for a layout with a card, an item container, an emoji icon and a text view,
 * which declares no variables or expressions. The public constructor maps the view tree into an
 * array, and the private one passes its entries to the EmojiChoiceViewBinding superclass.
 * invalidateAll then sets the single dirty bit and schedules a rebind. executeBindings only clears
 * the flags, so a rebind never changes a view.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.R;

public final class EmojiItemBinding extends EmojiChoiceViewBinding {
  /**
   * Null because this layout includes no other layouts.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 holds the root, which needs no
    // entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.itemsView, 2);
    sViewsWithIds.put(R.id.emoji_icon, 3);
    sViewsWithIds.put(R.id.emoji_text, 4);
  }

  public EmojiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 5 covers the root in slot 0 plus the four mapped ids in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EmojiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The root's tag is cleared before setRootTag stores this binding on the root.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty flag, because the layout has no variables to track.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here is observed, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
