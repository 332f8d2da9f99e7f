/*
 * Binds the active-days layout by mapping its root and fourteen id-tagged views into one array and
 * handing them to the superclass fields. The layout has no variables and no observed fields, so
 * its only state is a dirty-flag word. The constructor ends with invalidateAll, which marks a
 * rebind pending; executeBindings just clears the flag, and hasPendingBindings reports whether it
 * is set.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActiveDaysBinding extends ClinicianOverviewActiveDaysBinding {

	/**
	 * invalidateAll sets this to 0x1 to mark a full rebind; the initial -1 lasts only until the
	 * constructor's own invalidateAll call.
	 */
	private long mDirtyFlags = -1;

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(com.ralvino.android.ViewIds.learnMore, 1);
		sViewsWithIds.put(com.ralvino.android.ViewIds.linearContainer, 2);
		sViewsWithIds.put(com.ralvino.android.ViewIds.dateRange, 3);
		sViewsWithIds.put(com.ralvino.android.ViewIds.label, 4);
		sViewsWithIds.put(com.ralvino.android.ViewIds.labelIcon, 5);
		sViewsWithIds.put(com.ralvino.android.ViewIds.labelTxt, 6);
		sViewsWithIds.put(com.ralvino.android.ViewIds.badge, 7);
		sViewsWithIds.put(com.ralvino.android.ViewIds.badgeTV, 8);
		sViewsWithIds.put(com.ralvino.android.ViewIds.patientView, 9);
		sViewsWithIds.put(com.ralvino.android.ViewIds.activeDaysProgress, 10);
		sViewsWithIds.put(com.ralvino.android.ViewIds.day16, 11);
		sViewsWithIds.put(com.ralvino.android.ViewIds.inactiveDaysProgress, 12);
		sViewsWithIds.put(com.ralvino.android.ViewIds.activeDaysText, 13);
		sViewsWithIds.put(com.ralvino.android.ViewIds.reachOut, 14);
	}

	public ActiveDaysBinding(
		@Nullable androidx.databinding.DataBindingComponent bindingComponent,
		@NonNull View root) {
		// 15 is the array size: the root at slot 0 plus the fourteen mapped ids.
		this(
			bindingComponent,
			root,
			mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
		);
	}

	private ActiveDaysBinding(androidx.databinding.DataBindingComponent bindingComponent,
	                          View root, Object[] bindings) {
		// Each cast must match the view type in its slot, e.g. slot 10 holds activeDaysProgress.
		// The arguments follow the superclass parameter order, which is alphabetical by id name,
		// not slot order. Zero local fields are passed because nothing is observed.
		super(
			bindingComponent,
			root,
			0,
			(android.widget.TextView) bindings[10],
			(android.widget.LinearLayout) bindings[0],
			(android.widget.TextView) bindings[13],
			(android.widget.FrameLayout) bindings[7],
			(android.widget.TextView) bindings[8],
			(android.widget.TextView) bindings[3],
			(android.widget.TextView) bindings[11],
			(android.widget.TextView) bindings[12],
			(android.widget.LinearLayout) bindings[4],
			(android.widget.ImageView) bindings[5],
			(android.widget.TextView) bindings[6],
			(android.widget.TextView) bindings[1],
			(android.widget.LinearLayout) bindings[2],
			(com.lorvorix.clinician.PatientActivityCustomView) bindings[9],
			(android.widget.TextView) bindings[14]);
		// Clears the root's tag now that it has been mapped to slot 0; setRootTag below then ties
		// the root to this binding.
		this.activeDaysRoot.setTag(null);

		setRootTag(root);
		// Runs last, so the first rebind is requested only once every view field is assigned.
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
			mDirtyFlags = 0;
		}
	}
}
