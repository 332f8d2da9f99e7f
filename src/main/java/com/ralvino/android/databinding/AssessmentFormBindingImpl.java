/*
 * Binds a form layout that declares no variables or binding expressions. The public constructor
 * has mapBindings walk the view tree into an eight-slot array. The private constructor casts each
 * slot and passes it to the superclass, first wrapping the four item slots in their own item
 * bindings. One dirty flag, guarded by the instance lock, records whether a rebind is pending:
 * invalidateAll sets it and executeBindings only clears it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class AssessmentFormBindingImpl extends ProfileEditTherapeuticInfoBinding
{
    /**
     * Null, so mapBindings handles no included layouts itself; the four item views reach the
     * constructor as plain views and are bound there.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry, so
     * seven ids need an array of 8.
     */
    private static final SparseIntArray viewsWithIds;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( com.ralvino.android.ViewIds.assistiveDevice,1 );
        viewsWithIds.put( ViewIds.assistanceLevel,2 );
        viewsWithIds.put( ViewIds.kLevel,3 );
        viewsWithIds.put( ViewIds.diagnosisGroup,4 );
        viewsWithIds.put( ViewIds.generalEditBack,5 );
        viewsWithIds.put( ViewIds.buttonsLayout,6 );
        viewsWithIds.put( ViewIds.submitBtn,7 );
    }

    // views
    @NonNull private final LinearLayout rootLayout;

    // status bit flags
    private long dirtyFlags;

    // Constructor
    public AssessmentFormBindingImpl( final DataBindingComponent component, @NonNull final View view )
    {
        this( component, view, mapBindings( component, view, 8, includes, viewsWithIds ) );
    }

    private AssessmentFormBindingImpl(
        final DataBindingComponent component, final View view, final Object[] bindings
    )
    {
        super(
            component,
            view,
            0,
            bindings[2] != null ? PatientEditTextItemBinding.bind( (View) bindings[2] ) : null,
            bindings[1] != null ? PatientDropDownItemBinding.bind( (View) bindings[1] ) : null,
            (LinearLayout) bindings[6],
            bindings[4] != null ? PatientDropDownItemBinding.bind( (View) bindings[4] ) : null,
            (ImageView) bindings[5],
            bindings[3] != null ? PatientDropDownItemBinding.bind( (View) bindings[3] ) : null,
            (TextView) bindings[7]
        );

        // Starts with every bit set; invalidateAll below narrows it to 1 and schedules the first
        // pass.
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag( null );

        // Records this binding on the root view so the library can find it again from that view.
        this.setRootTag( view );

        this.invalidateAll();
    }

    @Override public boolean hasPendingBindings() { synchronized ( this ) { return dirtyFlags != 0; } }

    @Override public void invalidateAll()
    {
        synchronized ( this )
        {
            // The layout has no expressions, so a single bit is enough to mean "rebind pending".
            dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override public boolean onFieldChange( final int localFieldId, final Object object, final int fieldId )
    {
        // The 0 passed to super registers no observable fields, so no change ever needs handling.
        return false;
    }

    @Override public void executeBindings()
    {
        synchronized ( this )
        {
            dirtyFlags = 0;
        }
    }

    @Override public boolean setVariable( final int variableId, final Object variable )
    {
        return true;
    }
}
