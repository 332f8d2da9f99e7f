/*
 * Binds the empty step-counter layout by mapping its root constraint layout and six id-tagged
 * views, among them a card and a progress bar, into a seven-slot array. All seven views are handed
 * to the superclass. With no variables or observed fields, the dirty flag set by invalidateAll is
 * simply cleared by executeBindings.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StepCounterBinding extends SimplifiedStepCounterEmptyBinding {

	/**
	 * The -1 lasts only until the constructor's invalidateAll sets bit 0x1.
	 */
	private long mDirtyFlags = -1;

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(com.ralvino.android.ViewIds.stepCounterCard, 1);
		sViewsWithIds.put(com.ralvino.android.ViewIds.title, 2);
		sViewsWithIds.put(com.ralvino.android.ViewIds.steps, 3);
		sViewsWithIds.put(com.ralvino.android.ViewIds.stepGoals, 4);
		sViewsWithIds.put(com.ralvino.android.ViewIds.stepProgress, 5);
		sViewsWithIds.put(com.ralvino.android.ViewIds.enablePermission, 6);
	}

	public StepCounterBinding(
		@Nullable androidx.databinding.DataBindingComponent bindingComponent,
		@NonNull View root) {
		// Seven slots: the root at 0 and the six ids at 1 to 6.
		this(
			bindingComponent,
			root,
			mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
		);
	}

	private StepCounterBinding(androidx.databinding.DataBindingComponent bindingComponent,
	                           View root, Object[] bindings) {
		// The root is passed first and the other views in the superclass parameter order, so slot
		// 6 (enablePermission) precedes slot 1 (stepCounterCard).
		super(
			bindingComponent,
			root,
			0,
			(androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
			(android.widget.TextView) bindings[6],
			(com.google.android.material.card.MaterialCardView) bindings[1],
			(android.widget.TextView) bindings[4],
			(android.widget.ProgressBar) bindings[5],
			(android.widget.TextView) bindings[3],
			(android.widget.TextView) bindings[2]);
		// Clears the root's tag after mapping; setRootTag then ties the root to this binding.
		this.emptyStepRoot.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x01L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// The only rebind work is resetting the flag that hasPendingBindings reads.
			mDirtyFlags = 0;
		}
	}
}
