/*
 * Concrete binding for a ConstraintLayout sheet with a close button, title, tag list and save
 * button. These views are found once by id and handed to PreTagsPopupBinding. Because no variables
 * are bound, the dirty flag only tracks whether one empty binding pass is still owed.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class TagsSheetBinding extends PreTagsPopupBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // close_button, title, tags_list and save_button take slots 1 to 4 and the root takes slot 0,
    // so mapBindings is sized 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.close_button, 1);
    sViewsWithIds.put(ViewIds.title, 2);
    sViewsWithIds.put(ViewIds.tags_list, 3);
    sViewsWithIds.put(ViewIds.save_button, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Holds -1 until invalidateAll sets it to 1; executeBindings then sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public TagsSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TagsSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The superclass order differs from slot order: save_button at slot 4 is the second argument,
    // and title at slot 2 is the last.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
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
        // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
