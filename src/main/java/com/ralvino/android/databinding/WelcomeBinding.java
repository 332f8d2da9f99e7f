/*
 * Concrete binding for the welcome layout on top of ValidatePhoneReminderBinding. mapBindings
 * gathers the root and eight identified views into a nine-slot array, and each slot is passed to
 * the superclass constructor. With no binding variables, the rebind cycle only sets and clears a
 * dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class WelcomeBinding extends ValidatePhoneReminderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id its slot in the mapBindings array, starting at 1 because slot 0 holds the
    // root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.close_button, 1);
    sViewsWithIds.put(ViewIds.iconLayout, 2);
    sViewsWithIds.put(ViewIds.icon, 3);
    sViewsWithIds.put(ViewIds.iconOfOrg, 4);
    sViewsWithIds.put(ViewIds.title, 5);
    sViewsWithIds.put(ViewIds.subTitle, 6);
    sViewsWithIds.put(ViewIds.continueVerify, 7);
    sViewsWithIds.put(ViewIds.skip, 8);
  }

  /**
   * All bits set until the constructor's invalidateAll call replaces the value with 1.
   */
  private long mDirtyFlags = -1;

  public WelcomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 9 covers the root slot plus the eight ids registered above; adding an id means
    // raising this count too.
    this(bindingComponent, root, ViewDataBinding.<Object>mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order: the close button, slot 1, comes first,
    // and the root, slot 0, comes last as the welcomeLayout field.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[7]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's tag once the superclass has stored it; setRootTag then ties this binding
    // to the root.
    this.welcomeLayout.setTag(null);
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
    // Reports any variable id as set, since the layout declares none to store.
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
        // Resetting the flag makes hasPendingBindings return false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
