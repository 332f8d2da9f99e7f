/*
 * Connects an inflated layout to the views that InvitationSignInBinding declares, and one of them
 * is an included layout's binding held as alreadyLogin. The two static tables tell mapBindings
 * which array slot each view belongs in. The constructor passes those slots to the superclass,
 * registers the nested binding and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each deal with mDirtyFlags under this object's lock and
 * then do the same for alreadyLogin.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class AlreadyLoginErrorBinding extends InvitationSignInBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Nine slots: 0 is the root, 1 is the included layout and 2 to 8 are the views with ids.
		// Slot 0 includes alraedy_login_scan, and its binding lands in slot 1.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(0, 
			new String[] {"alraedy_login_scan"},
			new int[] {1},
			new int[] {com.ralvino.android.LayoutIds.alraedy_login_scan});
		// Each view id maps to its slot. The private constructor reads slots 2 to 8 back by these
		// same indexes, so the two must change together.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.ralvino.android.ViewIds.progressbar, 2);
		sViewsWithIds.put(com.ralvino.android.ViewIds.errorLayout, 3);
		sViewsWithIds.put(com.ralvino.android.ViewIds.closeError, 4);
		sViewsWithIds.put(com.ralvino.android.ViewIds.image, 5);
		sViewsWithIds.put(com.ralvino.android.ViewIds.title, 6);
		sViewsWithIds.put(com.ralvino.android.ViewIds.subTitle, 7);
		sViewsWithIds.put(com.ralvino.android.ViewIds.contact, 8);
	}


	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;

	// runtime flag
	private long mDirtyFlags = -1L;

	public AlreadyLoginErrorBinding(final androidx.databinding.DataBindingComponent __bindingComponent, @NonNull final View root) {
		// mapBindings walks root and fills a 9-element array using the tables above. The private
		// constructor then casts each view out of that array.
		this(__bindingComponent, root, mapBindings(__bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private AlreadyLoginErrorBinding(final androidx.databinding.DataBindingComponent __bindingComponent, final View root_, final Object[] __boundObjects) {
		// The 1 is the number of observed local fields. There is only the included binding, at
		// local id 0, and onFieldChange handles it.
		super(__bindingComponent, root_, 1
			, (com.ralvino.android.databinding.AlreadyLoginScanBinding) __boundObjects[1]
			, (android.widget.ImageView) __boundObjects[4]
			, (android.widget.TextView) __boundObjects[8]
			, (android.widget.LinearLayout) __boundObjects[3]
			, (android.widget.ImageView) __boundObjects[5]
			, (android.widget.LinearLayout) __boundObjects[2]
			, (android.widget.TextView) __boundObjects[7]
			, (android.widget.TextView) __boundObjects[6]
		);
		// Registers alreadyLogin as a contained binding, so its changes reach onFieldChange with
		// local id 0.
		setContainedBinding(this.alreadyLogin);
		this.mboundView0 = (android.widget.FrameLayout) __boundObjects[0];
		this.mboundView0.setTag(null);
		setRootTag(root_);
		// Sets the dirty bits before the first pass, so hasPendingBindings returns true from
		// construction onward.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is flag 1, the whole-binding bit in the mapping below. It is assigned rather
				// than ORed, so it replaces any 0x1 bit set earlier.
				mDirtyFlags = 0x2L;
		}
		// The nested binding is invalidated as well, so the next pass refreshes it too.
		alreadyLogin.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// This binding's own bits are checked under the lock. The nested binding is asked
			// after the lock is released.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (alreadyLogin.hasPendingBindings()) {
			return true;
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
		switch (localFieldId) {
			case 0 :
				return onChangeAlreadyLogin((com.ralvino.android.databinding.AlreadyLoginScanBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeAlreadyLogin(AlreadyLoginScanBinding AlreadyLogin, int fieldId) {
		// Only field id 0 sets bit 0x1 and returns true. Any other id returns false and leaves the
		// flags alone.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the same owner to the nested binding.
		alreadyLogin.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clears all bits first. This binding has no expressions of its own, so the only
			// remaining work is the nested pass.
			mDirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(alreadyLogin);
	}
	/* flag mapping
		flag 0 (0x1L): alreadyLogin
		flag 1 (0x2L): null
	flag mapping end*/
}
