/*
 * Links a layout with one view that has an id, a SlideToActionButton, to the field that
 * StopRecorderButtonBinding declares. It has no includes, observed fields or expressions, so the
 * dirty flag only records whether executeBindings has run since the last invalidateAll.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class StopWalkButtonBinding extends StopRecorderButtonBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 1 is read back in the constructor, and slot 0 holds the root ConstraintLayout.
		sViewsWithIds.put(com.ralvino.android.ViewIds.stopWalkButton, 1);
	}


	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	// runtime flag
	private long mDirtyFlags = -1L;

	public StopWalkButtonBinding(final androidx.databinding.DataBindingComponent __bindingComponent, @NonNull final View root) {
		// 2 slots: the root and stopWalkButton.
		this(__bindingComponent, root, mapBindings(__bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private StopWalkButtonBinding(final androidx.databinding.DataBindingComponent __bindingComponent, final View root_, final Object[] __boundObjects) {
		// No local fields are observed.
		super(__bindingComponent, root_, 0
			, (com.lorvorix.utils.SlideToActionButton) __boundObjects[1]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) __boundObjects[0];
		this.mboundView0.setTag(null);
		setRootTag(root_);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets the single bit. requestRebind schedules executeBindings, which clears it
				// again.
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
		// Nothing is observed, so no change is ever accepted.
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
