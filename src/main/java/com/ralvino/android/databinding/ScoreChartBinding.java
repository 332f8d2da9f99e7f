/*
 * Provides the concrete binding for a score chart layout on top of
 * FragmentQuestionnaireResultBinding. The constructor fills a five-slot array with the root and
 * four views found by id. It hands the card, progress bar, line chart and linear layout to the
 * superclass, then flags itself dirty so a rebind is requested. A binding pass only resets that
 * flag, because the class holds no variables and observes nothing.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.ralvino.android.ViewIds;

public final class ScoreChartBinding extends FragmentQuestionnaireResultBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Index 0 of the mapped array is the root, so these ids take slots 1 to 4. The size 5 passed to
   * mapBindings must cover the highest slot.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(ViewIds.score_linear, 1);
    viewsWithIds.put(ViewIds.card_view, 2);
    viewsWithIds.put(ViewIds.result_chart, 3);
    viewsWithIds.put(ViewIds.progress_bar, 4);
  }

  // Pending rebind bits; all set until the first binding pass.
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ScoreChartBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private ScoreChartBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order: slot 2 as CardView, 4 as ProgressBar, 3 as
    // LineChart, then 1 as LinearLayout. Each cast must match the type of the view in that slot.
    super(bindingComponent, root, 0, (CardView) bindings[2], (ProgressBar) bindings[4], (LineChart) bindings[3], (LinearLayout) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tag is cleared on the root and then set through setRootTag, so the root is tagged for
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, so this single bit is enough to make
        // hasPendingBindings true.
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
    // Always false: the superclass was given 0 local fields, so no observed object exists that
    // could change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // Nothing is written to any view; the pass only clears the flags, which makes
    // hasPendingBindings return false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
