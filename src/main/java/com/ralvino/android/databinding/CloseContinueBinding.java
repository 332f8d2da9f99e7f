/*
 * Binds the overlay-permission dialog layout by mapping its root and two buttons into a three-slot
 * array. The two buttons go to the superclass, and the root is kept in a field of this class.
 * Nothing is observed, so a rebind only clears the dirty flag that invalidateAll sets.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CloseContinueBinding extends OverlayPermissionDialogBinding {

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	private long mDirtyFlags = -1;

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(com.ralvino.android.ViewIds.closeBtn, 1);
		sViewsWithIds.put(com.ralvino.android.ViewIds.continueBtn, 2);
	}

	public CloseContinueBinding(
		@Nullable androidx.databinding.DataBindingComponent bindingComponent,
		@NonNull View root) {
		// Three slots: the root at 0, closeBtn at 1 and continueBtn at 2.
		this(
			bindingComponent,
			root,
			mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
		);
	}

	private CloseContinueBinding(androidx.databinding.DataBindingComponent bindingComponent,
	                             View root, Object[] bindings) {
		super(
			bindingComponent,
			root,
			0,
			(android.widget.ImageView) bindings[1],
			(android.widget.TextView) bindings[2]);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// The tag is cleared once the root has been mapped; setRootTag then attaches this binding
		// to the root.
		this.mboundView0.setTag(null);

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
			// There are no expressions to evaluate, so clearing the flag is the whole rebind, and
			// hasPendingBindings returns false until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
