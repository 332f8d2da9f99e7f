/*
 * Routes events from several listener interfaces to static methods on many fragment classes,
 * pairing the held fragment with a captured data object. Each branch casts both fragment and data
 * to the types it needs, so the fragment subclass, the data type and caseIndex must agree or a
 * ClassCastException is thrown. onPermissionGranted, onItemClick and onMenuItemClicked switch on
 * caseIndex. onClick, onNotificationCategorySelected, onComplete and onItemEvent ignore it and
 * each always call a single target.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.NotificationCategory;
import com.sendbird.android.channel.OpenChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FileMessage;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;
import com.sendbird.uikit.consts.CreatableChannelType;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnConsumableClickListener;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemEventListener;
import com.sendbird.uikit.interfaces.OnMenuItemClickListener;
import com.sendbird.uikit.interfaces.OnNotificationCategorySelectListener;
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListComponent;
import com.sendbird.uikit.model.DialogListItem;
import com.sendbird.uikit.model.VoiceMessageInfo;
import com.sendbird.uikit.modules.components.ModerationListComponent;
import com.sendbird.uikit.modules.components.OpenChannelMessageListComponent;
import com.sendbird.uikit.modules.components.OpenChannelModerationListComponent;
import com.sendbird.uikit.vm.ChannelViewModel;
import androidx.appcompat.app.AlertDialog;

// Forwards listener events to the fragment callback chosen by caseIndex, passing along the captured data.
public final class BaseModuleHandler implements PermissionFragment.PermissionHandler, OnItemClickListener, OnConsumableClickListener, OnNotificationCategorySelectListener, OnCompleteHandler, OnMenuItemClickListener, OnItemEventListener {
    public final int caseIndex;
    public final BaseModuleFragment fragment;
    /**
     * Holds whatever the target callback needs besides the event itself, such as a FileMessage,
     * User, GroupChannel, AlertDialog or view model. Each branch casts it to its own type.
     */
    public final Object data;
    public BaseModuleHandler(@NonNull BaseModuleFragment fragment, Object data, int caseIndex){
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onPermissionGranted() {
        // Index 0 expects a BaseMessageListFragment; any other value expects an
        // OpenChannelFragment. Both branches need a FileMessage in data.
        switch (caseIndex){
            case 0:
                BaseMessageListFragment.onFileMessagePermissionGranted(((BaseMessageListFragment) fragment), (FileMessage) data);
                break;
            default:
                OpenChannelFragment.onFileMessagePermissionGranted((OpenChannelFragment) fragment, (FileMessage) data);
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull View view, int position, Object item) {
        // Branch order does not matter to a Java switch, so 14 appearing before 12 changes
        // nothing. Indices with no case, for example 0, 1, 5 or 20, reach the default, which needs
        // a ParticipantListFragment, an OpenChannel in data and a User item.
        switch (caseIndex){
            case 2:
                BannedUserListFragment.onUserActionItemClicked(((BannedUserListFragment) fragment), ((User) data), view, position, ((DialogListItem) item));
                break;
            case 3:
                BaseMessageListFragment.onMessageActionItemClicked(((BaseMessageListFragment) fragment), ((BaseMessage) data), view, position, ((DialogListItem) item));
                break;
            case 4:
                // Here data holds an AlertDialog, which is passed on together with the clicked
                // VoiceMessageInfo.
                BaseMessageListFragment.onVoiceMessageInfoClicked(((BaseMessageListFragment) fragment), (AlertDialog) data, view, position, ((VoiceMessageInfo) item));
                break;
            case 6:
                ChannelListFragment.onChannelTypeSelected(((ChannelListFragment) fragment), (AlertDialog) data, view, position, ((CreatableChannelType) item));
                break;
            case 7:
                ChannelListFragment.onChannelActionItemClicked(((ChannelListFragment) fragment), (GroupChannel) data, view, position, ((DialogListItem) item));
                break;
            case 10:
                // Unlike the neighbouring branches, the item is the clicked Member itself rather
                // than a DialogListItem, and data is the channel.
                MemberListFragment.onMemberActionClicked(((MemberListFragment) fragment), (GroupChannel) data, view, position, ((Member) item));
                break;
            case 14:
                OpenChannelFragment.onMessageActionItemClicked(((OpenChannelFragment) fragment), ((BaseMessage) data), view, position, ((DialogListItem) item));
                break;
            case 12:
                MutedMemberListFragment.onMemberActionItemClicked(((MutedMemberListFragment) fragment), (Member) data, view, position, ((DialogListItem) item));
                break;
            case 13:
                OpenChannelBannedUserListFragment.onUserActionItemClicked(((OpenChannelBannedUserListFragment) fragment), ((User) data), view, position, ((DialogListItem) item));
                break;
            case 17:
                OpenChannelMutedParticipantListFragment.onUserActionItemClicked(((OpenChannelMutedParticipantListFragment) fragment), (User) data, view, position, ((DialogListItem) item));
                break;
            case 18:
                OpenChannelOperatorListFragment.onUserActionItemClicked(((OpenChannelOperatorListFragment) fragment), (User) data, view, position, ((DialogListItem) item));
                break;
            case 19:
                OperatorListFragment.onUserActionItemClicked(((OperatorListFragment) fragment), (User) data, view, position, ((DialogListItem) item));
                break;
            default:
                // The default also differs in item type: it takes the clicked User rather than a
                // DialogListItem.
                ParticipantListFragment.onParticipantActionClicked(((ParticipantListFragment) fragment), (OpenChannel) data, view, position, (User) item);
                break;
        }
    }

    @Override
    public boolean onClick(View view) {
        // Returns the callee's result unchanged, so ChannelFragment decides whether the click is
        // consumed; caseIndex is not read.
        return ChannelFragment.onConsumableViewClicked(((ChannelFragment) fragment), ((ChannelViewModel) data), view);
    }

    @Override
    public void onNotificationCategorySelected(NotificationCategory notificationCategory) {
        FeedNotificationChannelFragment.onCategorySelected(((FeedNotificationChannelFragment) fragment), ((FeedNotificationListComponent) data), notificationCategory);
    }

    @Override
    public void onComplete(@Nullable SendbirdException e) {
        // Always targets InviteUserFragment with the captured GroupChannel; e may be null.
        InviteUserFragment.onInviteCompleted(((InviteUserFragment) fragment), ((GroupChannel) data), e);
    }

    @Override
    public boolean onMenuItemClicked(@NonNull View view, @NonNull Object item, @Nullable Object key) {
        // Only 11 is listed; any other index takes the open channel moderation path. Casting key
        // to Void succeeds only when key is null, since Void has no instances.
        switch (caseIndex){
            case 11:
                return ModerationFragment.onModerationMenuClicked(((ModerationFragment) fragment), ((GroupChannel) data), view, ((ModerationListComponent.ModerationMenu) item), ((Void)key));
            default:
                return OpenChannelModerationFragment.onModerationMenuClicked(((OpenChannelModerationFragment) fragment), (OpenChannel) data, view, ((OpenChannelModerationListComponent.ModerationMenu) item), ((Void)key));
        }
    }

    @Override
    public void onItemEvent(Object item) {
        // The item is cast to BaseMessage and passed along with the message list component held in
        // data.
        OpenChannelFragment.onMessageEvent(((OpenChannelFragment) fragment), ((OpenChannelMessageListComponent) data), ((BaseMessage) item));
    }
}
