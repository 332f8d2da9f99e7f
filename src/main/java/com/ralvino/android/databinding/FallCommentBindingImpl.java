/*
 * Concrete binding built on FallIndicatorRowBinding. It maps a root card and four text views out
 * of the inflated layout, hands them to the parent and keeps a dirty flag. There are no variables
 * or observable fields, so executeBindings only clears that flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.ViewIds;

public final class FallCommentBindingImpl extends FallIndicatorRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * Child ids take slots 1 to 4; slot 0 is the root card.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.title, 1);
    sViewsWithIds.put(ViewIds.dateTitle, 2);
    sViewsWithIds.put(ViewIds.dateText, 3);
    sViewsWithIds.put(ViewIds.fallComment, 4);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll makes it 1, and executeBindings
   * resets it to 0.
   */
  private long dirtyFlags = -1L;

  public FallCommentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
  }

  private FallCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, not numeric order: 0, 3, 2, 4, 1.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // Clears the tag on the parent's cardView before setRootTag records this binding on the root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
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
