/*
 * Concrete binding for a layout rooted in a RelativeLayout, supplying nine id-tagged views to
 * ClinicCodeLayoutBinding. It stores no variables and observes no fields, so a rebind only resets
 * the dirty flag and touches no view.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvino.android.ViewIds;

public final class TermsConsentBinding extends ClinicCodeLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id gets a slot in the ten-entry bindings array built by mapBindings. Slot 0 is reserved
    // for the root, which is why numbering starts at 1.
    sViewsWithIds.put(ViewIds.title, 1);
    sViewsWithIds.put(ViewIds.yes, 2);
    sViewsWithIds.put(ViewIds.code, 3);
    sViewsWithIds.put(ViewIds.code_text, 4);
    sViewsWithIds.put(ViewIds.top_separator, 5);
    sViewsWithIds.put(ViewIds.no, 6);
    sViewsWithIds.put(ViewIds.bottomBox, 7);
    sViewsWithIds.put(ViewIds.continue_button, 8);
    sViewsWithIds.put(ViewIds.terms, 9);
  }

  @NonNull
  private final RelativeLayout boundView0;

  private long dirtyFlags = -1;

  public TermsConsentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
  }

  private TermsConsentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not slot order. For example,
    // bottomBox from slot 7 comes first and yes from slot 2 comes last.
    super(bindingComponent, view, 0
        , (LinearLayout) bindings[7]
        , (TextInputLayout) bindings[3]
        , (TextInputEditText) bindings[4]
        , (TextView) bindings[8]
        , (RadioButton) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (View) bindings[5]
        , (RadioButton) bindings[2]
        );
    this.boundView0 = (RelativeLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(view);
    // invalidateAll sets dirtyFlags to 1 and requests a rebind, so the first executeBindings runs
    // even though nothing is bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and the method returns true for every id.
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
      // Only resets the dirty flag, which makes hasPendingBindings return false until the next
      // invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
