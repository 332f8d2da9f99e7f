/*
 * Binds a welcome layout with sign-in and join sections and no data variables. The public
 * constructor maps eight id-tagged views plus the root into a nine-slot array. The private
 * constructor casts them into the superclass's parameter order and keeps the root privately. A
 * dirty-flag long marks a pending rebind from invalidateAll until executeBindings clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class SignInJoinBinding extends FragmentWelcomingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run from 1 to 8; mapBindings is given 9 because slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.signInLinear, 1);
    sViewsWithIds.put(ViewIds.welcomingText, 2);
    sViewsWithIds.put(ViewIds.textView2, 3);
    sViewsWithIds.put(ViewIds.logInBtn, 4);
    sViewsWithIds.put(ViewIds.divider, 5);
    sViewsWithIds.put(ViewIds.joinLinear, 6);
    sViewsWithIds.put(ViewIds.joinBtn, 7);
    sViewsWithIds.put(ViewIds.policies, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SignInJoinBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SignInJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The divider in slot 5 is passed first and typed only as a plain View. Slot order and
    // argument order differ throughout; for example, slot 1 is the sixth view argument.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // initialize components
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag; setRootTag then associates this binding with the root view.
    this.rootLayout.setTag(null);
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
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; the method returns true for every variable id.
    boolean variableSet = true;
      return variableSet;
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
