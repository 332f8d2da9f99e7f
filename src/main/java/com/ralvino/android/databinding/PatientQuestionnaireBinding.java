/*
 * Concrete data-binding class behind GaitLabPatientInfoPopupBinding for a form layout rooted in a
 * NestedScrollView. The form has a close button, a title, text inputs for patient id, location,
 * clinician and notes, left and right radio buttons, a question list and a continue button. The
 * constructor has mapBindings fill sixteen slots from the sViewsWithIds table, casts each slot to
 * its widget type, and hands them to the superclass. Dirty flags start fully set, invalidateAll
 * sets them to 1 and schedules a rebind, and executeBindings only clears them. No view is written
 * after construction.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PatientQuestionnaireBinding extends GaitLabPatientInfoPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 15. A slot number here must agree with the cast of
        // the same slot in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.close_button, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.patient_info_title, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.patient_id_input, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.patient_id_edittext, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.location_input, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.location_name_edittext, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.clinician_input, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.clinician_name_edittext, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.measured_side, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.left, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.right_side, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.questions, 12);
        sViewsWithIds.put(com.ralvino.android.ViewIds.notes, 13);
        sViewsWithIds.put(com.ralvino.android.ViewIds.notes_input, 14);
        sViewsWithIds.put(com.ralvino.android.ViewIds.cont_button, 15);
    }
    /**
     * Every bit is set at start, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public PatientQuestionnaireBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 for the NestedScrollView root, plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PatientQuestionnaireBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, clinician_input (slot 7) goes first as a TextInputLayout and
        // clinician_name_edittext (slot 8) second as a TextInputEditText. A wrong slot-to-type
        // pairing fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            );
        // Slot 0 is the root, kept only here and not passed to the superclass.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the root layout's tag. setRootTag then tags the root with this binding so it can
        // be looked up from the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs on a later pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. The method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
