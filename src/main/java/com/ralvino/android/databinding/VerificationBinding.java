/*
 * Binds the phone verification screen, whose root constraint layout includes three child layouts
 * (validate_phone_welcome, verification_phone_view and verification_code_view) and a progress bar.
 * Each child binding is registered as a contained binding and observed as local fields 0 to 2, so
 * a change a child reports sets that child's bit here. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the three children in the same order:
 * welcome, phone, code.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

public final class VerificationBinding extends PhoneVerificationBinding {

	@NonNull
	private final ConstraintLayout mboundView0;

	/**
	 * Bits: 0x1 marks the welcome binding changed, 0x2 the phone view, 0x4 the code view and 0x8 a
	 * full invalidate.
	 */
	private long mDirtyFlags = -1;

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Five slots cover the root at 0, the three includes at 1 to 3 and the progress bar at 4.
		sIncludes =
			new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
		// All three layouts are included directly under the root (slot 0) and land in slots 1, 2
		// and 3 in the order listed.
		sIncludes.setIncludes(0, new String[]{"validate_phone_welcome",
				"verification_phone_view", "verification_code_view"}, new int[]{1, 2, 3},
			new int[]{com.ralvino.android.LayoutIds.validate_phone_welcome,
				com.ralvino.android.LayoutIds.verification_phone_view,
				com.ralvino.android.LayoutIds.verification_code_view});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.ralvino.android.ViewIds.progress_bar, 4);
	}

	public VerificationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private VerificationBinding(androidx.databinding.DataBindingComponent bindingComponent,
	                            View root, Object[] bindings) {
		// Three local fields, one per included binding, match the three cases handled in
		// onFieldChange.
		super(bindingComponent,
			root,
			3,
			(VerificationCodeViewBinding) bindings[3],
			(VerificationPhoneViewBinding) bindings[2],
			(ProgressBar) bindings[4],
			(ValidatePhoneWelcomeBinding) bindings[1]);
		// Links each child binding to this one as its container, so a rebind a child requests is
		// routed through this binding.
		setContainedBinding(this.codeView);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setContainedBinding(this.phoneView);
		setContainedBinding(this.validatePhoneWelcome);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 alone marks the full rebind here; each child resets its own flags in its
			// invalidateAll below.
			mDirtyFlags = 0x08L;
		}
		this.validatePhoneWelcome.invalidateAll();
		this.phoneView.invalidateAll();
		this.codeView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The children are checked only when this binding has no dirty bits of its own.
		if (validatePhoneWelcome.hasPendingBindings()) {
			return true;
		}
		if (phoneView.hasPendingBindings()) {
			return true;
		}
		if (codeView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Each child gets the same owner, so all three observe under the same lifecycle.
		this.validatePhoneWelcome.setLifecycleOwner(lifecycleOwner);
		this.phoneView.setLifecycleOwner(lifecycleOwner);
		this.codeView.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Example: the phone view reporting fieldId 0 arrives as localFieldId 1 and sets bit
			// 0x2. Any other localFieldId falls through and returns false.
			case 0:
				return onChangeValidatePhoneWelcome(
					(ValidatePhoneWelcomeBinding) object, fieldId);
			case 1:
				return onChangePhoneView(
					(VerificationPhoneViewBinding) object, fieldId);
			case 2:
				return onChangeCodeView((VerificationCodeViewBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeValidatePhoneWelcome(
		ValidatePhoneWelcomeBinding ValidatePhoneWelcome, int fieldId) {
		// Only fieldId 0 sets the bit; any other id is ignored and returns false. The phone and
		// code handlers below follow the same rule.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x01L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangePhoneView(VerificationPhoneViewBinding phoneView, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x02L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeCodeView(VerificationCodeViewBinding codeView, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x04L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Own flags are cleared first, then each child runs its pending bindings in include
			// order.
			mDirtyFlags = 0;
		}
		executeBindingsOn(validatePhoneWelcome);
		executeBindingsOn(phoneView);
		executeBindingsOn(codeView);
	}
}
