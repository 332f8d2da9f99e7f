/*
 * Concrete binding for an SMS code entry screen rooted in a FrameLayout. It finds seventeen views
 * by id and hands them to LoginInvitationManualCodeBinding, then runs a rebind cycle that has no
 * variables to apply. The static block fixes which slot each id occupies. The public constructor
 * fills the slot array through mapBindings, and the private constructor casts each slot to its
 * view type.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.ViewIds;

public final class SmsVerificationBinding extends LoginInvitationManualCodeBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 17 hold the views found by id; slot 0 is kept for the root frame, which is why
    // mapBindings is asked for 18 slots.
    sViewsWithIds.put(ViewIds.inviteCodeLayout, 1);
    sViewsWithIds.put(ViewIds.backBtn, 2);
    sViewsWithIds.put(ViewIds.smsImage, 3);
    sViewsWithIds.put(ViewIds.smsTitle, 4);
    sViewsWithIds.put(ViewIds.smsSubTitle, 5);
    sViewsWithIds.put(ViewIds.inputLayout, 6);
    sViewsWithIds.put(ViewIds.inputText, 7);
    sViewsWithIds.put(ViewIds.errorText, 8);
    sViewsWithIds.put(ViewIds.buttonsLayout, 9);
    sViewsWithIds.put(ViewIds.submitBtn, 10);
    sViewsWithIds.put(ViewIds.progressbar, 11);
    sViewsWithIds.put(ViewIds.errorLayout, 12);
    sViewsWithIds.put(ViewIds.closeError, 13);
    sViewsWithIds.put(ViewIds.image, 14);
    sViewsWithIds.put(ViewIds.title, 15);
    sViewsWithIds.put(ViewIds.subTitle, 16);
    sViewsWithIds.put(ViewIds.contact, 17);
  }

  @NonNull
  private final FrameLayout rootFrame;

  private long mDirtyFlags = -1;

  public SmsVerificationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private SmsVerificationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the second is bindings[9],
    // the buttonsLayout slot, and the third is bindings[13], the closeError slot. Changing the map
    // without matching these indices would hand a field the wrong view or fail a cast.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[13]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[8]
        , (ImageView) bindings[14]
        , (TextInputLayout) bindings[6]
        , (TextInputEditText) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (ProgressBar) bindings[11]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[16]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // The root frame's tag is cleared, then setRootTag stores this binding on root, where later
    // lookups of the binding for that view read it.
    this.rootFrame.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there are no observed fields, consistent with the 0 passed to the
    // superclass.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the dirty flag; no view is written.
      mDirtyFlags = 0;
    }
  }
}
