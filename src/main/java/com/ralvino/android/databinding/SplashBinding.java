/*
 * Concrete data binding for the splash layout. It maps the tree into eight slots, then hands the
 * superclass the compose view, the container, progress bar, referral text and splash layout. The
 * error and mandatory update slots are wrapped in their own bindings. It keeps the root itself and
 * tracks pending work with one dirty flag; executing bindings only clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SplashBinding extends NavigationActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 are assigned by id. Slot 0 is the root.
    sViewsWithIds.put(com.ralvino.android.ViewIds.error, 1);
    sViewsWithIds.put(com.ralvino.android.ViewIds.mandatoryUpdateLayout, 2);
    sViewsWithIds.put(com.ralvino.android.ViewIds.splashLayout, 3);
    sViewsWithIds.put(com.ralvino.android.ViewIds.progress_login, 4);
    sViewsWithIds.put(com.ralvino.android.ViewIds.navigation_container, 5);
    sViewsWithIds.put(com.ralvino.android.ViewIds.compose_splash, 6);
    sViewsWithIds.put(com.ralvino.android.ViewIds.referral_text, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // long
  private long mDirtyFlags = -1L;

  public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The error and mandatory update slots are wrapped by calling their bindings' bind on the
    // found view, or passed as null when the view was not found. The remaining slots are plain
    // casts.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[6]
        , bindings[1] != null ? com.ralvino.android.databinding.ClinicianLoginErrorBinding.bind((android.view.View) bindings[1]) : null
        , bindings[2] != null ? com.ralvino.android.databinding.MandatoryUpdateBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    // The root layout is kept here and its tag is cleared once mapping has used it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the flag as 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId , @Nullable Object variable) {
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
      // With no variables or observed fields, clearing the flag completes a rebind.
      mDirtyFlags = 0;
    }
  }
}
