/*
 * Binds the exercise chooser screen: a scroll view whose containers hold thirteen included
 * choose_activity_button layouts, one for each RecordableExerciseUIItem offered. The constructor
 * maps the inflated tree into 28 slots and then calls invalidateAll, which sets bit 0x8000 in
 * mDirtyFlags. On the next executeBindings that bit makes every button receive its item through
 * setData and its own click listener, and hides the six-minute button when that item is not
 * enabled. Each listener carries an id from 1 to 13 and calls back into _internalCallbackOnClick,
 * which forwards the matching item to the fragment stored by setClick. The methods here touch
 * mDirtyFlags only inside synchronized(this) blocks, because setters, change handlers and the
 * binding pass all write it.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvorix.main.messureTab.RecordableExerciseUIItem;

/**
 * Implements the callback Listener so that each of the thirteen OnClickListener objects below can
 * report a tap back to this instance together with its own numeric id.
 */
public final class ChooseExerciseBinding extends ChooseExerciseFragmentBinding implements com.ralvino.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the bindings array hold included layouts, so that mapBindings
     * creates a child binding for each include rather than a plain view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry no binding expressions but still need to appear
     * in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total number of slots: 0 is the root, 1 to 5 are the containers, 6 to 18 are
        // the included buttons, and 19 to 27 are the id-only views. It must match the 28 passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Container slot 1 holds the three includes placed in slots 6, 7 and 8. The calls below
        // follow the same pattern: slot 2 holds 9 to 11, slot 3 holds 12 to 14, slot 4 holds 15 to
        // 17 and slot 5 holds 18, for 13 buttons in all.
        sIncludes.setIncludes(1, 
            new String[] {"choose_activity_button", "choose_activity_button", "choose_activity_button"},
            new int[] {6, 7, 8},
            new int[] {com.ralvino.android.LayoutIds.choose_activity_button, com.ralvino.android.LayoutIds.choose_activity_button, com.ralvino.android.LayoutIds.choose_activity_button});
        sIncludes.setIncludes(2, 
            new String[] {"choose_activity_button", "choose_activity_button", "choose_activity_button"},
            new int[] {9, 10, 11},
            new int[] {com.ralvino.android.LayoutIds.choose_activity_button, com.ralvino.android.LayoutIds.choose_activity_button, com.ralvino.android.LayoutIds.choose_activity_button});
        sIncludes.setIncludes(3, 
            new String[] {"choose_activity_button", "choose_activity_button", "choose_activity_button"},
            new int[] {12, 13, 14},
            new int[] {com.ralvino.android.LayoutIds.choose_activity_button, com.ralvino.android.LayoutIds.choose_activity_button, com.ralvino.android.LayoutIds.choose_activity_button});
        sIncludes.setIncludes(4, 
            new String[] {"choose_activity_button", "choose_activity_button", "choose_activity_button"},
            new int[] {15, 16, 17},
            new int[] {com.ralvino.android.LayoutIds.choose_activity_button, com.ralvino.android.LayoutIds.choose_activity_button, com.ralvino.android.LayoutIds.choose_activity_button});
        // Only container 5 holds a single include, at slot 18, so its arrays have one entry each.
        sIncludes.setIncludes(5, 
            new String[] {"choose_activity_button"},
            new int[] {18},
            new int[] {com.ralvino.android.LayoutIds.choose_activity_button});
        // Each put pairs a view id with the slot where mapBindings stores that view. For example,
        // title lands in slot 19 and reaches the parent constructor as bindings[19].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.title, 19);
        sViewsWithIds.put(com.ralvino.android.ViewIds.horizontal_sep1, 20);
        sViewsWithIds.put(com.ralvino.android.ViewIds.walk_title, 21);
        sViewsWithIds.put(com.ralvino.android.ViewIds.walk_group_container, 22);
        sViewsWithIds.put(com.ralvino.android.ViewIds.horizontal_sep2, 23);
        sViewsWithIds.put(com.ralvino.android.ViewIds.standard_pt_title, 24);
        sViewsWithIds.put(com.ralvino.android.ViewIds.horizontal_sep3, 25);
        sViewsWithIds.put(com.ralvino.android.ViewIds.rom_tests_title, 26);
        // Slot 27 is the last one, which is why the array size above is 28.
        sViewsWithIds.put(com.ralvino.android.ViewIds.rom_tests_container, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Thirteen click listeners, one per button. Field mCallbackN is built with id N, and ids 1 to
     * 13 are each used exactly once, although the fields are declared in no numeric order.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Walks the inflated tree once through mapBindings and hands the resulting 28-slot array to
     * the private constructor.
     */
    public ChooseExerciseBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ChooseExerciseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observed local fields, one per included button, matching localFieldId
        // 0 to 12 in onFieldChange. The casts follow the order of the parent constructor's
        // parameters, not slot order, so reordering them would wire the wrong views or throw
        // ClassCastException.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[8]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[17]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[16]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[15]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[14]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[13]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[12]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[18]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[7]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[11]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[10]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[9]
            , (com.ralvino.android.databinding.ChooseActivityButtonBinding) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // The root ScrollView in slot 0 is not passed to the parent, so this class keeps its own
        // reference to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag no longer marks the
        // view as a binding target.
        this.mboundView0.setTag(null);
        this.ptTestsContainer.setTag(null);
        // Links each of the 13 included bindings to this one as its container.
        setContainedBinding(this.selectionDualTask);
        setContainedBinding(this.selectionRomHipAbduction);
        setContainedBinding(this.selectionRomHipAdduction);
        setContainedBinding(this.selectionRomHipExtension);
        setContainedBinding(this.selectionRomHipF);
        setContainedBinding(this.selectionRomKneeE);
        setContainedBinding(this.selectionRomKneeF);
        setContainedBinding(this.selectionRomProneKneeFlextion);
        setContainedBinding(this.selectionRunning);
        setContainedBinding(this.selectionSixMin);
        setContainedBinding(this.selectionSts);
        setContainedBinding(this.selectionTug);
        setContainedBinding(this.selectionWalk);
        // The three ROM containers and the walk container have their lookup tags cleared just like
        // the root.
        this.tempRomGroup2.setTag(null);
        this.tempRomGroup3.setTag(null);
        this.tempRomGroup4.setTag(null);
        this.tempWalkGroup1.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.ralvino.android.generated.callback.OnClickListener(this, 11);
        // Each listener keeps the id it was built with and reports that id on a tap. For example,
        // mCallback4 is attached to the TUG button in executeBindings and produces sourceId 4,
        // which maps to TimedUpAndGo.
        mCallback6 = new com.ralvino.android.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.ralvino.android.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.ralvino.android.generated.callback.OnClickListener(this, 12);
        mCallback9 = new com.ralvino.android.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.ralvino.android.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.ralvino.android.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.ralvino.android.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.ralvino.android.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.ralvino.android.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.ralvino.android.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.ralvino.android.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.ralvino.android.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit so that the first executeBindings attaches listeners, data and
        // visibility to every button.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 rather than OR-ing it in, because this bit alone selects the
     * full pass over this binding's own views. The method also cascades to every child so that
     * each one refreshes too, and requestRebind comes last so the scheduled pass sees all the bits
     * set above.
     */
    @Override
    public void invalidateAll() {
        // Locked because setters, field-change handlers and executeBindings all write the same
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        selectionWalk.invalidateAll();
        selectionRunning.invalidateAll();
        selectionDualTask.invalidateAll();
        selectionTug.invalidateAll();
        selectionSts.invalidateAll();
        selectionSixMin.invalidateAll();
        selectionRomKneeF.invalidateAll();
        selectionRomKneeE.invalidateAll();
        selectionRomHipF.invalidateAll();
        selectionRomHipExtension.invalidateAll();
        selectionRomHipAdduction.invalidateAll();
        selectionRomHipAbduction.invalidateAll();
        selectionRomProneKneeFlextion.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or any child reports pending work. The
     * checks stop at the first true, and false means nothing anywhere is waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectionWalk.hasPendingBindings()) {
            return true;
        }
        if (selectionRunning.hasPendingBindings()) {
            return true;
        }
        if (selectionDualTask.hasPendingBindings()) {
            return true;
        }
        if (selectionTug.hasPendingBindings()) {
            return true;
        }
        if (selectionSts.hasPendingBindings()) {
            return true;
        }
        if (selectionSixMin.hasPendingBindings()) {
            return true;
        }
        if (selectionRomKneeF.hasPendingBindings()) {
            return true;
        }
        if (selectionRomKneeE.hasPendingBindings()) {
            return true;
        }
        if (selectionRomHipF.hasPendingBindings()) {
            return true;
        }
        if (selectionRomHipExtension.hasPendingBindings()) {
            return true;
        }
        if (selectionRomHipAdduction.hasPendingBindings()) {
            return true;
        }
        if (selectionRomHipAbduction.hasPendingBindings()) {
            return true;
        }
        if (selectionRomProneKneeFlextion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 11 routes to setTaskEnums and id 2 routes to setClick. Any other id returns
     * false and leaves all state unchanged. A value of the wrong type for a known id fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setTaskEnums((com.lorvorix.main.messureTab.RecordableExerciseUIItem) variable);
        }
        else if (2 == variableId) {
            setClick((com.lorvorix.main.messureTab.ChooseExerciseFragment) variable);
        }
        else {
            variableSet = false;
        }
            // true tells the caller that this binding accepted the variable.
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x2000, notifies observers of property 11, and schedules a
     * rebind.
     */
    @Override
    public void setTaskEnums(com.lorvorix.main.messureTab.RecordableExerciseUIItem TaskEnums) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.mTaskEnums = TaskEnums;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Stores the fragment that receives button taps. The click callbacks read mClick when a tap
     * happens, so a new fragment takes effect on the very next tap. A null value makes taps do
     * nothing.
     */
    @Override
    public void setClick(com.lorvorix.main.messureTab.ChooseExerciseFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4000 is the flag for the click variable, alongside 0x2000 for the task item
            // and 0x8000 for a full rebind.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Maps a local field id from 0 to 12 to the button whose binding changed, and each handler
     * owns one dirty bit. These ids follow a different order from the click ids: local field 1 is
     * TUG and sets 0x2, while TUG's click id is 4. Any id outside 0 to 12 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionWalk((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
            case 1 :
                return onChangeSelectionTug((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
            case 2 :
                return onChangeSelectionRomProneKneeFlextion((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
            case 3 :
                return onChangeSelectionRomKneeE((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
            case 4 :
                return onChangeSelectionRomHipF((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
            case 5 :
                return onChangeSelectionDualTask((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
            case 6 :
                return onChangeSelectionRomHipExtension((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
            case 7 :
                return onChangeSelectionRunning((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
            case 8 :
                return onChangeSelectionRomHipAbduction((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
            case 9 :
                return onChangeSelectionSixMin((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
            case 10 :
                return onChangeSelectionRomKneeF((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
            case 11 :
                return onChangeSelectionSts((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
            case 12 :
                return onChangeSelectionRomHipAdduction((com.ralvino.android.databinding.ChooseActivityButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the walk button dirty, by setting bit 0x1, and returns true. Any other
     * field id returns false and leaves the flags untouched. The handlers below follow the same
     * rule, each with its own bit.
     */
    private boolean onChangeSelectionWalk(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionWalk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, the TUG button, uses bit 0x2.
     */
    private boolean onChangeSelectionTug(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionTug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, the prone knee flexion button, uses bit 0x4.
     */
    private boolean onChangeSelectionRomProneKneeFlextion(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionRomProneKneeFlextion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 uses bit 0x8, and each following handler doubles the bit, up to 0x1000 for
     * local field 12.
     */
    private boolean onChangeSelectionRomKneeE(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionRomKneeE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionRomHipF(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionRomHipF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionDualTask(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionDualTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionRomHipExtension(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionRomHipExtension, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionRunning(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionRomHipAbduction(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionRomHipAbduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, the six-minute button, uses bit 0x200.
     */
    private boolean onChangeSelectionSixMin(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionSixMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionRomKneeF(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionRomKneeF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionSts(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionSts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 uses bit 0x1000, the highest per-button bit, just below the 0x2000 used by
     * setTaskEnums.
     */
    private boolean onChangeSelectionRomHipAdduction(com.ralvino.android.databinding.ChooseActivityButtonBinding SelectionRomHipAdduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Hands the same lifecycle owner to all 13 included bindings after the parent has stored it,
     * so the buttons observe data under the same lifecycle as the screen.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectionWalk.setLifecycleOwner(lifecycleOwner);
        selectionRunning.setLifecycleOwner(lifecycleOwner);
        selectionDualTask.setLifecycleOwner(lifecycleOwner);
        selectionTug.setLifecycleOwner(lifecycleOwner);
        selectionSts.setLifecycleOwner(lifecycleOwner);
        selectionSixMin.setLifecycleOwner(lifecycleOwner);
        selectionRomKneeF.setLifecycleOwner(lifecycleOwner);
        selectionRomKneeE.setLifecycleOwner(lifecycleOwner);
        selectionRomHipF.setLifecycleOwner(lifecycleOwner);
        selectionRomHipExtension.setLifecycleOwner(lifecycleOwner);
        selectionRomHipAdduction.setLifecycleOwner(lifecycleOwner);
        selectionRomHipAbduction.setLifecycleOwner(lifecycleOwner);
        selectionRomProneKneeFlextion.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs one binding pass. The button wiring happens only when bit 0x8000 is present, and every
     * child is then given its own pass.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. Any bit set while the pass is running
        // lands in the fresh field and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, which equals View.VISIBLE. It is only used when bit 0x8000 is set.
        int SelectionSixMinVISIBLEViewGONE = 0;
        // SixMinutes.getEnable() is read only on a full rebind. If its value changes later, the
        // button's visibility updates only after the next invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {


            // read RecordableExerciseUIItem.SixMinutes.getEnable()
            boolean SixMinutesGetEnable = RecordableExerciseUIItem.SixMinutes.getEnable();
            if((dirtyFlags & 0x8000L) != 0) {
                if(SixMinutesGetEnable) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // hide the six-minute selection when it is not enabled
            SelectionSixMinVISIBLEViewGONE = ((SixMinutesGetEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each button receives a listener and an item whose pairing must match the switch in
        // _internalCallbackOnClick. For example, mCallback3 goes with DualTask here, and case 3
        // forwards DualTask.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Listeners are attached to each included layout's root view, so a tap anywhere on the
            // button triggers them.
            this.selectionDualTask.getRoot().setOnClickListener(mCallback3);
            this.selectionDualTask.setData(RecordableExerciseUIItem.DualTask);
            this.selectionRomHipAbduction.getRoot().setOnClickListener(mCallback12);
            this.selectionRomHipAbduction.setData(RecordableExerciseUIItem.ROMHipAbduction);
            this.selectionRomHipAdduction.getRoot().setOnClickListener(mCallback11);
            this.selectionRomHipAdduction.setData(RecordableExerciseUIItem.ROMHipAdduction);
            this.selectionRomHipExtension.getRoot().setOnClickListener(mCallback10);
            this.selectionRomHipExtension.setData(RecordableExerciseUIItem.ROMHipExtension);
            this.selectionRomHipF.getRoot().setOnClickListener(mCallback9);
            this.selectionRomHipF.setData(RecordableExerciseUIItem.ROMHipFlexion);
            this.selectionRomKneeE.getRoot().setOnClickListener(mCallback8);
            this.selectionRomKneeE.setData(RecordableExerciseUIItem.ROMKneeExtension);
            this.selectionRomKneeF.getRoot().setOnClickListener(mCallback7);
            this.selectionRomKneeF.setData(RecordableExerciseUIItem.ROMKneeFlexion);
            this.selectionRomProneKneeFlextion.getRoot().setOnClickListener(mCallback13);
            this.selectionRomProneKneeFlextion.setData(RecordableExerciseUIItem.ROMProneKneeFlexion);
            this.selectionRunning.getRoot().setOnClickListener(mCallback2);
            this.selectionRunning.setData(RecordableExerciseUIItem.Running);
            this.selectionSixMin.getRoot().setOnClickListener(mCallback6);
            // Sets the visibility computed above. GONE also removes the button's space from its
            // container's layout.
            this.selectionSixMin.getRoot().setVisibility(SelectionSixMinVISIBLEViewGONE);
            // The item is still set even when the button is hidden.
            this.selectionSixMin.setData(RecordableExerciseUIItem.SixMinutes);
            this.selectionSts.getRoot().setOnClickListener(mCallback5);
            this.selectionSts.setData(RecordableExerciseUIItem.SitToStand);
            this.selectionTug.getRoot().setOnClickListener(mCallback4);
            this.selectionTug.setData(RecordableExerciseUIItem.TimedUpAndGo);
            this.selectionWalk.getRoot().setOnClickListener(mCallback1);
            this.selectionWalk.setData(RecordableExerciseUIItem.walk);
        }

        // Runs every child's pass, even when this binding had no full-rebind bit, so that data set
        // through setData above or child changes flagged on their own are applied right away.
        executeBindingsOn(selectionWalk);
        executeBindingsOn(selectionRunning);
        executeBindingsOn(selectionDualTask);
        executeBindingsOn(selectionTug);
        executeBindingsOn(selectionSts);
        executeBindingsOn(selectionSixMin);
        executeBindingsOn(selectionRomKneeF);
        executeBindingsOn(selectionRomKneeE);
        executeBindingsOn(selectionRomHipF);
        executeBindingsOn(selectionRomHipExtension);
        executeBindingsOn(selectionRomHipAdduction);
        executeBindingsOn(selectionRomHipAbduction);
        executeBindingsOn(selectionRomProneKneeFlextion);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the tapped listener was built with. Ids 1 to 13 each forward one
        // fixed item, and any other id falls through without any effect.
        switch(sourceId) {
            // Id 11 comes from the hip adduction button.
            case 11: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                // mClick is null until setClick receives a fragment, and in that case the tap is
                // ignored.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    // Forwards the same item that executeBindings gave this button through
                    // setData.
                    Click.onSelectionClicked(RecordableExerciseUIItem.ROMHipAdduction);
                }
                break;
            }
            // Id 6 is the six-minute button. The callback still runs if the button is visible,
            // whatever the current enable state.
            case 6: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSelectionClicked(RecordableExerciseUIItem.SixMinutes);
                }
                break;
            }
            // Id 2 is the running button.
            case 2: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSelectionClicked(RecordableExerciseUIItem.Running);
                }
                break;
            }
            // Id 12 is the hip abduction button.
            case 12: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSelectionClicked(RecordableExerciseUIItem.ROMHipAbduction);
                }
                break;
            }
            // Id 9 is the hip flexion button.
            case 9: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSelectionClicked(RecordableExerciseUIItem.ROMHipFlexion);
                }
                break;
            }
            // Id 5 is the sit-to-stand button.
            case 5: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSelectionClicked(RecordableExerciseUIItem.SitToStand);
                }
                break;
            }
            // Id 1 is the walk button.
            case 1: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSelectionClicked(RecordableExerciseUIItem.walk);
                }
                break;
            }
            // Id 13 is the prone knee flexion button.
            case 13: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSelectionClicked(RecordableExerciseUIItem.ROMProneKneeFlexion);
                }
                break;
            }
            // Id 8 is the knee extension button.
            case 8: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSelectionClicked(RecordableExerciseUIItem.ROMKneeExtension);
                }
                break;
            }
            // Id 4 is the TUG button, matching the trace given where mCallback4 is built.
            case 4: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSelectionClicked(RecordableExerciseUIItem.TimedUpAndGo);
                }
                break;
            }
            // Id 10 is the hip extension button.
            case 10: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSelectionClicked(RecordableExerciseUIItem.ROMHipExtension);
                }
                break;
            }
            // Id 7 is the knee flexion button.
            case 7: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSelectionClicked(RecordableExerciseUIItem.ROMKneeFlexion);
                }
                break;
            }
            // Id 3 is the dual-task button.
            case 3: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.lorvorix.main.messureTab.ChooseExerciseFragment Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    // As in every case above, a null fragment means this call is skipped.
                    Click.onSelectionClicked(RecordableExerciseUIItem.DualTask);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
