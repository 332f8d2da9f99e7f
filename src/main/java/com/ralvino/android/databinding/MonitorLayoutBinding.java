/*
 * Concrete binding that maps thirteen views, including a ComposeView and two MaterialCardViews,
 * onto the fields of ClinicianOverviewMonitorTimeBinding. Construction runs in two steps. First,
 * mapBindings walks the view tree and fills an array indexed by the numbers in sViewsWithIds. Then
 * the private constructor casts each entry for the superclass. There are no variables, so
 * executeBindings writes nothing to the views.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MonitorLayoutBinding extends ClinicianOverviewMonitorTimeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Keys are view ids and values are array slots 1 to 12. Slot 0 holds the root, which is why
    // mapBindings is asked for 13 entries. A new view with an id needs the next free slot and a
    // larger count.
    sViewsWithIds.put(com.ralvino.android.ViewIds.learnMore, 1);
    sViewsWithIds.put(com.ralvino.android.ViewIds.dateRange, 2);
    sViewsWithIds.put(com.ralvino.android.ViewIds.label, 3);
    sViewsWithIds.put(com.ralvino.android.ViewIds.labelTxt, 4);
    sViewsWithIds.put(com.ralvino.android.ViewIds.rtmMonitoringWidget, 5);
    sViewsWithIds.put(com.ralvino.android.ViewIds.missingEventView, 6);
    sViewsWithIds.put(com.ralvino.android.ViewIds.noteIcon, 7);
    sViewsWithIds.put(com.ralvino.android.ViewIds.noteTitle, 8);
    sViewsWithIds.put(com.ralvino.android.ViewIds.missingEventLearnMoreBtn, 9);
    sViewsWithIds.put(com.ralvino.android.ViewIds.noteBody, 10);
    sViewsWithIds.put(com.ralvino.android.ViewIds.addEvent, 11);
    sViewsWithIds.put(com.ralvino.android.ViewIds.wellDoneView, 12);
  }

  private long mDirtyFlags = -1L;
  /**
   * Constructor binds on layout
   * @param bindingComponent The {@link DataBindingComponent}
   * @param rootView The view
   */
  public MonitorLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 13, sIncludes, sViewsWithIds));
  }
  private MonitorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not the slot numbers. For example, slot
    // 11 (addEvent) is passed first as a TextView, and slot 0, the root, is passed eighth as a
    // LinearLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.compose.ui.platform.ComposeView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        );
    // Clears the root's tag after mapBindings has used it. setRootTag then stores this binding on
    // the root so the binding can be found from the view.
    this.monitorLayoutRoot.setTag(null);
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
