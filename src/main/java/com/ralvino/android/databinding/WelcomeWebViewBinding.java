/*
 * Concrete data binding for the welcome web view layout, which includes a questionnaire layout
 * with its own binding. The included binding is observed as local field 0 and linked as a
 * contained binding. Invalidation, pending checks, lifecycle owner and execution are all forwarded
 * to it, so the pair behaves as one. Bit 0x1 of the dirty flags marks a change reported by the
 * included binding, and bit 0x2 marks a full invalidation.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WelcomeWebViewBinding extends PartnershipQuestionsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The 4 is the total slot count. setIncludes registers the questionnaire layout, included
    // under the root (slot 0), into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
            new String[] {"welcome_questionier"},
            new int[] {1},
            new int[] {com.ralvino.android.LayoutIds.welcome_questionier});
    // Slots 2 and 3 go to the back arrow and the web view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralvino.android.ViewIds.back_arrow_button, 2);
    sViewsWithIds.put(com.ralvino.android.ViewIds.web_view, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // long
  private long mDirtyFlags = -1L;

  public WelcomeWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WelcomeWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves field 0 for observing the included binding, which
    // mapBindings placed in slot 1.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.webkit.WebView) bindings[3]
        , (com.ralvino.android.databinding.WelcomeQuestionnaireBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.welcome);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, even when this binding's own flags are 0.
    if (welcome.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 sets bit 0x2, the full-invalidation bit. The included binding is then invalidated too.
      mDirtyFlags = 2;
    }
    welcome.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId , @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    welcome.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding. Any other local field id is ignored and returns
        // false.
        return onChangeWelcome((com.ralvino.android.databinding.WelcomeQuestionnaireBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWelcome(com.ralvino.android.databinding.WelcomeQuestionnaireBinding Welcome, int fieldId) {
    // Only field id 0 sets bit 0x1 and reports a change. Other field ids return false and leave
    // the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clears this binding's flags, then runs the included binding's pending bindings.
    executeBindingsOn(welcome);
  }
}
