/*
 * Concrete binding for a FrameLayout root holding a wizard layout and a single-permission layout,
 * each with its icon, texts and continue button, with no variables or expressions. mapBindings
 * fills a 12-slot array from the id map. The private constructor passes slots 1 to 11 to
 * FragmentChatPermissionDialogBinding in that class's parameter order and keeps the root
 * FrameLayout itself. invalidateAll marks one dirty bit, which executeBindings simply clears.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.R;

public final class PermissionWizardBinding extends FragmentChatPermissionDialogBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps the ids to slots 1 to 11; slot 0 is the root and needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wizardLayout, 1);
    sViewsWithIds.put(R.id.closeIcon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.notificationView, 4);
    sViewsWithIds.put(R.id.continueBtn, 5);
    sViewsWithIds.put(R.id.singlePermissionLayout, 6);
    sViewsWithIds.put(R.id.permissionIcon, 7);
    sViewsWithIds.put(R.id.permissionTitle, 8);
    sViewsWithIds.put(R.id.permissionSubtitle, 9);
    sViewsWithIds.put(R.id.permissionAllowText, 10);
    sViewsWithIds.put(R.id.permissionContinueBtn, 11);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public PermissionWizardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 12 covers the root plus eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PermissionWizardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: the close icon from
    // slot 2 comes first and the wizard layout from slot 1 comes last. Swapping entries would put
    // a view into the wrong field or fail the cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // The root is not passed to the superclass as a view, so it is kept here and its tag is
    // cleared before setRootTag.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit is enough because the layout has no variables.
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
    // Reports success for any variable id while ignoring the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is bound.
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
