/*
 * Concrete data binding for the emoji rating layout. A static table maps the layout's view ids to
 * slot numbers, and ViewDataBinding.mapBindings fills a 13-slot array from the view tree. The
 * private constructor then casts each slot into the superclass's view parameters. No variables or
 * observable fields are bound, so the dirty-flag cycle only marks the binding pending in
 * invalidateAll and clears it in executeBindings.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.utils.CustomRadioButton;
import com.ralvino.android.ViewIds;

public final class EmojiRatingBinding extends ExerciseCheckboxViewBinding {
  /**
   * Null because the layout has no included sub-layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers index the array from mapBindings; slot 0 is taken by the root, which is why the
   * table starts at 1 and the array holds 13 entries for 12 ids.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.uper_layout, 1);
    sViewsWithIds.put(ViewIds.card_view, 2);
    sViewsWithIds.put(ViewIds.image, 3);
    sViewsWithIds.put(ViewIds.title, 4);
    sViewsWithIds.put(ViewIds.more_details, 5);
    sViewsWithIds.put(ViewIds.emoji_radio_group_scroll, 6);
    sViewsWithIds.put(ViewIds.emoji_radio_group, 7);
    sViewsWithIds.put(ViewIds.too_hard, 8);
    sViewsWithIds.put(ViewIds.hard, 9);
    sViewsWithIds.put(ViewIds.just_right, 10);
    sViewsWithIds.put(ViewIds.easy, 11);
    sViewsWithIds.put(ViewIds.too_easy, 12);
  }

  public EmojiRatingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private EmojiRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: e.g. slot 11 (easy) goes
    // second and slot 0, the root ConstraintLayout, goes ninth, so changing the table means
    // updating these indices too. The 0 is the local field count, since nothing is observed.
    super(bindingComponent, root, 0
        , (CardView) bindings[2]
        , (CustomRadioButton) bindings[11]
        , (RadioGroup) bindings[7]
        , (HorizontalScrollView) bindings[6]
        , (CustomRadioButton) bindings[9]
        , (ImageView) bindings[3]
        , (CustomRadioButton) bindings[10]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (CustomRadioButton) bindings[12]
        , (CustomRadioButton) bindings[8]
        , (LinearLayout) bindings[1]
        );
    // Clears the tag on the root layout view, then setRootTag records this binding on the root
    // passed in, so later binding lookups on that view return this object.
    this.root.setTag(null);
    setRootTag(root);
    // Marks bindings pending and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is set here; any nonzero value counts as a pending rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is pushed into views, so executing only resets the flags; hasPendingBindings
        // then returns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
