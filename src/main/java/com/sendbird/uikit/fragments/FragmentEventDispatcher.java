/*
 * Forwards callbacks from several listener interfaces to handlers on various fragment classes,
 * holding an untyped target plus a type. Only item clicks and template actions read the type to
 * choose a destination. The other callbacks always cast the target to one fixed class, so an
 * instance works only for the callbacks whose expected class matches what it was built with.
 */
package com.sendbird.uikit.fragments;

import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnFilteringMessageHandler;
import com.sendbird.uikit.interfaces.OnInputTextChangedListener;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler;
import com.sendbird.uikit.model.Action;
import com.sendbird.uikit.model.DialogListItem;
import com.sendbird.uikit.modules.components.StateHeaderComponent;

public final class FragmentEventDispatcher implements OnItemClickListener, OnFilteringMessageHandler, androidx.activity.result.ActivityResultCallback, OnNotificationTemplateActionHandler , OnInputTextChangedListener, OnPhotoTapListener {
    // Selects which handler the event is forwarded to and how the target is cast.
    public final int type;
    public final Object target;

    public FragmentEventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Type 0 goes to MessageAnchorDialog and 6 to MemberListFragment, and every other value
        // casts the target to ParticipantListFragment, so type 3 used here would throw
        // ClassCastException unless the target is that fragment.
        switch (type) {
            case 0:
                MessageAnchorDialog.onDialogItemClicked((MessageAnchorDialog) target, view, position, (DialogListItem) item);
                return;
            case 6:
                ((MemberListFragment) target).onProfileClicked(view, position, (Member) item);
                return;
            default:
                ((ParticipantListFragment) target).onProfileClicked(view, position, (User) item);
        }
    }

    @Override
    public void onFiltered(BaseMessage message) {
        // Ignores the type, so the target must be an OpenChannelFragment$1 whenever this callback
        // is wired.
        OpenChannelFragment$1.onMessageFiltered((OpenChannelFragment$1) target, message);
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to PermissionFragment$PermissionInformation, so the launcher feeding
        // this callback must produce that type.
        PermissionFragment.onPermissionResult((PermissionFragment) target, (PermissionFragment$PermissionInformation) result);
    }

    @Override
    public void onHandleAction(View view, Action action, BaseMessage message) {
        // Type 3 selects the chat notification handler, and any other value selects the feed one.
        switch (type) {
            case 3:
                ChatNotificationChannelFragment.onTemplateAction((ChatNotificationChannelFragment) target, view, action, message);
                return;
            default:
                FeedNotificationChannelFragment.onTemplateAction((FeedNotificationChannelFragment) target, view, action, message);
        }
    }

    @Override
    public void onInputTextChanged(CharSequence s, int start, int before, int count) {
        // The target here is a StateHeaderComponent rather than a fragment, and it goes to a
        // static CreateOpenChannelFragment handler together with the unchanged text-change
        // arguments.
        CreateOpenChannelFragment.onHeaderInputTextChanged((StateHeaderComponent) target, s, start, before, count);
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // The tap coordinates are passed through as received from the photo view.
        PhotoViewFragment.onPhotoTapped((PhotoViewFragment) target, view, x, y);
    }
}
