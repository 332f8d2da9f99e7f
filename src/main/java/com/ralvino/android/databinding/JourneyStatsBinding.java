/*
 * Links a layout of twelve views to the fields that ProgressCardViewBinding declares; it has no
 * included layouts and no bound variables. The constructor fills the superclass from the array
 * that mapBindings builds from the id table, then marks itself dirty. executeBindings has nothing
 * to evaluate, so a rebind only brings mDirtyFlags back to zero.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class JourneyStatsBinding extends ProgressCardViewBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// This layout has no includes, so null is passed to mapBindings.
		sIncludes = null;
		// Slots 1 to 11 must match the array reads in the private constructor. Slot 0 is the root
		// ConstraintLayout.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.ralvino.android.ViewIds.card_view, 1);
		sViewsWithIds.put(com.ralvino.android.ViewIds.state_linear, 2);
		sViewsWithIds.put(com.ralvino.android.ViewIds.title, 3);
		sViewsWithIds.put(com.ralvino.android.ViewIds.unit_text, 4);
		sViewsWithIds.put(com.ralvino.android.ViewIds.max_value, 5);
		sViewsWithIds.put(com.ralvino.android.ViewIds.max_text, 6);
		sViewsWithIds.put(com.ralvino.android.ViewIds.avg_value, 7);
		sViewsWithIds.put(com.ralvino.android.ViewIds.avg_text, 8);
		sViewsWithIds.put(com.ralvino.android.ViewIds.min_value, 9);
		sViewsWithIds.put(com.ralvino.android.ViewIds.min_text, 10);
		sViewsWithIds.put(com.ralvino.android.ViewIds.journey_chart, 11);
	}


	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	// runtime flag
	private long mDirtyFlags = -1L;

	public JourneyStatsBinding(final androidx.databinding.DataBindingComponent __bindingComponent, @NonNull final View root) {
		// 12 slots: the root plus the eleven views with ids.
		this(__bindingComponent, root, mapBindings(__bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private JourneyStatsBinding(final androidx.databinding.DataBindingComponent __bindingComponent, final View root_, final Object[] __boundObjects) {
		// No local fields are observed. Arguments follow the superclass parameter order, not slot
		// order; for example, slot 8 comes first.
		super(__bindingComponent, root_, 0
			, (android.widget.TextView) __boundObjects[8]
			, (android.widget.TextView) __boundObjects[7]
			, (androidx.cardview.widget.CardView) __boundObjects[1]
			, (com.github.mikephil.charting.charts.ScatterChart) __boundObjects[11]
			, (android.widget.TextView) __boundObjects[6]
			, (android.widget.TextView) __boundObjects[5]
			, (android.widget.TextView) __boundObjects[10]
			, (android.widget.TextView) __boundObjects[9]
			, (android.widget.LinearLayout) __boundObjects[2]
			, (android.widget.TextView) __boundObjects[3]
			, (android.widget.TextView) __boundObjects[4]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) __boundObjects[0];
		this.mboundView0.setTag(null);
		setRootTag(root_);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Flag 0 is the only bit. It keeps hasPendingBindings true until executeBindings
				// clears it.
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
	public boolean setVariable(int variableId, Object variable)  {
		// unused
		return true;
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Nothing is observed, so no change can mark this binding dirty.
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			// Only resets the flag. No view is written here.
			mDirtyFlags = 0;
		}
	}
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
