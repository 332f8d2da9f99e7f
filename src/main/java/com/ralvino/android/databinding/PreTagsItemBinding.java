/*
 * Concrete binding that finds the title, recycler and submit views of a card-rooted layout and
 * hands them to PreRecorderTagsFragmentBinding. It declares no variables and observes no fields,
 * so its rebind cycle only clears a dirty flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.ViewIds;

public final class PreTagsItemBinding extends PreRecorderTagsFragmentBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root card, so
    // the slots run 1 to 3 and mapBindings is asked for 4.
    sViewsWithIds.put(ViewIds.title, 1);
    sViewsWithIds.put(ViewIds.recycleView, 2);
    sViewsWithIds.put(ViewIds.submitPreTags, 3);
  }

  @NonNull
  private final CardView rootCard;

  /**
   * Starts with all bits set; invalidateAll narrows it to bit 0, and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1;

  public PreTagsItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PreTagsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because none are observed, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and returns true without storing the value.
    return true;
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
