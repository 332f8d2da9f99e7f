/*
 * Binds a symptom item, a ConstraintLayout root with a symptom icon and text, as a subclass of
 * VasCategoryItemBinding. The static id map puts the icon in slot 1 and the text in slot 2.
 * mapBindings fills a three-slot array from it, and the private constructor hands those views to
 * the superclass. A dirty-flag word records a pending rebind, which executeBindings resolves by
 * clearing it without touching any view.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.ViewIds;

public final class SymptomItemBinding extends VasCategoryItemBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.symptom_icon, 1);
    sViewsWithIds.put(ViewIds.symptom_text, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public SymptomItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SymptomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The icon and text are cast to ImageView and TextView in slot order, 1 then 2, matching the
    // superclass parameters.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 is the root. It is kept here privately, and its tag is cleared before setRootTag
    // records this binding on it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
