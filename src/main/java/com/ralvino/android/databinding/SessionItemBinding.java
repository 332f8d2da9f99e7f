/*
 * Binds one session item view to a handler object. Setting the handler marks flag 0x1 and requests
 * a rebind; executeBindings then reads the handler's title, duration, note flag and done flag and
 * writes them into the title text, the duration text, and the visibility of the note icon and the
 * completed overlay. The constructor stores the views by slot, clears their tags, and sets flag
 * 0x2 through invalidateAll, so the first pass runs even without a handler. Within these methods,
 * the dirtyFlags mask is read and written only under a lock on the binding.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SessionItemBinding extends SessionItemViewBinding {

    /**
     * There are no included layouts. Views that have ids but no expressions are placed in slots 5
     * through 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.session_image_container, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.session_image, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.replay_button, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.pt_image, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings fills a nine-slot array, with slot 0 as the root, which the private constructor
     * reads by index.
     */
    public SessionItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SessionItemBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero observed local fields, so this binding watches nothing and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                ,
                (TextView) bindings[3],
                (ConstraintLayout) bindings[4]
                ,
                (ImageView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[1]
                ,
                (ImageView) bindings[6],
                (CardView) bindings[5],
                (TextView) bindings[2]
        );
        this.durationText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteIcon.setTag(null);
        this.sessionCompletedImageOverlay.setTag(null);
        this.sessionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 without the handler bit. executeBindings tests the mask against 0x3, so
            // either bit triggers a full update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id this layout uses for the handler. Any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (6 == variableId) {
            setHandler((com.lorvorix.courses.SessionItemViewHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored before the lock is taken. The method then sets bit 0x1, notifies
     * listeners of property 6 and schedules a rebind; the views change only when executeBindings
     * runs.
     */
    @Override
    public void setHandler(com.lorvorix.courses.SessionItemViewHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask in one locked step, so a change that arrives during this
        // update sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorvorix.courses.SessionItemViewHandler handler = mHandler;
        java.lang.String handlerTitle = null;
        java.lang.String handlerDurationTextJavaLangStringSec = null;
        java.lang.Boolean handlerHasNote = null;
        int handlerHasNoteViewVISIBLEViewGONE = 0;
        java.lang.String handlerDurationText = null;
        boolean handlerDone = false;
        int handlerDoneViewVISIBLEViewGONE = 0;
        boolean handlerDurationTextJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandlerHasNote = false;
        int handlerDurationTextJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Bit 0x1 (the handler changed) or 0x2 (full invalidation) causes all five view properties
        // to be recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler, every value keeps its default: hasNote stays null and
                // unboxes to false, done is false, title is null, and durationText is null, which
                // hides the duration view.
                if (handler != null) {
                    // read handler.hasNote
                    handlerHasNote = handler.getHasNote();
                    // read handler.durationText
                    handlerDurationText = handler.getDurationText();
                    // read handler.done
                    handlerDone = handler.getDone();
                    // read handler.title
                    handlerTitle = handler.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(handler.hasNote)
                androidxDatabindingViewDataBindingSafeUnboxHandlerHasNote = androidx.databinding.ViewDataBinding.safeUnbox(handlerHasNote);
                // read handler.durationText == null
                handlerDurationTextJavaLangObjectNull = (handlerDurationText) == (null);
                // read handler.durationText + " sec"
                handlerDurationTextJavaLangStringSec = (handlerDurationText) + (" sec");
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHandlerHasNote) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
                if(handlerDurationTextJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(handlerDone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(handler.hasNote) ? View.VISIBLE : View.GONE
                handlerHasNoteViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHandlerHasNote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read handler.durationText == null ? View.GONE : View.VISIBLE
                handlerDurationTextJavaLangObjectNullViewGONEViewVISIBLE = ((handlerDurationTextJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read handler.done ? View.VISIBLE : View.GONE
                handlerDoneViewVISIBLEViewGONE = ((handlerDone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only when bit 0x1 or 0x2 was set, using the values computed above.
        if ((dirtyFlags & 0x3L) != 0) {

            // The duration text is durationText plus " sec", so "30" becomes "30 sec". A null
            // durationText would give "null sec", but in that case the view is set to GONE.
            this.durationText.setVisibility(handlerDurationTextJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, handlerDurationTextJavaLangStringSec);
            // hasNote is a Boolean, and safeUnbox turns null into false, so a missing value hides
            // the note icon instead of throwing.
            this.noteIcon.setVisibility(handlerHasNoteViewVISIBLEViewGONE);
            // When done is true the completed overlay is shown; when false it is set to GONE,
            // which also removes it from layout.
            this.sessionCompletedImageOverlay.setVisibility(handlerDoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessionTitle, handlerTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
