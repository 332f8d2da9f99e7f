/*
 * Binds the session screen: it maps a 27-slot view array into ActivitySessionBinding's fields,
 * then on each rebind derives text and visibility from the view model's NewSession. Four
 * OnClickListener instances carry ids 1 to 4 and route clicks through _internalCallbackOnClick to
 * view-model methods. Setting the view model, directly or through setVariable with id 9, stores
 * it, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags under the lock, computes the values when either bit is set, and attaches
 * the click listeners only when bit 0x2 is present. The constructor's invalidateAll guarantees
 * that bit on the first pass.
 */
package com.ralvino.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvorix.courses.session.SessionActivityViewModel;
import com.lorvorix.data.MediaType;
import com.lorvorix.data.NewSession;
import com.ralvino.android.StringResourceIds;
import com.ralvino.android.ViewIds;
import com.ralvino.android.generated.callback.OnClickListener;


public final class SessionFragmentBinding extends ActivitySessionBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The four listeners map to actions as follows: mCallback16 (id 1) on showWeb calls
     * showOnDesktopClick; mCallback17 (id 2) on personalVideo calls seePersonalVideoClicked;
     * mCallback18 (id 3) on startWalkButton calls dailyWalkWalkNow; mCallback19 (id 4) on
     * nextButton calls onContinueClicked.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback19;
    @NonNull
    private final FrameLayout mboundView0;
    // Bit 0x1: view model changed; bit 0x2: full rebind requested
    private long mDirtyFlags;

    public SessionFragmentBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 27 covers the root in slot 0, the nine expression-bound views in slots 1 to 9
        // whose tags the constructor clears, and the ids 10 to 26 from the static table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        SessionActivityViewModel sessionActivityViewModel;
        block5 : {
            block4 : {

                if (id != 1) {

                    if (id != 2) {

                        if (id != 3) {

                            if (id == 4) break block4;
                        } else break block5;
                    } else {
                        sessionActivityViewModel = this.mSessionActivityViewModel;
                        if (sessionActivityViewModel != null) {

                            sessionActivityViewModel.seePersonalVideoClicked();
                            return;
                        }
                    }
                } else {
                    sessionActivityViewModel = this.mSessionActivityViewModel;
                    if (sessionActivityViewModel != null) {

                        sessionActivityViewModel.showOnDesktopClick();
                        return;
                    }
                }
                // Reached by ids other than 1 to 4, or by ids 1 and 2 when no view model is set.
                return;
            }
            // Only id 4 arrives here, by breaking out of block4.
            sessionActivityViewModel = this.mSessionActivityViewModel;
            if (sessionActivityViewModel != null) {

                sessionActivityViewModel.onContinueClicked();
                return;

            }
            return;

        }
        // Only id 3 arrives here, by breaking out of block5.
        sessionActivityViewModel = this.mSessionActivityViewModel;
        if (sessionActivityViewModel != null) {

            sessionActivityViewModel.dailyWalkWalkNow();
            return;

        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String personalMsg;
        NewSession newSession;
        synchronized (this) {

            // Flags are copied and cleared under the lock. A setter call made during this pass
            // therefore sets bits for the next pass instead of being erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;

        }
        SessionActivityViewModel sessionActivityViewModel = this.mSessionActivityViewModel;
        // This is non-zero when the view model was replaced (0x1), a full rebind was requested
        // (0x2), or both.
        long changedFlags = dirtyFlags & 0x3;
        int nextButtonVisibility = 0;
        int videoContainerVisibility = 0;
        int descriptionVisibility = 0;
        int personalMessageVisibility = 0;
        String dayTitleText = null;
        String description = null;
        String nextTextValue = null;
        if (changedFlags != 0L) {

            // With no view model, the session is treated as null and the defaults below are used.
            if (sessionActivityViewModel != null) {
                newSession = sessionActivityViewModel.getSession();
            } else {
                newSession = null;
            }
            int sessionIndex;
            MediaType personalizedVideo;
            int status;
            if (newSession != null) {
                personalMsg = newSession.getPersonalMsg();
                sessionIndex = newSession.getSessionIndex();
                description = newSession.getDescription();
                personalizedVideo = newSession.getPersonalizedVideo();
                status = newSession.getStatus();

            } else {

                // These are the defaults when there is no session. Status 0 gives the start text,
                // index 0 gives "Day #1", and the null message and description hide their views.
                status = 0;
                sessionIndex = 0;
                personalMsg = null;
                personalizedVideo = null;
            }
            boolean personalMsgEmpty = TextUtils.isEmpty(personalMsg);
            // The day title is 1-based. For example, a sessionIndex of 4 produces "Day #5".
            int dayNumber = sessionIndex + 1;
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            boolean notStarted = status == 0;
            // Status 2 hides the next button, and status 0 selects the start text. Any other
            // status, such as 1, keeps the button visible and shows the resume text.
            boolean hideNextButton = status == 2;
            // These bits only record, in the local copy, which branch each condition took. The
            // later checks in this method test only bits 0x3 and 0x2.
            if ((dirtyFlags & 0x3L) != 0x0) {

                dirtyFlags = personalMsgEmpty ? dirtyFlags | 0x800L : dirtyFlags | 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0x0) {

                dirtyFlags = descriptionEmpty ? dirtyFlags | 0x200L : dirtyFlags | 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0x0) {

                dirtyFlags = notStarted ? dirtyFlags | 0x8L : dirtyFlags | 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0x0) {

                dirtyFlags = hideNextButton ? dirtyFlags | 0x20L : dirtyFlags | 0x10L;
            }
            // A null personalized video gives a null thumbnail, which counts as empty and hides
            // the video container.
            String thumbnail = personalizedVideo != null ? personalizedVideo.getSafeThumbnail() : null;
            personalMessageVisibility = personalMsgEmpty ? View.GONE : View.VISIBLE;
            dayTitleText = ("Day #") + (dayNumber);
            descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            // The string lookups use nextText's resources, so the wording follows that view's
            // current configuration.
            nextTextValue = notStarted ? nextText.getResources().getString(StringResourceIds.start_workout)
                    : nextText.getResources().getString(StringResourceIds.resume_lesson);
            nextButtonVisibility = hideNextButton ? View.GONE : View.VISIBLE;
            boolean thumbnailEmpty = TextUtils.isEmpty(thumbnail);
            if ((dirtyFlags & 0x3L) != 0x0) {

                dirtyFlags = thumbnailEmpty ? dirtyFlags | 0x80L : dirtyFlags | 0x40L;
            }
            if (thumbnailEmpty) {
                // When there is a thumbnail, the value stays at its initial 0, which equals
                // View.VISIBLE.
                videoContainerVisibility = View.GONE;
            }

        } else {

            // Reached only when neither bit 0x1 nor 0x2 is set. In that case the view updates
            // below are skipped as well.
            personalMsg = null;
        }
        // This is the same test as changedFlags, so the views are written only on passes that
        // computed new values.
        if ((3 & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.dayDescription, description);
            this.dayDescription.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.dayTitle, dayTitleText);
            this.nextButton.setVisibility(nextButtonVisibility);
            TextViewBindingAdapter.setText(this.nextText, nextTextValue);
            this.persnalVideoContainer.setVisibility(videoContainerVisibility);
            TextViewBindingAdapter.setText(this.personalMessage, personalMsg);
            this.personalMessage.setVisibility(personalMessageVisibility);
        }
        // Click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            // On a pass where only the view model changed (0x1), the listeners attached earlier
            // stay in place.
            this.nextButton.setOnClickListener(this.mCallback19);
            this.personalVideo.setOnClickListener(this.mCallback17);
            this.showWeb.setOnClickListener(this.mCallback16);
            this.startWalkButton.setOnClickListener(this.mCallback18);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags != 0) {

                return true;
            }
            return false;

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // This assignment replaces any pending bits with 0x2. Since 0x2 alone satisfies the
            // 0x3 test, it refreshes the views and reattaches the listeners.
            this.mDirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no observable local fields (the count is 0), so field changes never schedule a
        // rebind.
        return false;
    }

    @Override
    public void setSessionActivityViewModel(SessionActivityViewModel sessionActivityViewModel) {
        // The model is stored before the lock is taken, and only the flag update is synchronized.
        // notifyPropertyChanged uses 9, the same variable id that setVariable accepts.
        this.mSessionActivityViewModel = sessionActivityViewModel;
        synchronized (this) {

            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 9 is handled, and its value is cast to SessionActivityViewModel. Any
        // other id returns false and changes nothing.
        if (9 == variableId) {

            this.setSessionActivityViewModel((SessionActivityViewModel) variable);
            handled = true;
        }
        return handled;
    }

    static {

        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array read by the constructor. Slot 10, the
        // loading view, is wrapped as WhiteLoadingScreenBinding, and slots 11 to 26 are cast to
        // their view types.
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.simplifiedLoading, 10);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.back_arrow_button, 11);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.buttons_layout, 12);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.manual_auto_switcher, 13);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.equipmentLayout, 14);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.equipmentList, 15);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.personal_video_title, 16);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.session_image_container, 17);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.fragment_frame_intro, 18);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.start_walk_container, 19);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.walk_checkin_title, 20);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.checkin_card, 21);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.checkin_image, 22);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.walk_completed_image_overlay, 23);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.exercises_title, 24);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.session_rv, 25);
        SessionFragmentBinding.sViewsWithIds.put(ViewIds.next_icon, 26);
    }

    private SessionFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 10 holds an included loading layout, so it is wrapped in WhiteLoadingScreenBinding
        // only when the view exists.
        super(
                dataBindingComponent, view, 0,
                (ImageView) bindings[11], (RelativeLayout) bindings[12], (CardView) bindings[21],
                (ImageView) bindings[22], (TextView) bindings[3], (TextView) bindings[1],
                (LinearLayout) bindings[14], (RecyclerView) bindings[15], (TextView) bindings[24],
                (FrameLayout) bindings[18], (SwitchCompat) bindings[13], (LinearLayout) bindings[8],
                (ImageView) bindings[26],
                (TextView) bindings[9], (LinearLayout) bindings[5], (TextView) bindings[4],
                (ImageView) bindings[6], (TextView) bindings[16], (CardView) bindings[17],
                (RecyclerView) bindings[25],
                (TextView) bindings[2],
                bindings[10] != null ? WhiteLoadingScreenBinding.bind((View) bindings[10]) : null,
                (TextView) bindings[7], (ConstraintLayout) bindings[19],
                (TextView) bindings[20], (TextView) bindings[23]
        );
        // All bits are set only briefly, because invalidateAll at the end overwrites them with
        // 0x2.
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Clears the binding tags on the nine expression-bound views, which were found through
        // those tags during mapping.
        this.dayDescription.setTag(null);
        this.dayTitle.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.nextText.setTag(null);
        this.persnalVideoContainer.setTag(null);
        this.personalMessage.setTag(null);
        this.personalVideo.setTag(null);
        this.showWeb.setTag(null);
        this.startWalkButton.setTag(null);
        // Records this binding on the root view so it can be found again from the view.
        this.setRootTag(view);
        // The listeners are created before invalidateAll, so they already exist when the first
        // full rebind attaches them.
        this.mCallback19 = new OnClickListener(this, 4);
        this.mCallback16 = new OnClickListener(this, 1);
        this.mCallback17 = new OnClickListener(this, 2);
        this.mCallback18 = new OnClickListener(this, 3);
        this.invalidateAll();
    }
}
