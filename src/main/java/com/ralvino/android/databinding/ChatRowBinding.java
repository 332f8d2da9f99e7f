/*
 * Binds the chat row layout's views without any data expressions. A static table places eight view
 * ids into numbered slots, and the constructor hands those views to the superclass and keeps the
 * root for itself. The dirty-flag methods only track whether a rebind is pending, so
 * executeBindings just clears the flag that invalidateAll sets.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvino.android.ViewIds;

public final class ChatRowBinding extends ChannelClinicianGroupViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
   * root, so the ids take slots 1 to 8.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.chatRow, 1);
    sViewsWithIds.put(ViewIds.ptCard, 2);
    sViewsWithIds.put(ViewIds.image, 3);
    sViewsWithIds.put(ViewIds.name, 4);
    sViewsWithIds.put(ViewIds.lastMessage, 5);
    sViewsWithIds.put(ViewIds.messageCountContainer, 6);
    sViewsWithIds.put(ViewIds.messageCount, 7);
    sViewsWithIds.put(ViewIds.lineView, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ChatRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the root at index 0 plus the eight ids above, so the count must stay one
    // greater than the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ChatRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (View) bindings[8]
        , (TextView) bindings[7]
        , (MaterialCardView) bindings[6]
        , (TextView) bindings[4]
        , (MaterialCardView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared after mapping and then replaced by this binding through
    // setRootTag, so the binding can be found again from the view. invalidateAll then queues the
    // first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding defines; any nonzero value makes hasPendingBindings
      // report true until executeBindings runs.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
