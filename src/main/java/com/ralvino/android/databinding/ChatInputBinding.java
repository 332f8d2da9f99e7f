/*
 * Binds a chat input layout. Its twelve child views are found by id in one pass, cast to their
 * widget types and passed to the ChannelInputBinding superclass, while the root ConstraintLayout
 * is kept here. A single dirty flag drives the rebind cycle: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. No
 * variables or observed fields are bound, so a rebind only clears the flag.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class ChatInputBinding extends ChannelInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Each view id maps to its slot in the array mapBindings returns; slot 0 is left for the root,
    // so the 13 slots requested below hold the root plus these twelve views.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.leftButton, 1);
    viewsWithIds.put(ViewIds.input, 2);
    viewsWithIds.put(ViewIds.emojiButton, 3);
    viewsWithIds.put(ViewIds.sendButton, 4);
    viewsWithIds.put(ViewIds.highlightSwitch, 5);
    viewsWithIds.put(ViewIds.topLine, 6);
    viewsWithIds.put(ViewIds.emojiPanel, 7);
    viewsWithIds.put(ViewIds.replyPanel, 8);
    viewsWithIds.put(ViewIds.menuPanel, 9);
    viewsWithIds.put(ViewIds.camera, 10);
    viewsWithIds.put(ViewIds.photo, 11);
    viewsWithIds.put(ViewIds.file, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // runtime
  @NonNull
  private long dirtyFlags = -1;

  public ChatInputBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
  }

  private ChatInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each argument is read from the slot assigned above, e.g. bindings[10] is the view with id
    // camera. Java matches arguments by position, so this order, not the slot numbers, decides
    // which superclass parameter receives each view.
    super(bindingComponent, view, 0
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (com.sendbird.uikit.widgets.MentionEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Marks the binding dirty and requests the first rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Locking on this keeps the writes here and in executeBindings from interleaving with the
        // read in hasPendingBindings.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields with the superclass, so no field change is ever
    // tracked.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
