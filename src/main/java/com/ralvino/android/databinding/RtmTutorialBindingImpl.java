/*
 * Binds a tutorial layout made of three step layouts, their arrows, bubbles, skip icons and texts,
 * with no variables or expressions. mapBindings fills an eighteen-slot array, with the root in
 * slot 0 and seventeen id-mapped views in slots 1 to 17. The private constructor casts every slot,
 * the root included, in the superclass parameter order and keeps no view of its own. A
 * lock-guarded dirty flag, set by invalidateAll and cleared by executeBindings, reports whether a
 * rebind is pending.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.ViewIds;

public final class RtmTutorialBindingImpl extends TutorialBasicRtmBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * View id to slot index for slots 1 to 17; adding a view means adding an entry, raising the
     * array size and passing the new slot to super.
     */
    private static final SparseIntArray viewsWithIds;

    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put( com.ralvino.android.ViewIds.firstRtmLayout,1 );
        viewsWithIds.put( ViewIds.recycleView,2 );
        viewsWithIds.put( ViewIds.arrow,3 );
        viewsWithIds.put( ViewIds.bubbleData,4 );
        viewsWithIds.put( ViewIds.title,5 );
        viewsWithIds.put( ViewIds.skip_tutorial_first_rtm,6 );
        viewsWithIds.put( ViewIds.toggle_off_sub_title,7 );
        viewsWithIds.put( ViewIds.thirdRtmLayout,8 );
        viewsWithIds.put( ViewIds.chatBubbleData,9 );
        viewsWithIds.put( ViewIds.skip_tutorial_third_rtm,10 );
        viewsWithIds.put( ViewIds.arrowChat,11 );
        viewsWithIds.put( ViewIds.chat,12 );
        viewsWithIds.put( ViewIds.secondRtmLayout,13 );
        viewsWithIds.put( ViewIds.addPatientBtn,14 );
        viewsWithIds.put( ViewIds.addArrow,15 );
        viewsWithIds.put( ViewIds.addbubbleData,16 );
        viewsWithIds.put( ViewIds.skip_tutorial_second_rtm,17 );
    }

    // status bit flags
    private long dirtyFlags;

    // Constructor
    public RtmTutorialBindingImpl( final DataBindingComponent component, @NonNull final View view )
    {
        // 18 slots: one for the root plus seventeen mapped ids.
        this( component, view, mapBindings( component, view, 18, includes, viewsWithIds ) );
    }

    private RtmTutorialBindingImpl(
        final DataBindingComponent component, final View view, final Object[] bindings
    )
    {
        // Slots are passed in superclass order, not slot order: slot 15 (addArrow) comes first and
        // slot 14 (addPatientBtn) second. Every slot is cast directly, so a view of the wrong type
        // throws ClassCastException during construction.
        super(
            component,
            view,
            0,
            (ImageView) bindings[15],
            (ImageView) bindings[14],
            (LinearLayout) bindings[16],
            (ImageView) bindings[3],
            (ImageView) bindings[11],
            (ConstraintLayout) bindings[0],
            (LinearLayout) bindings[4],
            (ImageView) bindings[12],
            (LinearLayout) bindings[9],
            (ConstraintLayout) bindings[1],
            (RecyclerView) bindings[2],
            (ConstraintLayout) bindings[13],
            (ImageView) bindings[6],
            (ImageView) bindings[17],
            (ImageView) bindings[10],
            (ConstraintLayout) bindings[8],
            (TextView) bindings[5],
            (TextView) bindings[7]
        );

        // All bits set at first; invalidateAll below replaces this with the single pending bit and
        // schedules the first pass.
        this.dirtyFlags = -1L;

        this.basicRtmLayout.setTag( null );

        // Stores this binding on the root view so the library can fetch it from that view.
        this.setRootTag( view );

        this.invalidateAll();
    }

    @Override public boolean hasPendingBindings() { synchronized ( this ) { return dirtyFlags != 0; } }

    @Override public void invalidateAll()
    {
        synchronized ( this )
        {
            dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override public boolean onFieldChange( final int localFieldId, final Object object, final int fieldId )
    {
        // No fields are observed (0 passed to super), so nothing ever triggers a change.
        return false;
    }

    @Override public void executeBindings()
    {
        synchronized ( this )
        {
            // Only clears the pending flag, since no expressions exist to apply.
            dirtyFlags = 0;
        }
    }

    @Override public boolean setVariable( final int variableId, final Object variable )
    {
        return true;
    }
}
