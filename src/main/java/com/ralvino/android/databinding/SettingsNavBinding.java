/*
 * Concrete binding for a layout whose root LinearLayout includes simplified_settings_item twice,
 * exposed as the inherited stepsNav and logoutNav bindings. This binding has no expressions of its
 * own. Its dirty bits only track when the two included bindings change or everything is
 * invalidated, and executeBindings just clears them and runs each child's pending bindings.
 * Construction must end with invalidateAll so the first rebind is scheduled.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvino.android.LayoutIds;

public final class SettingsNavBinding extends FragmentSimplifiedSettingsBinding {
  /**
   * Index 0 (the root) holds two includes at binding slots 1 and 2. Together with the root,
   * mapBindings returns three entries.
   */
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bit 0x1: logoutNav changed. Bit 0x2: stepsNav changed. Bit 0x4: full invalidation. Starting at
   * -1 sets every bit until invalidateAll overwrites it.
   */
  private long dirtyFlags = -1L;

  static {
    includes = new ViewDataBinding.IncludedLayouts(3);
    final String[] includeNames = new String[]{"simplified_settings_item", "simplified_settings_item"};
    final int[] includeIds = new int[]{1, 2};
    final int[] includeLayouts = new int[]{LayoutIds.simplified_settings_item, LayoutIds.simplified_settings_item};
    includes.setIncludes(0, includeNames, includeIds, includeLayouts) ;
    viewsWithIds = null;
  }

  public SettingsNavBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns a three-element array: [0] the root LinearLayout, and [1]
    // and [2] the two included item bindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private SettingsNavBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed local fields, matching ids 0 (logoutNav) and 1 (stepsNav) in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (com.ralvino.android.databinding.SimplifiedSettingsItemBinding) bindings[2]
        , (com.ralvino.android.databinding.SimplifiedSettingsItemBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag removes the placeholder tag that mapBindings used to locate the view.
    this.rootLayout.setTag(null);
    setContainedBinding(this.logoutNav);
    setContainedBinding(this.stepsNav);
    setRootTag(root);
    // Sets the dirty bits and requests a rebind. Without this call nothing would schedule the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // Children are invalidated outside the lock, so their own scheduling does not run while this
    // binding is locked.
    stepsNav.invalidateAll();
    logoutNav.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending here, even when this binding's own
    // flags are 0.
    if (stepsNav.hasPendingBindings()) {
        return true;
    }
    if (logoutNav.hasPendingBindings()) {
        return true;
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
    // Ids 0 and 1 match the order of the two observed fields. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLogoutNav((com.ralvino.android.databinding.SimplifiedSettingsItemBinding) object, fieldId);
      case 1 :
        return onChangeStepsNav((com.ralvino.android.databinding.SimplifiedSettingsItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLogoutNav(com.ralvino.android.databinding.SimplifiedSettingsItemBinding LogoutNav, int fieldId) {
    // Only field id 0 sets a dirty bit; any other id returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStepsNav(com.ralvino.android.databinding.SimplifiedSettingsItemBinding StepsNav, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed down so that both included bindings observe under the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    stepsNav.setLifecycleOwner(lifecycleOwner);
    logoutNav.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(stepsNav);
    executeBindingsOn(logoutNav);
  }
}
