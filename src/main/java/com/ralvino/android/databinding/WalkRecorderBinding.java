/*
 * Links a layout with three included sub-layouts and eighteen views with ids to the fields that
 * PocketWalkBinding declares. The static tables give each include and each view a slot in a
 * 24-element array that mapBindings fills. The constructor passes those slots to the superclass
 * and registers the three nested bindings. Each nested binding is watched as its own local field
 * with its own dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all handle mDirtyFlags under the lock and then repeat the work for the three nested bindings.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public final class WalkRecorderBinding extends PocketWalkBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// 24 slots: 0 to 2 are the root and two containers, 3 to 5 are includes, and 6 to 23 are
		// views with ids.
		sIncludes = new ViewDataBinding.IncludedLayouts(24);
		// The container in slot 1 includes start_recorder_button, and its binding lands in slot 5.
		sIncludes.setIncludes(1, 
			new String[] {"start_recorder_button"},
			new int[] {5},
			new int[] {com.ralvino.android.LayoutIds.start_recorder_button});
		// The container in slot 2 includes ready_walk_note_view twice, in slots 3 and 4. They are
		// two separate bindings of one layout, told apart only by slot.
		sIncludes.setIncludes(2, 
			new String[] {"ready_walk_note_view", "ready_walk_note_view"},
			new int[] {3, 4},
			new int[] {com.ralvino.android.LayoutIds.ready_walk_note_view,
				com.ralvino.android.LayoutIds.ready_walk_note_view});
		// Slots 6 to 23 must match the array reads in the private constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.ralvino.android.ViewIds.pocket_walk_container, 6);
		sViewsWithIds.put(com.ralvino.android.ViewIds.back_arrow_button, 7);
		sViewsWithIds.put(com.ralvino.android.ViewIds.close_x_button, 8);
		sViewsWithIds.put(com.ralvino.android.ViewIds.imageView, 9);
		sViewsWithIds.put(com.ralvino.android.ViewIds.titleWalk, 10);
		sViewsWithIds.put(com.ralvino.android.ViewIds.explainer_layout, 11);
		sViewsWithIds.put(com.ralvino.android.ViewIds.explainer_text, 12);
		sViewsWithIds.put(com.ralvino.android.ViewIds.explainer_thumbnail, 13);
		sViewsWithIds.put(com.ralvino.android.ViewIds.explainer_play, 14);
		sViewsWithIds.put(com.ralvino.android.ViewIds.side_layout, 15);
		sViewsWithIds.put(com.ralvino.android.ViewIds.title, 16);
		sViewsWithIds.put(com.ralvino.android.ViewIds.leftSideRadio, 17);
		sViewsWithIds.put(com.ralvino.android.ViewIds.rightSideRadio, 18);
		sViewsWithIds.put(com.ralvino.android.ViewIds.equipmentLayout, 19);
		sViewsWithIds.put(com.ralvino.android.ViewIds.equipmentList, 20);
		sViewsWithIds.put(com.ralvino.android.ViewIds.instr_1, 21);
		sViewsWithIds.put(com.ralvino.android.ViewIds.hints_title, 22);
		sViewsWithIds.put(com.ralvino.android.ViewIds.hints_text, 23);
	}


	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;
	/**
	 * Slots 1 and 2 have no id entry. These two fields hold those include containers.
	 */
	@NonNull
	private final android.widget.RelativeLayout mboundView1;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

	// runtime flag
	private long mDirtyFlags = -1L;

	public WalkRecorderBinding(final androidx.databinding.DataBindingComponent __bindingComponent, @NonNull final View root) {
		this(__bindingComponent, root, mapBindings(__bindingComponent, root, 24, sIncludes, sViewsWithIds));
	}

	private WalkRecorderBinding(final androidx.databinding.DataBindingComponent __bindingComponent, final View root_, final Object[] __boundObjects) {
		// 3 observed local fields, one per include. Arguments follow the superclass parameter
		// order, so slot 4 comes before slot 5 and slot 3 comes near the end; swapping them would
		// swap the two ReadyWalkNoteBinding fields.
		super(__bindingComponent, root_, 3
			, (android.widget.ImageView) __boundObjects[7]
			, (android.widget.ImageView) __boundObjects[8]
			, (android.widget.LinearLayout) __boundObjects[19]
			, (androidx.recyclerview.widget.RecyclerView) __boundObjects[20]
			, (androidx.constraintlayout.widget.ConstraintLayout) __boundObjects[11]
			, (android.widget.ImageView) __boundObjects[14]
			, (android.widget.TextView) __boundObjects[12]
			, (android.widget.ImageView) __boundObjects[13]
			, (android.widget.TextView) __boundObjects[23]
			, (android.widget.TextView) __boundObjects[22]
			, (android.widget.ImageView) __boundObjects[9]
			, (android.widget.TextView) __boundObjects[21]
			, (android.widget.RadioButton) __boundObjects[17]
			, (com.ralvino.android.databinding.ReadyWalkNoteBinding) __boundObjects[4]
			, (android.widget.LinearLayout) __boundObjects[6]
			, (com.ralvino.android.databinding.StartRecorderButtonBinding) __boundObjects[5]
			, (android.widget.RadioButton) __boundObjects[18]
			, (androidx.constraintlayout.widget.ConstraintLayout) __boundObjects[15]
			, (com.ralvino.android.databinding.ReadyWalkNoteBinding) __boundObjects[3]
			, (android.widget.TextView) __boundObjects[16]
			, (android.widget.TextView) __boundObjects[10]
		);
		this.mboundView0 = (android.widget.FrameLayout) __boundObjects[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.RelativeLayout) __boundObjects[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) __boundObjects[2];
		this.mboundView2.setTag(null);
		// Registers each nested binding, so its changes reach onFieldChange with local ids 0 to 2.
		setContainedBinding(this.noteView);
		setContainedBinding(this.recorderButton);
		setContainedBinding(this.tagsView);
		setRootTag(root_);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 is flag 3, the whole-binding bit. It is assigned rather than ORed, so bits
				// 0x1, 0x2 and 0x4 set earlier are dropped.
				mDirtyFlags = 0x8L;
		}
		// All three nested bindings are invalidated before the rebind is requested.
		tagsView.invalidateAll();
		noteView.invalidateAll();
		recorderButton.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Checked in the order tagsView, noteView, recorderButton; the first one that is pending
		// returns true.
		if (tagsView.hasPendingBindings()) {
			return true;
		}
		if (noteView.hasPendingBindings()) {
			return true;
		}
		if (recorderButton.hasPendingBindings()) {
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
		// Local ids follow the flag mapping below. Ids 0 and 1 both cast to ReadyWalkNoteBinding,
		// so only the id tells noteView and tagsView apart.
		switch (localFieldId) {
			case 0 :
				return onChangeNoteView((com.ralvino.android.databinding.ReadyWalkNoteBinding) object, fieldId);
			case 1 :
				return onChangeTagsView((com.ralvino.android.databinding.ReadyWalkNoteBinding) object, fieldId);
			case 2 :
				return onChangeRecorderButton((com.ralvino.android.databinding.StartRecorderButtonBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeNoteView(ReadyWalkNoteBinding NoteView, int fieldId) {
		// Only field id 0 sets a bit. For example, a noteView change ORs in 0x1, and a later
		// tagsView change makes the flags 0x3.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTagsView(ReadyWalkNoteBinding TagsView, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRecorderButton(StartRecorderButtonBinding RecorderButton, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				// Any nonzero bit keeps hasPendingBindings true until executeBindings runs.
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// All three nested bindings get the same owner.
		tagsView.setLifecycleOwner(lifecycleOwner);
		noteView.setLifecycleOwner(lifecycleOwner);
		recorderButton.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clears all bits before the nested passes, so a change that arrives during those
			// passes sets a fresh bit instead of being wiped.
			mDirtyFlags = 0;
		}
		// Nested passes run in the same order hasPendingBindings checks them.
		ViewDataBinding.executeBindingsOn(tagsView);
		ViewDataBinding.executeBindingsOn(noteView);
		ViewDataBinding.executeBindingsOn(recorderButton);
	}
	/* flag mapping
		flag 0 (0x1L): noteView
		flag 1 (0x2L): tagsView
		flag 2 (0x4L): recorderButton
		flag 3 (0x8L): null
	flag mapping end*/
}
