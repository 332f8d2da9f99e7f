/*
 * Concrete binding for a layout with close and volume ImageViews and an ExoPlayer PlayerView, with
 * no variables or expressions. The public constructor maps ids to array slots. The private one
 * passes the three views to FragmentIntroVideoBinding and keeps the root ConstraintLayout itself.
 * invalidateAll sets the single dirty bit and requests a rebind, whose executeBindings only clears
 * the flags.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralvino.android.R;

public final class IntroVideoBinding extends FragmentIntroVideoBinding {
  /**
   * Null because this layout includes no other layouts.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids fill slots 1 to 3; slot 0 is the root and needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.intro_video_player, 2);
    sViewsWithIds.put(R.id.volume_button, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public IntroVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 4 covers the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IntroVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    // The superclass takes no root field here, so the root is kept as mboundView0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit suffices, as there are no variables.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and stores nothing.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
