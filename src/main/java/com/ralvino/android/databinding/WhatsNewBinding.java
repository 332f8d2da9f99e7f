/*
 * Binds a layout whose ScrollView root and five id-mapped views carry no expressions. The
 * constructor maps the views, hands five of them to the superclass and keeps the root privately. A
 * single dirty bit is set at start and by invalidateAll, cleared by executeBindings without
 * changing any view, and read by hasPendingBindings.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class WhatsNewBinding extends WhatsNewItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids fill slots 1 to 5 of the bindings array; slot 0 is the root.
    sViewsWithIds.put(ViewIds.course_container, 1);
    sViewsWithIds.put(ViewIds.whats_new_image, 2);
    sViewsWithIds.put(ViewIds.separator, 3);
    sViewsWithIds.put(ViewIds.whats_new_title, 4);
    sViewsWithIds.put(ViewIds.whats_new_sub_title, 5);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  // runtime flag for rebinding
  private long mDirtyFlags = -1L;

  public WhatsNewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WhatsNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Accepts any id and stores nothing, since the layout declares no variables.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole pass; hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  }
}
