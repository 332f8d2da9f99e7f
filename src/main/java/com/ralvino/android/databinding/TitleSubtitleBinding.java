/*
 * Binds the title and subtitle layout as a LefsTitleViewBinding that holds no variables or
 * expressions. The constructor maps the layout's views into a three-slot array, hands the title
 * and subtitle text views to the superclass, tags the root with this binding and marks it dirty.
 * executeBindings then only clears the dirty flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public final class TitleSubtitleBinding extends LefsTitleViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root, so the two ids map to slots 1 and 2, and mapBindings is given a size
    // of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
  }

  private long mDirtyFlags;

  // views
  @NonNull
  private final ConstraintLayout boundRoot;

  public TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the subtitle before the title, so bindings[2] is passed ahead of
    // bindings[1].
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mDirtyFlags = -1;
    this.boundRoot = (ConstraintLayout) bindings[0];
    this.boundRoot.setTag(null);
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
    // Every variable id is reported as handled, although nothing is stored.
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
